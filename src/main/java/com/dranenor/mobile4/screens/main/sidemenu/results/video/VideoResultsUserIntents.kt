/*
 * Contract for the actions a user takes on the video results list: fetching, opening details and
 * deleting.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.mobile4.app.data.accounts.results.VideoTestResultsSort
import com.dranenor.speedtestengine.videostore.Result

interface VideoResultsUserIntents {
    fun fetchVideoResults(type: VideoTestResultsSort)
    fun displayResultDetails(guid: String)
    fun deleteResult(guid: String)
    /**
     * Takes a whole Result, where the other overload takes only a guid.
     */
    fun deleteResult(selectedResult: Result)
}
