/*
 * Sends back presses to a caller's delegate while an in-tab dialog is active. observeDependency
 * makes this handler observe the dialog's lifecycle and adds a back callback tied to that dialog.
 * When the dialog reaches ON_DESTROY the handler drops its dispatcher owner, and any later
 * observeDependency call only reports an alarm.
 */
package com.dranenor.mobile4.views

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranenor.tools.logging.O2DevMetrics

class InTabDialogBackButtonHandler private constructor(
    private var backPressedOwner: OnBackPressedDispatcherOwner?,
) : LifecycleObserver {

    /**
     * Observes [dialog] dependencies, while [delegate] will handle back button press
     */
    fun observeDependency(dialog: InTabStandardDialog, delegate: () -> Unit) {
        // Copied to a local val so the null check smart-casts the mutable property.
        val observer = backPressedOwner
        if (null == observer) {
            O2DevMetrics.alarm(RuntimeException("Can not observe dependencies when they don't exists"))
        } else {
            dialog.lifecycle.addObserver(this@InTabDialogBackButtonHandler)
            // With the dialog as owner, the callback is active only while the dialog is started,
            // from show until hide, and is removed when the dialog is destroyed.
            observer.onBackPressedDispatcher.addCallback(
                dialog,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        delegate()
                    }
                }
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clearing the owner stops the handler from holding it after the dialog is gone.
        backPressedOwner = null
    }

    companion object {

        fun newInstance(backPressedDispatcherOwner: OnBackPressedDispatcherOwner) =
            InTabDialogBackButtonHandler(backPressedDispatcherOwner)
    }
}
