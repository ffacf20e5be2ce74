/*
 * Delegates both calls to ResultsManager, so fetches always request date order and the stream
 * comes from the manager.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.accounts.results.VideoTestResultsSort
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Observable

class VideoResultsInteractorImpl(
    private val resultsManager: ResultsManager
) : VideoResultsInteractor {

    override fun fetchVideoResults() {
        // The sort order is fixed here, whereas the fragment's header taps pass a chosen order to
        // the user intents instead.
        resultsManager.fetchVideoTestResults(VideoTestResultsSort.Date)
    }

    override fun videoTestResultsState(): Observable<List<Result>> {
        return resultsManager.getVideoTestResults()
    }
}
