/*
 * Persisted video tab flags: one free-form badge string plus three pairs with a set-only writer
 * and a reader.
 */
package com.dranenor.mobile4.screens.main.video

interface VideoPrefs {

    var tabBadgeEnticement: String

    fun setVideoTabTestStarted()
    fun wasVideoTabTestStarted(): Boolean

    fun setVideoTabVisited()
    fun wasVideoTabVisited(): Boolean

    fun setDialogEnticementShown()
    fun wasDialogEnticementShown(): Boolean
}
