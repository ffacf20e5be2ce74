/*
 * Carries out the results-screen actions. Deleting first queues a confirmation prompt and deletes
 * all results of the given type only when the user confirms. Sharing builds the share intent on
 * the io scheduler, then on the main thread either starts it or queues a feedback prompt when no
 * activity can handle it. Tab selection only reports to analytics, and clearing resets the
 * selected GUID in the shared ResultListModel.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import android.app.Activity
import android.content.Intent

import com.dranenor.android.PackageManagerUtils
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager

import io.reactivex.android.schedulers.AndroidSchedulers

import org.syrario.android.speedtest.gworld.R

class MainResultsUserIntentImpl(private val resultsManager: ResultsManager,
    private val confirmationPromptManager: UserConfirmationPromptManager,
    private val feedbackPromptManager: FeedbackPromptManager,
    private val sideMenuAnalyticsManager: SideMenuAnalyticsManager,
    private val resultListModel: ResultListModel
) : MainResultsUserIntent {
    /**
     * The handler check comes first because starting an intent with no matching activity throws
     * ActivityNotFoundException; the fallback is an error prompt whose strings concern a missing
     * email app.
     */
    private fun showShareResultWithIntent(shareResultIntent: Intent, activity: Activity) {
        if (PackageManagerUtils.hasTargetActivity(activity, shareResultIntent)) {
            activity.startActivity(shareResultIntent)
        } else {
            feedbackPromptManager.createAndEnqueueFeedbackPrompt(
                activity.getString(R.string.dranenor_speedtest_results_sharing_error_no_email_title),
                activity.getString(R.string.dranenor_speedtest_results_sharing_error_no_email_body)
            )
        }
    }

    override fun clearResultListModel() {
        resultListModel.clearResultGuid()
    }

    override fun deleteResults(viewType: ResultViewType, activity: Activity) {
        // The second prompt parameter is left at its default value
        confirmationPromptManager.createAndEnqueueConfirmationPrompt(
            R.string.dranenor_speedtest_results_history_delete_all_request_title,
            message = R.string.dranenor_speedtest_results_history_delete_request_msg,
            positiveButtonText = R.string.dranenor_speedtest_results_history_delete_request_positive_button,
            negativeButtonText = R.string.dranenor_speedtest_results_history_delete_request_negative_button,
            handler = object : UserConfirmationPromptManager.UserConfirmationPromptHandler {
            // Any type other than SPEED deletes video results; the subscription is not kept, so
            // the delete runs on its own once started.
            override fun onUserConfirmed() {
                if (viewType == ResultViewType.SPEED) {
                    resultsManager.deleteAllSpeedTestResults().subscribe()
                } else {
                    resultsManager.deleteAllVideoTestResults().subscribe()
                }
            }

            // Dismissing the prompt leaves all results in place.
            override fun onUserDismissed() {

            }

            // Rejecting likewise deletes nothing.
            override fun onUserRejected() {

            }
        }
        )
    }

    override fun onSpeedTabSelected() {
        sideMenuAnalyticsManager.openSpeedResults()
    }

    override fun onVideoTabSelected() {
        sideMenuAnalyticsManager.openVideoResults()
    }

    override fun shareResults(viewType: ResultViewType, activity: Activity) {
        // Any type other than VIDEO shares speed results. In both branches the intent is built on
        // the io scheduler and handled on the main thread, as startActivity needs.
        if (viewType == ResultViewType.VIDEO) {
            resultsManager.shareAllVideoTestResults()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(alarmingSingleObserverOf { shareResultIntent: Intent ->
                    showShareResultWithIntent(shareResultIntent, activity)
                })
                .nop("Local subscription")
        } else {
            resultsManager.shareAllSpeedTestResults()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(alarmingSingleObserverOf { shareResultIntent: Intent ->
                    showShareResultWithIntent(shareResultIntent, activity)
                })
                .nop("Local subscription")
        }
    }
}
