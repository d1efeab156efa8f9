// Stand-in for Minecraft's Player: game mode flags and messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private boolean spectator;
    private boolean creative;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    /** isSpectator */
    public boolean m_5833_() { return spectator; }

    /** isCreative */
    public boolean m_7500_() { return creative; }

    /**
     * Not a game method; the game derives this from the player's game mode.
     */
    public void setSpectator(boolean spectator) { this.spectator = spectator; }

    public void setCreative(boolean creative) { this.creative = creative; }

    /** displayClientMessage: kept in the level's log */
    public void m_5661_(Component message, boolean actionBar) {
        m_9236_().messages.add(new Level.Message(this, message, actionBar));
    }
}
