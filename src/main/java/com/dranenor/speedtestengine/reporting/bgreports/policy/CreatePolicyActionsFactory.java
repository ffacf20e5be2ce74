/*
 * Holds the shared report data store and location endpoint. Each create call returns a new
 * CreatePolicyActionsImpl that binds those two with the report config passed in.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

public class CreatePolicyActionsFactory {

    private final BGReportDataStore mDataStore;
    private final LocationEndpoint mLocationEndpoint;

    public CreatePolicyActionsFactory(BGReportDataStore dataStore, LocationEndpoint locationEndpoint) {
        mDataStore = dataStore;
        mLocationEndpoint = locationEndpoint;
    }

    /**
     * Every call builds a fresh actions object, while the store and endpoint are shared by all of
     * them.
     */
    public CreatePolicyActions create(BGReportConfig config) {
        return new CreatePolicyActionsImpl(mDataStore, config, mLocationEndpoint);
    }
}
