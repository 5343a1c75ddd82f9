// Stand-in for Minecraft's ComponentSerialization: a component as a string tag of its text.
package net.minecraft.network.chat;

import com.mojang.serialization.DataResult;
import java.util.Optional;
import net.minecraft.nbt.*;

public final class ComponentSerialization {
    public static final ComponentSerialization CODEC = new ComponentSerialization();

    public DataResult<Tag> encodeStart(NbtOps ops, Component input) { return new DataResult<>(Optional.of(new StringTag(input.getString()))); }
    public DataResult<Component> parse(NbtOps ops, Tag input) { return new DataResult<>(input instanceof StringTag tag ? Optional.of(Component.literal(tag.value())) : Optional.empty()); }
}
