/*
 * Registers itself with a ConfigurationHandler through initialize, then passes each event's
 * loggerConfig to the ReportLogger so logging follows configuration changes.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.framework.EventListener
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.config.ConfigurationHandler

@OpenForTesting
open class ReportConfigListener(val reportLogger: ReportLogger) :
    EventListener<ConfigurationHandler> {

    fun initialize(configurationHandler: ConfigurationHandler) {
        configurationHandler.setLoggerConfigurationListener(this)
    }

    override fun onEvent(source: ConfigurationHandler) {
        // Locking this instance keeps events from several threads from interleaving.
        synchronized(this) { reportLogger.onEvent(source.loggerConfig) }
    }
}
