package com.dranenor.mobile4.screens.main

/**
 * Responsible to show ia splash nag
 * See [IASplashPrompt]
 */
interface IASplashManager {
    fun initialize()
    /**
     * Enqueues the prompt only if initialize() decided it should show.
     */
    fun showSplashIfNeeded()
}
