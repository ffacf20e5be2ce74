/*
 * Runs a repeating network probe on its own coroutine scope and publishes its progress as a state
 * flow, which holds only the latest state. start builds a scope on the IO dispatcher with an
 * exception handler, publishes Started, resets the HTTP client, then repeats: probe, publish
 * Status, wait probeInterval. stop cancels that scope and publishes Stopped with the caller's
 * reason. An uncaught exception in the loop publishes Stopped with ERROR instead.
 */
package com.dranenor.networkstatus.business

import com.dranenor.kmm.framework.log.Logger
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class NetworkStatusEngineImpl(
    private val probeExecutor: ProbeExecutor,
    private val configProvider: NetworkStatusConfigProvider,
    private val httpClientProvider: HttpClientProvider,
    private val dispatcherProvider: DispatcherProvider
) : NetworkStatusEngine {

    var coroutineScope: CoroutineScope? = null
    private val logger = Logger("NetworkStatus - Engine")
    private val _statePublisher = MutableStateFlow<StatusCheckState>(StatusCheckState.None)

    /**
     * This scope has no supervisor job, so an uncaught exception here also cancels the scope, and
     * a later start can run again.
     */
    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.e("Engine: Exception: $exception")
            _statePublisher.value = StatusCheckState.Stopped(StatusCheckTerminationCause.ERROR)
        }
    }

    override fun observeStatusCheckState(): Flow<StatusCheckState> {
        return _statePublisher
    }

    override fun start() {
        logger.d("Engine: Starting network status check")

        // A second start is ignored while a loop runs; once stop or an error has cancelled the
        // scope, a new one is built.
        if (coroutineScope?.isActive == true) {
            return
        }

        coroutineScope = CoroutineScope(dispatcherProvider.io + exceptionHandler)

        // The config is read once per start, so changes apply only after stop and start.
        val config = configProvider.getConfig()
        coroutineScope?.launch {
            _statePublisher.value = StatusCheckState.Started
            httpClientProvider.resetClient()

            while (isActive) {
                val probeResponse = probeExecutor.execute(config.probeEndpoints, config.probeTimeout)

                logger.d("Engine: $probeResponse")
                _statePublisher.value = StatusCheckState.Status(probeResponse)
                logger.d("Engine: Waiting for ${config.probeInterval} milliseconds")
                delay(config.probeInterval)
            }
        }
    }

    override fun stop(reason: StatusCheckTerminationCause) {
        // Does nothing when no loop is active, so a stop after an error keeps the ERROR state.
        if (coroutineScope?.isActive == true) {
            logger.d("Engine: Stopping network status check")
            coroutineScope?.cancel()
            logger.d("Engine: Stopped")

            _statePublisher.value = StatusCheckState.Stopped(reason)
        }
    }
}
