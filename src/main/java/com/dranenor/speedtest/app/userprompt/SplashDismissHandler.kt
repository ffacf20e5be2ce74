/*
 * Declares a single no-argument callback, onDismiss, that implementers supply.
 */
package com.dranenor.speedtest.app.userprompt

interface SplashDismissHandler {
    fun onDismiss()
}
