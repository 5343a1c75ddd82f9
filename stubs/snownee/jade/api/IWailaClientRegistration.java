// Stand-in for Jade's IWailaClientRegistration.
package snownee.jade.api;

import java.util.HashMap;

/**
 * Unlike Jade, a second provider registered for the same class replaces the first.
 */
public class IWailaClientRegistration extends HashMap<Class<?>, IBlockComponentProvider> {
    public void registerBlockComponent(IBlockComponentProvider provider, Class<?> type) { put(type, provider); }
}
