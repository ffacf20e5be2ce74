package com.dranenor.speedtest.consumermapssdk.core

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.observable.eventdata.RenderFrameFinishedEventData
import com.mapbox.maps.extension.observable.model.RenderMode
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener

/**
 * Listener for the event when a map frame has completed rendering.
 * It listens to [OnRenderFrameFinishedListener] and invokes the provided given callback.
 * If all frame is rendered, calls [frameFullyRenderedListener] with value true,
 * otherwise with value false.
 */
internal class FrameRenderingListener : OnRenderFrameFinishedListener {
    /**
     * Null when not observing, so frames arriving after unObserveDependencies invoke nothing.
     */
    private var frameFullyRenderedListener: ((Boolean) -> Unit)? = null

    fun observeDependencies(
        map: MapboxMap,
        listener: (Boolean) -> Unit
    ) {
        this.frameFullyRenderedListener = listener
        map.addOnRenderFrameFinishedListener(this)
    }

    override fun onRenderFrameFinished(eventData: RenderFrameFinishedEventData) {
        // Reports true only for RenderMode.FULL; partially rendered frames report false.
        frameFullyRenderedListener?.invoke(
            eventData.renderMode == RenderMode.FULL
        )
    }

    fun unObserveDependencies(map: MapboxMap) {
        // Cleared before unregistering, so an event delivered during removal reaches no callback.
        frameFullyRenderedListener = null
        map.removeOnRenderFrameFinishedListener(this)
    }
}
