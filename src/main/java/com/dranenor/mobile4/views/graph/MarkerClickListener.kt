/*
 * Callback O2MultilineChart fires when a touch lands on its marker.
 */
package com.dranenor.mobile4.views.graph

interface MarkerClickListener {
    fun onMarkerClicked()
}
