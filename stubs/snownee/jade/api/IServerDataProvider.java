// Stand-in for Jade's IServerDataProvider.
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;

public interface IServerDataProvider<T> {
    Identifier getUid();
    int getDefaultPriority();
    void appendServerData(CompoundTag data, T accessor);
}
