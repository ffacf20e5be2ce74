/*
 * Gives the end-of-test screen two reactive streams: video test results and share data.
 */
package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.speedtest.video.VideoShareData
import com.dranenor.speedtest.video.VideoTestResult

import io.reactivex.Observable

interface VideoEndOfTestInteractor {

    fun videoTestResultObservable(): Observable<VideoTestResult>

    fun videoShareDataObservable(): Observable<VideoShareData>
}
