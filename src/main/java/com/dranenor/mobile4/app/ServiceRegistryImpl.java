/*
 * Holds a fixed set of app-wide services in a string-keyed map, so code that only sees the
 * ServiceRegistry interface can look them up by name. The constructor stores each of its eight
 * arguments under a key of the form "serviceRegistry.<TypeName>". getService returns whatever is
 * stored under the given key, cast to the type the caller expects.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.ServiceRegistry;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServiceRegistryImpl implements ServiceRegistry {

    /**
     * Wrapped with Collections.synchronizedMap so each single get or put is serialized across
     * threads; entries are only added in the constructor. A null constructor argument is stored as
     * a null value, so getService returns null for that key, just as it does for an unknown key.
     */
    private Map<String, Object> mRegistry = Collections.synchronizedMap(new HashMap<String, Object>());

    public ServiceRegistryImpl(FontManager fontManager,
                               UserPromptFeed userPromptFeed,
                               BGReportManager bgReportManager,
                               SensorListenerManager sensorListenerManager,
                               ConfigurationManager configurationManager,
                               ConfigurationProvider.ConfigRefetchSentinel refetchSentinel,
                               SignificantMotionMonitor significantMotionMonitor,
                               ReportQueueProcessor reportQueueProcessor
                               ) {
        mRegistry.put("serviceRegistry.FontManager", fontManager);
        mRegistry.put("serviceRegistry.UserPromptFeed", userPromptFeed);
        mRegistry.put("serviceRegistry.BGReportManager", bgReportManager);
        mRegistry.put("serviceRegistry.SensorListenerManager", sensorListenerManager);
        mRegistry.put("serviceRegistry.ConfigurationManager", configurationManager);
        mRegistry.put("serviceRegistry.ConfigRefetchSentinel", refetchSentinel);
        mRegistry.put("serviceRegistry.SignificantMotionMonitor", significantMotionMonitor);
        mRegistry.put("serviceRegistry.ReportQueueProcessor", reportQueueProcessor);

    }

    @Override
    public <T> T getService(String key) {
        // The cast is unchecked, so asking for a key with the wrong type does not fail here; it
        // fails with a ClassCastException at the caller's assignment. Keys must match the
        // constructor strings exactly, e.g. "serviceRegistry.FontManager".
        return (T) mRegistry.get(key);
    }

}
