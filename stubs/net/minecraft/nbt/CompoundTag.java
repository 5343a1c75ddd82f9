// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

/**
 * Unlike Minecraft's, this is an insertion-ordered Java map that prints in map form, not SNBT.
 */
public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
    public void putBoolean(String key, boolean value) { put(key, new ByteTag(value)); }
    public void putString(String key, String value) { put(key, new StringTag(value)); }
    public boolean contains(String key) { return containsKey(key); }
    public CompoundTag getCompoundOrEmpty(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public boolean getBooleanOr(String key, boolean fallback) { return get(key) instanceof ByteTag tag ? tag.value() : fallback; }
    public String getStringOr(String key, String fallback) { return get(key) instanceof StringTag tag ? tag.value() : fallback; }
}
