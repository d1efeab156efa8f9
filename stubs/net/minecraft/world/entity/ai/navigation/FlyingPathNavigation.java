// Stand-in for Minecraft's FlyingPathNavigation: its door and float settings.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * The flags are only stored and read back; no path is computed from them.
 */
public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canFloat;
    private boolean canPassDoors;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** setCanOpenDoors */
    public void m_26440_(boolean value) { canOpenDoors = value; }

    /** setCanFloat */
    public void m_7008_(boolean value) { canFloat = value; }

    /** setCanPassDoors */
    public void m_26443_(boolean value) { canPassDoors = value; }

    public boolean canOpenDoors() { return canOpenDoors; }

    public boolean canFloat() { return canFloat; }

    public boolean canPassDoors() { return canPassDoors; }
}
