// Stand-in for Minecraft's MapColor: plain named constants.
package net.minecraft.world.level.material;

/**
 * Just a name; Minecraft's MapColor holds an id and colour.
 */
public final class MapColor {
    public static final MapColor f_283927_ = new MapColor("f_283927_");
    public static final MapColor f_283889_ = new MapColor("f_283889_");
    public static final MapColor f_283875_ = new MapColor("f_283875_");
    public static final MapColor f_283820_ = new MapColor("f_283820_");
    public static final MapColor f_283761_ = new MapColor("f_283761_");
    private final String name;

    private MapColor(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
