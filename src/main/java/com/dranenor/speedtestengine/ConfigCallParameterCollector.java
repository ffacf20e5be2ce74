/*
 * Contract for supplying string key-value pairs through gatherCallData.
 */
package com.dranenor.speedtestengine;

import java.util.Map;

public interface ConfigCallParameterCollector {
    Map<String, String> gatherCallData();
}
