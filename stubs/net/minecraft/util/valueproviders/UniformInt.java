// Stand-in for Minecraft's UniformInt: the bounds of a whole number drawn evenly between them.
package net.minecraft.util.valueproviders;

/**
 * No sample here; Minecraft's UniformInt draws values with sample.
 */
public class UniformInt {
    private final int min;
    private final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** of */
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }
}
