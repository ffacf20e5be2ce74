package com.dranenor.speedtest.purchase

/**
 * Holds standard store names.
 */
object StoreName {
    /**
     * const values are inlined into callers, so changing one needs recompiling users.
     */
    const val GOOGLE_PLAY = "google-play"
    const val APPLE_STORE = "apple-app-store"
}
