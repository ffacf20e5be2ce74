/*
 * Callback run when the end-of-test fade-out animation finishes.
 */
package com.dranenor.mobile4.screens.main.video.test

interface VideoTestEndAnimationListener {
    fun onEndAnimationComplete()
}
