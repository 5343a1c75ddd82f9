// Stand-in for Minecraft's NbtOps, with which CODEC writes and reads NBT tags.
package net.minecraft.nbt;

public enum NbtOps {
    INSTANCE
}
