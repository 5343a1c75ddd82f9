// Stand-in for Minecraft's Level, with no registries.
package net.minecraft.world.level;

import net.minecraft.nbt.NbtOps;

public class Level {
    public Level registryAccess() { return this; }
    public NbtOps createSerializationContext(NbtOps ops) { return ops; }
}
