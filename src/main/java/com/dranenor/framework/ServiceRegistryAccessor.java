/*
 * Gets the ServiceRegistry for a Context from the ServiceRegistryProvider that
 * FindInContextChain.findContextWith returns for it.
 */
package com.dranenor.framework;

import android.content.Context;

public class ServiceRegistryAccessor {
    public interface ServiceRegistryProvider {
        ServiceRegistry getServiceRegistry();
    }

    public static ServiceRegistry getRegistry(final Context context) {
        return FindInContextChain.findContextWith(context, ServiceRegistryProvider.class).getServiceRegistry();
    }
}
