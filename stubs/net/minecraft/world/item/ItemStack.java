// Stand-in for Minecraft's ItemStack: one item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    public Item getItem() { return item; }

    /**
     * No count or air check, unlike the game.
     */
    public boolean isEmpty() { return item == null; }

    /** is */
    public boolean m_150930_(Item other) { return item != null && item == other; }
}
