/*
 * Immutable server-selection settings; mapInternal copies them into the internal config that
 * ServerSelectionRunner runs with.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.LatencyMethod;

@AutoValue
public abstract class ServerSelectionConfig {
    public abstract LatencyMethod method();
    public abstract short serverCount();
    public abstract boolean maxConcurrencyEnabled();
    public abstract short maxConcurrency();
    public abstract short pingCount();

    public static ServerSelectionConfig create(LatencyMethod method, short serverCount, short pingCount) {
        return new AutoValue_ServerSelectionConfig(method, serverCount, false/*maxConcurrencyEnabled*/, (short)0/*maxConcurrency*/, pingCount);
    }

    public static  ServerSelectionConfig create(LatencyMethod method, short serverCount, short maxConcurrency, short pingCount) {
        // Concurrency is enabled only for a positive value; 0 or -1 leaves it disabled.
        return new AutoValue_ServerSelectionConfig(method, serverCount, maxConcurrency > 0   /*maxConcurrencyEnabled*/, maxConcurrency, pingCount);
    }

    com.dranenor.sharedsuite.internal.ServerSelectionConfig mapInternal() {
        com.dranenor.sharedsuite.internal.ServerSelectionConfig serverSelection = new com.dranenor.sharedsuite.internal.ServerSelectionConfig();
        serverSelection.setServerCount(serverCount());
        // When disabled, setMaxConcurrency is not called, so the internal object keeps its own
        // value.
        if (maxConcurrencyEnabled()) {
            serverSelection.setMaxConcurrency(maxConcurrency());
        }
        serverSelection.setLatencyMethod(method());
        serverSelection.setPingCount(pingCount());
        return serverSelection;
    }
}
