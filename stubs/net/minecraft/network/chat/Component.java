// Stand-in for Minecraft's Component: a translatable text shown through the lang files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public final class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    /** translatable */
    public static Component m_237115_(String key) { return new Component(key); }

    /** The lang text of the key, or the key itself where no lang file has it. */
    public String getString() { return Language.getInstance().getOrDefault(key); }

    /**
     * Minecraft's toString gives a debug form, not the text.
     */
    @Override
    public String toString() { return getString(); }
}
