/*
 * Handles the user's delete and share requests on a video result detail screen. Delete first
 * queues a confirmation prompt, and only a confirmed prompt deletes the result and then returns to
 * the result history. Sharing is handed to the share intent manager, and both share callbacks
 * close the flow for that result's guid.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import android.app.Activity
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtest.video.VideoResultShareIntentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import org.syrario.android.speedtest.gworld.R

class VideoResultDetailsUserIntentImpl constructor(
    private val resultsManager: ResultsManager,
    private val confirmationPromptManager: UserConfirmationPromptManager,
    internal val navigator: VideoResultDetailsNavigator,
    private val videoResultShareIntentManager: VideoResultShareIntentManager
) : VideoResultDetailsUserIntent {

    /**
     * Nothing is deleted here; the deletion waits for the user to confirm the queued prompt, and
     * rejecting or dismissing it does nothing.
     */
    override fun deleteResult(resultGuid: String) {
        confirmationPromptManager.createAndEnqueueConfirmationPrompt(
            R.string.dranenor_speedtest_results_history_delete_single_request_title,
            null,
            R.string.dranenor_speedtest_result_details_delete_request_msg,
            R.string.dranenor_speedtest_result_details_delete_request_positive_button,
            R.string.dranenor_speedtest_result_details_delete_request_negative_button,
            object : UserConfirmationPromptManager.UserConfirmationPromptHandler {
                override fun onUserConfirmed() {
                    // Because of observeOn, the observer and so the navigation back to the history
                    // list run on the Android main thread once the deletion completes.
                    resultsManager.deleteVideoTestResult(resultGuid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(alarmingCompletableObserverOf {
                            navigator.navigateToResultHistory()
                        })
                        .nop("Local scoped")
                }

                override fun onUserRejected() = Unit

                override fun onUserDismissed() = Unit
            }
        )
    }

    /**
     * Whether sharing ended in an error or succeeded, the same share flow is marked complete for
     * this guid.
     */
    override fun onResultShareErrorShown(guid: String) {
        videoResultShareIntentManager.shareFlowComplete(guid)
    }

    override fun onResultShared(guid: String) {
        videoResultShareIntentManager.shareFlowComplete(guid)
    }

    /**
     * The activity argument is not passed on; only the guid reaches the share manager.
     */
    override fun shareResult(activity: Activity, resultGuid: String) {
        videoResultShareIntentManager.shareVideoResult(resultGuid)
    }
}
