// Stand-in for Minecraft's Goal: records the arguments it was built with.
package net.minecraft.world.entity.ai.goal;

import java.util.List;

public abstract class Goal {
    private final List<Object> arguments;

    protected Goal(Object... arguments) {
        this.arguments = List.of(arguments);
    }
}
