// Stand-in for Amplify Android (com.amplifyframework:core, not served): the entry point. Plugins are
// added before configure, which may run once; the DataStore category keeps its models in memory.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.datastore.DataStoreCategory;

public final class Amplify {
    public static final DataStoreCategory DataStore = new DataStoreCategory();

    private static boolean sConfigured;

    private Amplify() {
    }

    /**
     * The plugin is ignored, and configure below only sets the flag; Amplify itself registers each
     * plugin and reads the app's configuration.
     */
    public static synchronized void addPlugin(Plugin plugin) throws AmplifyException {
        if (sConfigured) {
            throw new AlreadyConfiguredException("Plugins cannot be added after configure().");
        }
    }

    public static synchronized void configure(Context context) throws AmplifyException {
        if (sConfigured) {
            throw new AlreadyConfiguredException("Amplify is already configured.");
        }
        sConfigured = true;
    }

    public static final class AlreadyConfiguredException extends AmplifyException {
        AlreadyConfiguredException(String message) {
            super(message, "Configure Amplify only once.");
        }
    }
}
