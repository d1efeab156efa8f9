// Stand-in for Minecraft's RandomLookAroundGoal: records its arguments.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
        super(mob);
    }
}
