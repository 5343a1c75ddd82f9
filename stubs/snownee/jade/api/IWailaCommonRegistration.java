// Stand-in for Jade's IWailaCommonRegistration.
package snownee.jade.api;

import java.util.HashMap;

/**
 * Unlike Jade, registering again for the same class overwrites the earlier provider.
 */
public class IWailaCommonRegistration extends HashMap<Class<?>, IServerDataProvider<BlockAccessor>> {
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<?> type) { put(type, provider); }
}
