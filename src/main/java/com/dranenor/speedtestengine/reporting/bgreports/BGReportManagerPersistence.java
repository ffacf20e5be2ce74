/*
 * Storage contract for the background report config and the user's opt-in, including whether any
 * opt-in was ever stored.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

public interface BGReportManagerPersistence {

    boolean getDefaultOptIn(BGReportConfig defaultConfig);
    boolean getUserOptIn();
    BGReportConfig loadSavedConfig();
    void saveConfig(BGReportConfig config);
    void storeUserOptIn(boolean isOptedIn);
    boolean wasUserOptInEverSet();
}
