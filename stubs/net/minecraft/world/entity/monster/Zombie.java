// Stand-in for Minecraft's Zombie: catches fire in daylight while sun-sensitive.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3.0);
    }

    /** isSunSensitive */
    protected boolean m_7593_() { return true; }

    @Override
    public void m_8107_() {
        // Any server-side daytime burns; the game also needs open sky, no rain and no helmet.
        if (!m_9236_().f_46443_ && m_9236_().isDay() && m_7593_()) setSecondsOnFire(8);
        super.m_8107_();
    }
}
