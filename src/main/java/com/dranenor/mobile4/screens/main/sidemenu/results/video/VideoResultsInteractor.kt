/*
 * Starts a fetch of video test results and exposes them as an RxJava Observable.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Observable

interface VideoResultsInteractor {

    fun fetchVideoResults()

    fun videoTestResultsState(): Observable<List<Result>>
}
