// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the logo plugin.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled = true
}

val MapView.logo: LogoPlugin
    get() = plugin(LogoPlugin::class.java) { LogoPlugin() }
