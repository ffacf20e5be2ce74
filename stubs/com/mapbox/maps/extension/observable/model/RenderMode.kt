// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): whether a frame was drawn in full.
package com.mapbox.maps.extension.observable.model

enum class RenderMode {
    PARTIAL,
    FULL,
}
