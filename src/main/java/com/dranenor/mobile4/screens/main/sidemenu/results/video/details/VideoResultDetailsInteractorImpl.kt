/*
 * Implements the details interactor by passing each call unchanged to an injected collaborator.
 * The result lookup goes to the results manager, the screen-open analytics event to the side menu
 * analytics manager, and the share-state stream to the video share intent manager. It keeps no
 * state of its own, so threading, caching and error behaviour come entirely from those
 * collaborators.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.speedtest.video.VideoResultShareIntentManager
import com.dranenor.speedtest.video.VideoShareData
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Single
import io.reactivex.Observable

class VideoResultDetailsInteractorImpl(
    private val resultsManager: ResultsManager,
    private val sideMenuAnalyticsManager: SideMenuAnalyticsManager,
    private val videoResultShareIntentManager: VideoResultShareIntentManager
) : VideoResultDetailsInteractor {
    override fun getResult(resultGuid: String): Single<Result> {
        return resultsManager.getVideoResultByGuid(resultGuid)
    }

    override fun logOpenScreenEvent() {
        sideMenuAnalyticsManager.openVideoResultDetails()
    }

    override fun observeVideoResultShareState(): Observable<VideoShareData> {
        return videoResultShareIntentManager.observeVideoResultShareState()
    }
}
