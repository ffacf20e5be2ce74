/*
 * Turns raw host map events into MapBoxChangeEvents for registered listeners, and reports the
 * first zoom and the first pan to analytics. observeDependencies registers this object on the
 * host. Load, source-loaded and carrier-change events go straight to listeners. Fully rendered
 * frames and the first camera move after a move begins become tasks posted to the buffer with a
 * waitAfterSuccessMs delay. The camera state captured at move start is the baseline for spotting
 * zoom and pan.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.dranenor.speedtest.consumermapssdk.log.Logger

/**
 * Adapter for events when map content has changed greatly.
 * Uses [MapBoxEventsBuffer] to postpone events.
 */
internal class MapBoxEventsAdapterImpl(
    private val eventsBuffer: MapBoxEventsBuffer,
    private val waitAfterSuccessMs: Long,
    private val analytics: ConsumerMapAnalytics
): MapBoxEventsAdapter, MapBoxEventsListener {

    private val listeners: MutableList<MapBoxChangeEvents> = mutableListOf()
    /**
     * Set by onCameraMoveBegin and cleared by the next onCameraMove that gets past its null
     * checks, so one movement task is posted per move begin.
     */
    private var cameraStartedMovement = false
    private var cameraState: O2CameraState? = null
    /**
     * These flags are only ever set to true in this class, so each interaction is sent to
     * analytics at most once per adapter instance.
     */
    private var hasCameraZoomed: Boolean = false
    private var hasCameraPanned: Boolean = false
    private var logger = Logger("MapBoxEventsAdapterImpl")

    /**
     * Analytics is sent first, then listeners are notified synchronously, without going through
     * the buffer.
     */
    override fun setCurrentCarrier(carrier: CoverageCarrier, techType: TechType, host: CoverageMap.MapboxHost) {
        analytics.sendNewCarrierSelected(carrier)
        listeners.forEach { it.onMapViewCarrierSelectionChanged(carrier, techType, host) }
    }

    override fun observeDependencies(host: CoverageMap.MapboxHost) {
        host.addEventListener(this)
    }

    override fun removeListenersAndTerminate() {
        eventsBuffer.removeAllTasks()
        listeners.clear()
    }

    override fun addListener(listener: MapBoxChangeEvents) {
        listeners.add(listener)
    }

    override fun onDidFinishRenderingFrame(fully: Boolean, host: CoverageMap.MapboxHost) {
        if (fully) {
            invokeFrameRendered(host)
        }
    }

    override fun onSourceChanged(sourceId: String, loaded: Boolean, host: CoverageMap.MapboxHost) {
        logger.i("onSourceChanged:$sourceId, $loaded")
        if (loaded) {
            listeners.forEach { it.onMapViewSourceLoaded(sourceId, host) }
        }
    }

    override fun onDidFinishLoadingMap(host: CoverageMap.MapboxHost) {
        logger.i("onDidFinishLoadingMap")
        listeners.forEach { it.onMapLoaded(host) }
    }

    override fun onCameraMoveBegin(host: CoverageMap.MapboxHost) {
        // The baseline is refreshed only while zoom or pan is still unreported; once both have
        // been sent, it stays fixed.
        if (!hasCameraPanned || !hasCameraZoomed) {
            cameraState = host.getCameraState()
        }
        cameraStartedMovement = true
        logger.i("onCameraMoveBegin")
    }

    override fun onCameraMove(host: CoverageMap.MapboxHost) {
        // If either state is missing, the method returns before the movement check and no moved
        // task is posted. Example: with a baseline zoom of 12.0 and a new zoom of 12.5, the zoom
        // event is sent once, and later zoom changes send nothing.
        val newState = host.getCameraState() ?: return
        val currentState = cameraState ?: return

        if (!hasCameraZoomed) {
            if (newState.zoom != currentState.zoom) {
                analytics.sendMapInteractionZoom()
                hasCameraZoomed = true
            }
        }

        if (!hasCameraPanned) {
            if (newState.position != currentState.position) {
                analytics.sendMapInteractionPan()
                hasCameraPanned = true
            }
        }

        if (cameraStartedMovement) {
            cameraStartedMovement = false
            invokeMovementDetected(host)
        }
        logger.i("onCameraMove")
    }

    private abstract inner class ContextAwareTask(
        val context: List<MapBoxChangeEvents>,
        val tag: String,
        var host: CoverageMap.MapboxHost?
    ): MapBoxEventsBuffer.ConsumerMapTask {

        /**
         * Cancelling clears host, so a run that still happens afterwards returns without calling
         * any listener.
         */
        override fun cancel() {
            host = null
        }

        override fun tag(): String = tag + hashCode()

        abstract fun invokeListener(listener: MapBoxChangeEvents, withHost: CoverageMap.MapboxHost)

        /**
         * Listeners are read when the task runs, so any added after posting are notified, and
         * after listeners.clear() nobody is.
         */
        override fun run() {
            if (context != listeners) return
            val host = host ?: return
            listeners.forEach {
                invokeListener(it, host)
            }
        }
    }

    private fun invokeFrameRendered(host: CoverageMap.MapboxHost) {
        val task = object : ContextAwareTask(listeners, "FrameRenderedTask", host) {
            override fun invokeListener(listener: MapBoxChangeEvents, withHost: CoverageMap.MapboxHost) {
                logger.i("onDidFinishRenderingFrame")
                listener.onFrameFullyRendered(withHost)
            }
        }
        // Removes any buffered task under this task's tag, then posts this one with the
        // waitAfterSuccessMs delay.
        eventsBuffer.removeTask(task)
        eventsBuffer.postTaskDelayed(task, waitAfterSuccessMs)
    }

    private fun invokeMovementDetected(host: CoverageMap.MapboxHost) {
        val task = object : ContextAwareTask(listeners, "MovementDetectedTask", host) {
            override fun invokeListener(listener: MapBoxChangeEvents, withHost: CoverageMap.MapboxHost) {
                listener.onMapMoved(withHost)
            }
        }
        eventsBuffer.removeTask(task)
        eventsBuffer.postTaskDelayed(task, waitAfterSuccessMs)
    }
}
