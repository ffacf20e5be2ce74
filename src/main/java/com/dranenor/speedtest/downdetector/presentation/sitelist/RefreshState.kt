/*
 * Refresh availability for a loaded list; search results always get NotAllowing.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

enum class RefreshState {
    Allowing,
    Refreshing,
    NotAllowing,
}
