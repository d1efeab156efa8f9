// Stand-in for Minecraft's ArmorItem: defence and durability from its material and slot.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type {
        HELMET,
        CHESTPLATE,
        LEGGINGS,
        BOOTS
    }

    private final ArmorMaterial material;
    private final Type type;
    private final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.durability(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        // Only defence is read; the game also takes toughness and knockback resistance.
        this.defense = material.m_7366_(type);
    }

    public ArmorMaterial getMaterial() { return material; }

    public Type getType() { return type; }

    public int getDefense() { return defense; }
}
