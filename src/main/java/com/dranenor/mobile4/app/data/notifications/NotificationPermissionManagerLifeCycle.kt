/*
 * Lets a screen supply and withdraw the container where permission prompts are drawn.
 */
package com.dranenor.mobile4.app.data.notifications

import android.view.ViewGroup

interface NotificationPermissionManagerLifeCycle {
    fun attach(viewGroup: ViewGroup)
    fun detach()
}
