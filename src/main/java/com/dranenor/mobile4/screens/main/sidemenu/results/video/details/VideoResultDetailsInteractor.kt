/*
 * Declares what the video result details screen needs: loading one stored result by GUID, logging
 * that the screen was opened, and watching the share state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.speedtest.video.VideoShareData
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Single
import io.reactivex.Observable

interface VideoResultDetailsInteractor {
    fun getResult(resultGuid: String): Single<Result>

    fun logOpenScreenEvent()

    fun observeVideoResultShareState(): Observable<VideoShareData>
}
