/*
 * Turns the engine's coverage configuration into an RxJava Single. A config that is already held
 * is emitted at once; otherwise the request waits for the next coverage config event from
 * ConfigurationHandler. All waiting requests share one listener object, and the lifecycle's pause
 * event drops any still waiting.
 */
package com.dranenor.mobile4.screens.main.coverage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranenor.framework.EventListener
import com.dranenor.framework.Optional
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.config.CoverageConfig
import io.reactivex.Single

/**
 * Updates subscribers with the latest copy of the Configuration
 */
class CoverageConfigurationHandler(
    private val configurationHandler: ConfigurationHandler,
    lifecycle: Lifecycle
) : LifecycleObserver {

    /**
     * One-shot listener: each init registers it for a single coverage config event, and it
     * unregisters itself when that event arrives. That event calls the listeners of every init
     * made before it.
     */
    private class ConfigEventListener(private val configHandler: ConfigurationHandler) :
        EventListener<ConfigurationHandler> {

        private var configListener: ((CoverageConfig?) -> Unit)? = null

        private var isActive = false

        fun init(listener: ((CoverageConfig?) -> Unit)) {
            isActive = true
            val pending = configListener
            // Chains onto the earlier callback, so init(a) then init(b) before an event runs a,
            // then b, both with the same config.
            configListener = { conf -> pending?.invoke(conf); listener(conf) }
            configHandler.addCoverageConfigurationListener(this)
        }

        fun terminate() {
            isActive = false
            configListener = null
            configHandler.removeCoverageConfigurationListener(this)
        }

        override fun onEvent(source: ConfigurationHandler) {
            // Unregisters first, even when inactive, so each registration answers one event at
            // most.
            configHandler.removeCoverageConfigurationListener(this)
            if (!isActive) {
                return
            }
            // Clears the field before invoking. A callback that calls init again then starts a new
            // chain of its own, which outlives this call.
            configListener.also { configListener = null }?.invoke(source.coverageConfig)
        }
    }

    private var configEventListener = ConfigEventListener(configurationHandler)

    fun getCoverageConfig(): Single<Optional<CoverageConfig>> {
        return Single.create { emitter ->
            configurationHandler.coverageConfig?.let {
                emitter.onSuccess(Optional.create(it))
                return@create
            }
            // A null config from the event completes the Single with an empty Optional, not an
            // error.
            configEventListener.init { conf ->
                emitter.onSuccess(conf?.run { Optional.create(this) } ?: Optional.createEmpty())
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun terminate() {
        // Singles still waiting when this runs lose their callback and get no value from this
        // handler.
        configEventListener.terminate()
    }

    init {
        lifecycle.addObserver(this)
    }
}
