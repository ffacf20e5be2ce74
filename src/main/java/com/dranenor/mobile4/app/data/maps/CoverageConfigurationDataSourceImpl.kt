/*
 * Supplies coverage configuration to the maps SDK, either at once from the configuration handler
 * or after the handler signals a change. The class observes its lifecycle. On pause it drops the
 * SDK listener and unregisters the config change listener, so no callback reaches the SDK after
 * the screen pauses.
 */
package com.dranenor.mobile4.app.data.maps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranenor.framework.EventListener
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtest.consumermapssdk.data.CoverageConfigurationDataSource
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.config.CoverageConfig

class CoverageConfigurationDataSourceImpl(
    private val configurationHandler: ConfigurationHandler,
    lifecycle: Lifecycle
) : CoverageConfigurationDataSource, LifecycleObserver {

    @VisibleForTesting
    internal var dsListener: CoverageConfigurationDataSource.Listener? = null

    @VisibleForTesting
    internal var configEventListener = ConfigEventListener(configurationHandler)

    init {
        lifecycle.addObserver(this)
    }

    override fun getCoverageConfig(
        listener: CoverageConfigurationDataSource.Listener
    ) {
        // Only the latest listener is kept; a second call replaces the first.
        dsListener = listener

        // A config that is already loaded is delivered immediately, and no change listener is
        // registered.
        configurationHandler.coverageConfig?.let { config ->
            dsListener?.onConfigAvailable(config.toSdkCoverageConfig())
            return
        }

        // If the handler's config is still null when the event arrives, the SDK is told that no
        // config is available.
        configEventListener.init { config ->
            config?.let {
                dsListener?.onConfigAvailable(it.toSdkCoverageConfig())
            } ?: dsListener?.onNoConfigAvailable()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun terminate() {
        dsListener = null
        configEventListener.terminate()
    }

    class ConfigEventListener(
        private val configHandler: ConfigurationHandler
    ) : EventListener<ConfigurationHandler> {
        private var isActive = false
        private var configListener: ((CoverageConfig?) -> Unit)? = null

        fun init(listener: (CoverageConfig?) -> Unit) {
            isActive = true
            configListener = listener
            configHandler.addCoverageConfigurationListener(this)
        }

        fun terminate() {
            isActive = false
            configListener = null
            configHandler.removeCoverageConfigurationListener(this)
        }

        override fun onEvent(source: ConfigurationHandler) {
            // Unregisters before invoking, which makes the listener one-shot for each init.
            configHandler.removeCoverageConfigurationListener(this)
            if (isActive) {
                configListener?.invoke(source.coverageConfig)
            }
        }
    }
}
