// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): style sources and the Style calls
// that add and find them.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String)

fun Style.addSource(source: Source) {
    /**
     * Replaces a source of the same id in this stub; the real style rejects duplicates.
     */
    sources[source.sourceId] = source
    changed(source.sourceId)
}

fun Style.getSource(sourceId: String): Source? = sources[sourceId]
