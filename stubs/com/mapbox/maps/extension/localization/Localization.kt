// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): map label localization. The stand-in
// draws no labels, so there is nothing to translate.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

fun Style.localizeLabels(locale: Locale) {
}
