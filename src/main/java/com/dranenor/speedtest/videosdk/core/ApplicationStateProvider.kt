/*
 * Contract for notifying a registered listener that the app is about to go to the background.
 */
package com.dranenor.speedtest.videosdk.core

interface ApplicationStateProvider {

    fun setListener(listener: Listener)

    fun clearListener()

    interface Listener {
        fun applicationWillBeBackgrounded()
    }
}
