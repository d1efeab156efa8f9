/*
 * A sword that, when its m_7579_ override runs while the level's f_46443_ flag is false and a draw
 * from the target's m_217043_ source is below 0.25, tries to move the target to a random spot
 * nearby. It then returns the parent sword's result.
 */
package com.obrovio.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class VoidBladeItem extends SwordItem {

    public VoidBladeItem(Tier tier, int damage, float speed, Item.Properties props) {
        super(tier, damage, speed, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!target.m_9236_().f_46443_ && target.m_217043_().m_188501_() < 0.25F) {
            double ox = target.m_20185_();
            double oy = target.m_20186_();
            double oz = target.m_20189_();
            // Up to 16 random spots are tried. The loop stops at the first one where m_20984_
            // returns true, and the sound plays at the old position ox, oy, oz.
            for (int i = 0; i < 16; i++) {
                // The draw minus 0.5 is scaled by 16, so a draw of 0.75 puts x four blocks past
                // ox.
                double x = ox + (target.m_217043_().m_188500_() - 0.5) * 16.0;
                // A draw of 3 from m_188503_(16) gives oy - 5. That height is then clamped between
                // the level's m_141937_ value and that value plus f_63865_ minus 1.
                double y = Mth.m_14008_(oy + (target.m_217043_().m_188503_(16) - 8),
                        target.m_9236_().m_141937_(), target.m_9236_().m_141937_() + target.m_9236_().m_6042_().f_63865_() - 1);
                double z = oz + (target.m_217043_().m_188500_() - 0.5) * 16.0;
                if (target.m_20984_(x, y, z, true)) {
                    target.m_9236_().m_6263_(null, ox, oy, oz, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    break;
                }
            }
        }
        // The parent result is returned whether or not the target moved.
        return super.m_7579_(stack, target, attacker);
    }
}
