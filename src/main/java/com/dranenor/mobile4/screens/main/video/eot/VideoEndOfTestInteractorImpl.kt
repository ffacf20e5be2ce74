/*
 * Passes both streams straight through from their managers, without transforming, combining or
 * scheduling them. Subscription timing, threading and errors are therefore those of
 * VideoTestResultManager and VideoResultShareIntentManager.
 */
package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.speedtest.video.VideoResultShareIntentManager
import com.dranenor.speedtest.video.VideoShareData
import com.dranenor.speedtest.video.VideoTestResult
import com.dranenor.speedtest.video.VideoTestResultManager

import io.reactivex.Observable

class VideoEndOfTestInteractorImpl(
    private val videoTestResultManager: VideoTestResultManager,
    private val videoResultShareIntentManager: VideoResultShareIntentManager
) : VideoEndOfTestInteractor {

    override fun videoTestResultObservable(): Observable<VideoTestResult> {
        return videoTestResultManager.videoTestResultObservable()
    }

    /**
     * Share data comes from the manager's observeVideoResultShareState stream, returned unchanged.
     */
    override fun videoShareDataObservable(): Observable<VideoShareData> {
        return videoResultShareIntentManager.observeVideoResultShareState()
    }
}
