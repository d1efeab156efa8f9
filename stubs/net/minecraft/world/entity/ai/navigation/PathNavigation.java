// Stand-in for Minecraft's PathNavigation: whether the mob is moving somewhere.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private boolean moving;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * Always true without pathfinding; the game fails when no path exists.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        moving = true;
        return true;
    }

    public boolean isDone() { return !moving; }

    /** stop */
    public void m_26573_() { moving = false; }
}
