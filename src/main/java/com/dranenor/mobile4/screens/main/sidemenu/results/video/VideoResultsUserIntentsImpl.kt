/*
 * Turns user actions on the video results list into calls on the results manager, the side menu
 * and the confirmation prompt manager. Fetching passes the chosen sort straight to the results
 * manager. Deleting by guid first queues a confirmation prompt, while deleting a Result object
 * deletes at once. Opening details pushes a page keyed by guid onto the side menu.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.extensions.nop
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.accounts.results.VideoTestResultsSort
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import org.syrario.android.speedtest.gworld.R

class VideoResultsUserIntentsImpl(
    private val resultsManager: ResultsManager,
    private val sideMenu: SideMenu,
    private val confirmationPromptManager: UserConfirmationPromptManager
) : VideoResultsUserIntents {

    override fun fetchVideoResults(type: VideoTestResultsSort) {
        resultsManager.fetchVideoTestResults(type)
    }

    /**
     * Queues a prompt instead of deleting. The deletion runs only from onUserConfirmed, and a user
     * who rejects or dismisses the prompt causes no action.
     */
    override fun deleteResult(guid: String) {
        // The second prompt parameter is left at its default value
        confirmationPromptManager.createAndEnqueueConfirmationPrompt(
            R.string.dranenor_speedtest_results_history_delete_single_request_title,
            message = R.string.dranenor_speedtest_result_details_delete_request_msg,
            positiveButtonText = R.string.dranenor_speedtest_result_details_delete_request_positive_button,
            negativeButtonText = R.string.dranenor_speedtest_result_details_delete_request_negative_button,
            handler = object : UserConfirmationPromptManager.UserConfirmationPromptHandler {
                override fun onUserConfirmed() {
                    // Rebuilds the deletion call inside the handler, so it uses the guid captured
                    // when the prompt was created. Results are observed on the Android main
                    // thread.
                    resultsManager.deleteVideoTestResult(guid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .nop("Local scoped")
                }

                override fun onUserRejected() {
                }

                override fun onUserDismissed() {
                }
            })
    }

    /**
     * Deletes at once with no prompt, using the result's guid, and observes on the main thread
     * like the confirmed path.
     */
    override fun deleteResult(selectedResult: Result) {
        resultsManager.deleteVideoTestResult(selectedResult.guid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .nop("Local scoped")
    }

    /**
     * Navigation happens through the side menu stack, so the details page is keyed only by the
     * guid.
     */
    override fun displayResultDetails(guid: String) {
        sideMenu.push(SideMenu.SideMenuPage.VideoResults.Details(guid))
    }
}
