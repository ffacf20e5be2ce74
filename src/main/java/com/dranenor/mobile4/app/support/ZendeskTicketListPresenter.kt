/*
 * On every activity resume, checks whether the screen is the SDK's request list and, if so, shows
 * or hides its create-ticket button by resizing the button's layout params. The choice follows the
 * latest createTicketEnabled flag from the manager's state. initialize must be called first,
 * because it subscribes to that state on the main thread and registers this object for lifecycle
 * callbacks. The button's first-seen size is saved once and later used to restore the button after
 * it has been hidden by zeroing.
 */
package com.dranenor.mobile4.app.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View

import com.dranenor.framework.OpenForTesting

import io.reactivex.android.schedulers.AndroidSchedulers

import org.syrario.android.speedtest.gworld.R

import zendesk.support.requestlist.RequestListActivity

/**
 * This sentinel means no size has been captured yet; Int.MAX_VALUE cannot be confused with
 * MATCH_PARENT (-1) or WRAP_CONTENT (-2).
 */
private const val UNDEFINED = Int.MAX_VALUE

@OpenForTesting
class ZendeskTicketListPresenter(
    private val zendeskManager: ZendeskManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * Starts false, so the button is hidden until the state reports that creation is enabled.
     */
    private var createAllowed = false
    private var originalWidth = UNDEFINED
    private var originalHeight = UNDEFINED

    private fun showCreateButton(button: View) {
        // With no saved size there is nothing to restore, so the button is left as it is.
        if (!isDimensSaved()) {
            return
        }
        button.layoutParams.width = originalWidth
        button.layoutParams.height = originalHeight
    }

    private fun hideCreateButton(button: View) {
        button.layoutParams.width = 0
        button.layoutParams.height = 0
    }

    fun initialize(application: Application) {
        zendeskManager.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                createAllowed = state.createTicketEnabled
            }

        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is RequestListActivity) {
            // Only care about the Zendesk Request List
            return
        }
        val createButton: View? =
            activity.findViewById(R.id.request_list_create_new_ticket_fab)
        if (createButton != null) {
            // The size is saved before any hiding, so the value captured is the real one and not
            // the 0x0 that hideCreateButton sets.
            saveOriginalDimens(createButton)
            if (createAllowed) {
                showCreateButton(createButton)
            } else {
                hideCreateButton(createButton)
            }
        }
    }

    private fun isDimensSaved(): Boolean {
        return originalWidth != UNDEFINED && originalHeight != UNDEFINED
    }

    private fun saveOriginalDimens(view: View) {
        if (isDimensSaved()) {
            // Already saved
            return
        }
        originalWidth = view.layoutParams.width
        originalHeight = view.layoutParams.height
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
