/*
 * Tooltip targets; Methodology carries a url with a default value.
 */
package com.dranenor.speedtest.downdetector.presentation.navigation

sealed class Tooltip {
    data class Methodology(val url: String = "https://downdetector.com/methodology/") : Tooltip()
}
