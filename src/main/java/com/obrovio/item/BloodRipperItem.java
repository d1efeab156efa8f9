/*
 * A sword item that hands its tier, damage, speed and properties straight to SwordItem, adding
 * nothing.
 */
package com.obrovio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class BloodRipperItem extends SwordItem {

    public BloodRipperItem(Tier tier, int damage, float speed, Item.Properties props) {
        super(tier, damage, speed, props);
    }
}
