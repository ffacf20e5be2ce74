// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the gestures plugin. The map View
// handles no gestures, so the move listeners are kept and never called.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor() {
    /**
     * Plain fields here that nothing reads; in Mapbox they turn rotating and tilting by gesture on
     * and off.
     */
    var rotateEnabled = true
    var pitchEnabled = true
}

val MapView.gestures: GesturesPlugin
    get() = plugin(GesturesPlugin::class.java) { GesturesPlugin() }

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    moveListeners.add(listener)
}

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) {
    moveListeners.remove(listener)
}
