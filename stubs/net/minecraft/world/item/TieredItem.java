// Stand-in for Minecraft's TieredItem: a tool of a tier, its durability the tier's uses.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties.durability(tier.m_6609_()));
    }
}
