// Stand-in for Minecraft's ServerLevelAccessor: what spawn rules read of a server level.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor {
    /** getDifficulty */
    Difficulty m_46791_();

    /** The level's one light value, 0 to 15. */
    int getLight();
}
