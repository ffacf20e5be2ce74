// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): a vector tile source and its builder.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.maps.extension.style.sources.Source

class VectorSource private constructor(sourceId: String, val url: String?) : Source(sourceId) {
    class Builder(private val sourceId: String) {
        private var url: String? = null

        fun url(url: String) = apply { this.url = url }

        fun build() = VectorSource(sourceId, url)
    }
}
