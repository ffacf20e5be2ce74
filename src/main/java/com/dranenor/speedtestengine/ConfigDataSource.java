package com.dranenor.speedtestengine;

import com.dranenor.speedtestengine.settings.O2Settings;

import java.util.Map;

/**
 * A ConfigDataSource retrieves the settings and server list necessary for a speed test.
 */
public interface ConfigDataSource {
    /**
     * Every fetch may throw any exception, so callers must handle more than I/O failures.
     */
    O2Settings fetchSettings(Map<String, String> parms) throws Exception;

    O2Settings fetchSettings(Map<String, String> params, String url) throws Exception;
    ServerList fetchServerList(Map<String, String> params, int serverCount) throws Exception;
}
