/*
 * Connects the presenter's permission UI states to the system permission dialog and to the
 * pre-prompt. onReady registers a launcher on the activity's result registry and subscribes to the
 * presenter, which starts it. LaunchPermissionRequest launches the system request, and
 * LaunchPermissionPrePrompt enqueues the pre-prompt. System results become
 * SystemPermissionRequestResult lists and are sent, with the last launched request code and the
 * screen name, through PermissionUserIntents. A counter of onReady calls decides when the
 * launcher, subscriptions and presenter are torn down.
 */
package com.dranenor.mobile4.views.permission

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableString
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.dranenor.android.AndroidVersion
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.mobile4.app.analytics.sendOpenAutoRevokePrePrompt
import com.dranenor.mobile4.app.analytics.sendUserDeclineAutoRevokePrePrompt
import com.dranenor.mobile4.app.analytics.sendUserGrantAutoRevokePrePrompt
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import com.dranenor.mobile4.views.Fonts
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtest.view.CustomTypefaceSpan
import com.dranenor.speedtest.view.FontRequest
import com.dranenor.util.capitalizeAllWords
import io.reactivex.disposables.CompositeDisposable
import org.syrario.android.speedtest.gworld.R
import java.util.concurrent.atomic.AtomicInteger

internal class PermissionViewImpl(private val permissionUserIntents: PermissionUserIntents,
                                  private val permissionPresenter: PermissionsPresenter,
                                  private val permissionPrePromptManager: PermissionPrePromptManager
) : PermissionView {

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    private var lifecycleDisposables = CompositeDisposable()

    /**
     * Counts onReady calls not yet matched by onUnReady. For example, the first onReady (0→1) sets
     * up, a second onReady (1→2) tears down and sets up again, onUnReady (2→1) keeps everything,
     * and onUnReady (1→0) tears down.
     */
    private var requestCount = AtomicInteger(0)

    /**
     * Stays -1 until a non-empty request is launched; the result callback reports whichever code
     * was stored last.
     */
    private var currentRequestCode: Int = -1

    /**
     * Rejecting only logs a decline and dismissing does nothing, so only confirming leads on to a
     * permission request.
     */
    private val userConfirmationPromptHandler = object : UserConfirmationPromptManager.UserConfirmationPromptHandler {
        override fun onUserConfirmed() {
            // The user has acknowledged the pre-prompt, let the permission policy manager know we are ready to present permissions
            permissionUserIntents.onPrePromptAcknowledge()
            sendUserGrantAutoRevokePrePrompt()
        }

        override fun onUserRejected() {
            sendUserDeclineAutoRevokePrePrompt()
        }

        override fun onUserDismissed() {
        }
    }

    override fun onReady(registry: ActivityResultRegistry, screenName: String, requestCode: Int,
                         activity: Activity) {
        // A count above 0 means an earlier onReady already initialized, so its launcher,
        // registered under the same key, and its subscriptions are released before new ones are
        // created.
        if (requestCount.getAndIncrement() > 0) {
            // Clean up any resources from past subscriptions
            cleanResources()
        }

        initialize(registry, screenName, activity)
    }


    override fun onUnReady() {
        // Only the call that takes the count from 1 to 0 tears down; an extra onUnReady when the
        // count is 0 just drives it negative.
        if (requestCount.getAndDecrement() == 1) {
            cleanResources()
        }
    }

    private fun cleanResources() {
        permissionLauncher.unregister()
        // clear disposes the subscriptions but leaves the container usable for the next
        // initialize.
        lifecycleDisposables.clear()
        permissionPresenter.onUnReady()
    }

    private fun initialize(activityResultRegistry: ActivityResultRegistry, screenName: String, activity: Activity) {
        permissionLauncher = activityResultRegistry.register(
                "PermissionKey", ActivityResultContracts.RequestMultiplePermissions()) { results ->
            // Each time the permissions request is complete we send the results back to the permission request manager
            if (results.isNotEmpty()) {
                val permissionResults = results.map {
                    // Record for each result whether a rationale should be shown, read after the system has completed the request
                    SystemPermissionRequestResult(permission = it.key, grantResult = it.value,
                            shouldShowRequestRationale = shouldShowRationale(activity, it.key))
                }

                // The returned disposable is not added to lifecycleDisposables, so cleanResources
                // does not cancel this forwarding.
                permissionUserIntents.permissionRequestComplete(currentRequestCode, permissionResults, screenName).subscribe()
                                .nop("We always want to forward this information to the manager")
            }
        }

        permissionPresenter.observePermissionsUiState()
                .doOnNext { event ->
                    when (event) {
                        is PermissionsUiState.LaunchPermissionRequest -> {
                            // An empty list launches nothing and leaves currentRequestCode
                            // unchanged; the code is stored before launch so the callback pairs
                            // the results with this request.
                            if (event.permissionsList.isNotEmpty()) {
                                currentRequestCode = event.requestCode
                                permissionLauncher.launch(event.permissionsList.toTypedArray())
                            }
                        }
                        is PermissionsUiState.LaunchPermissionPrePrompt -> {
                            showPrePrompt(activity)
                        }
                        is PermissionsUiState.NoPermissionsRequired -> {
                        }
                    }
                }
                .doOnSubscribe {
                    // Starting the presenter is tied to this subscription, so each initialize
                    // starts it again.
                    permissionPresenter.onReady()
                }.subscribeWith(alarmingObserverNoOp())
                .manageWith(lifecycleDisposables)
    }

    private fun showPrePrompt(activity: Activity) {
        val phoneText = createPhoneText(activity)
        val locationText = createLocationText(activity)

        permissionPrePromptManager.createAndEnqueuePermissionPrePrompt(
                positiveButtonText = R.string.permissions_screen_button,
                negativeButtonText = R.string.not_now,
                locationText = locationText,
                phoneText = phoneText,
                handler = userConfirmationPromptHandler)

        // The open event is sent on every pre-prompt request, right after enqueueing.
        sendOpenAutoRevokePrePrompt()
    }

    private fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        // Rationale state exists only from API 23 (M), with runtime permissions; on older versions
        // every result reports false.
        return if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.M) {
            activity.shouldShowRequestPermissionRationale(permission)
        } else {
            false
        }
    }

    /**
     * Builds the precise location text with its title in bold.
     */
    private fun createLocationText(activity: Activity): SpannableString {
        val precisionLocationTitle = activity.resources.getString(R.string.permission_precise_location).capitalizeAllWords()
        // The title is passed as a format argument, so the bolded range falls wherever the string
        // resource places it.
        val permissionsText = activity.resources.getString(R.string.permission_precise_location_body, precisionLocationTitle)
        return createSpannableText(activity.applicationContext, precisionLocationTitle, permissionsText)
    }

    /**
     * Builds the phone state text with its title in bold.
     */
    private fun createPhoneText(activity: Activity): SpannableString {
        val readPhoneStateTitle = activity.resources.getString(R.string.permissions_read_phone_state_title).capitalizeAllWords()
        // The title is the prefix here, so bolding always starts at index 0.
        val varPermissionsText = "$readPhoneStateTitle, ${activity.resources.getString(R.string.permissions_read_phone_state_desc)}"
        return createSpannableText(activity.applicationContext, readPhoneStateTitle, varPermissionsText)
    }

    /**
     * Builds [completeText] with the first occurrence of [boldedText] set in the semibold font.
     */
    private fun createSpannableText(context: Context, boldedText: String, completeText: String): SpannableString {
        val spannable = SpannableString(completeText)
        // indexOf returns -1 when boldedText is absent, and setSpan then throws, so completeText
        // must contain it. For example, a 5-character title at the start gives the span [0, 5).
        val startBoldingIndex = spannable.indexOf(boldedText)
        val endBoldingIndex = startBoldingIndex + boldedText.length
        spannable.setSpan(CustomTypefaceSpan(context, FontRequest(Fonts.MontserratSemibold)), startBoldingIndex, endBoldingIndex, 0)
        return spannable
    }
}
