package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.u

interface VideoResultsInteractor {

    /**
     * Only starts a load. Results arrive through videoTestResultsState.
     */
    fun fetchVideoResults()

    fun videoTestResultsState(): u<List<Result>>
}
