// Stand-in for Minecraft's Component; a translatable one reads as its key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting color) {
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key) { return new Component(key, null); }
    public Component withStyle(ChatFormatting style) { return new Component(getString, style); }
}
