// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the map event data.
package com.mapbox.maps.extension.observable.eventdata

import com.mapbox.maps.extension.observable.model.RenderMode

class MapLoadedEventData(val begin: Long, val end: Long?)

class RenderFrameFinishedEventData(val begin: Long, val end: Long?, val renderMode: RenderMode)

class SourceDataLoadedEventData(val begin: Long, val end: Long?, val id: String, val loaded: Boolean?)
