package com.dranenor.downdetectorcore.data.datasources

import com.dranenor.downdetectorcore.domain.DdO2Position

interface DdUserLocationDataSource {

    /**
     * Returns a plain value, not a reactive type, so it runs on the caller's thread. Null when no
     * location is known.
     */
    fun getCurrentLocation(): DdO2Position?
}
