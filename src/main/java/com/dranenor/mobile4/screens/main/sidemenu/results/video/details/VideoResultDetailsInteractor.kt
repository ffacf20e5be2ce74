package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.speedtest.video.VideoShareData
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.d0
import io.reactivex.u

/**
 * Data access and events for the video result details screen, keyed by result GUID.
 */
interface VideoResultDetailsInteractor {
    fun getResult(resultGuid: String): d0<Result>

    fun logOpenScreenEvent()

    fun observeVideoResultShareState(): u<VideoShareData>
}
