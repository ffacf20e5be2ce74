/*
 * Turns Mapbox move gestures into one callback that gets MOVE_BEGIN when a drag starts and
 * CAMERA_MOVE on each move step. observeDependencies stores the callback and registers with the
 * map; unObserveDependencies clears it and unregisters, and the null check drops any later events.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener

internal class MoveListener : OnMoveListener {

    enum class EventType {
        MOVE_BEGIN, CAMERA_MOVE
    }

    private var listener: ((EventType) -> Unit)? = null

    fun observeDependencies(
        map: MapboxMap,
        listener: (EventType) -> Unit
    ) {
        this.listener = listener
        map.addOnMoveListener(this)
    }


    override fun onMove(detector: MoveGestureDetector): Boolean {
        listener?.invoke(EventType.CAMERA_MOVE)
        // Returning false leaves the move unconsumed, so the map still pans.
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        listener?.invoke(EventType.MOVE_BEGIN)
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
    }

    fun unObserveDependencies(
        map: MapboxMap
    ) {
        listener = null
        map.removeOnMoveListener(this)
    }
}
