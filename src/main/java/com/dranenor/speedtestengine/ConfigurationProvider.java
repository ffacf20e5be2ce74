/*
 * Contract that the speed-test engine uses to obtain its configuration, wait for it and ask for
 * refetches. It declares the callback types that report each outcome and the sentinel that decides
 * when fetching is permitted.
 */
package com.dranenor.speedtestengine;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;

public interface ConfigurationProvider extends FailedPartialConfigProvider {
    // returns true if callback will be invoked before returning
    boolean addConfigurationCallback(Callback callback, boolean filteringCallback);

    void fetchConfigurationForTest(Callback callback);

    EngineConfig getCurrentConfig();

    boolean isConfigReady();

    void requestConfig(RequestConfigCallback requestConfigCallback);

    void onAbleToReconfigure();

    /**
     * In ConfigurationManager, onError receives the failing task's last exception.
     */
    public interface Callback {
        void onConfigurationLoaded();
        void onError(Exception ex);
    }

    public interface RequestConfigCallback {
        void onRequestConfigSuccess();
        void onRequestConfigFail(Exception lastException);
    }

    /**
     * ConfigurationManager checks configFetchAllowed and hasTriggeredInitialConfig before
     * fetching, and registers itself here to receive onAbleToReconfigure.
     */
    interface ConfigRefetchSentinel {

        ConfigurationProvider setReconfigurationAllowedListener(ConfigurationProvider listener);
        ConfigurationProvider removeReconfigurationAllowedListener();
        boolean configFetchAllowed();

        void startMonitoring(AppVisibilityMonitor appVisibilityMonitor);
        void stopMonitoring(AppVisibilityMonitor appVisibilityMonitor);
        void onBGConnectServiceStateChange(boolean appActive);

        void fetchInitialConfig();
        boolean hasTriggeredInitialConfig();
    }
}
