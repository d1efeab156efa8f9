// Stand-in for Forge's TierSortingRegistry: the order of tiers, from the vanilla ones.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
    /**
     * Only these two tiers are known, so naming any other throws here, though Forge knows every
     * vanilla tier.
     */
    private static final List<Tier> SORTED = new ArrayList<>(List.of(Tiers.DIAMOND, Tiers.NETHERITE));

    /** Places the tier right after the last of those it comes after; it must still stand before those it comes before. */
    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        int index = 0;
        for (Object lower : after) index = Math.max(index, indexOf(lower) + 1);
        for (Object higher : before)
            if (indexOf(higher) < index) throw new IllegalStateException("Tier " + name + " can't be sorted before " + higher);
        SORTED.add(index, tier);
        return tier;
    }

    private static int indexOf(Object tier) {
        int index = SORTED.indexOf(tier);
        if (index < 0) throw new IllegalArgumentException("Unknown tier " + tier);
        return index;
    }

    public static List<Tier> getSortedTiers() { return List.copyOf(SORTED); }
}
