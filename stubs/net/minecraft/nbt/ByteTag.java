// Stand-in for Minecraft's ByteTag, holding a boolean.
package net.minecraft.nbt;

public record ByteTag(boolean value) implements Tag {
}
