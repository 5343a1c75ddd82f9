// Stand-in for Jade's IBlockComponentProvider.
package snownee.jade.api;

import net.minecraft.resources.Identifier;
import snownee.jade.api.config.IPluginConfig;

public interface IBlockComponentProvider {
    Identifier getUid();
    int getDefaultPriority();
    void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config);
}
