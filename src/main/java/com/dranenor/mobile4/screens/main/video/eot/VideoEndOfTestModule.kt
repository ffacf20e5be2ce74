/*
 * Dagger module that builds the video end-of-test screen's pieces, each scoped to the fragment.
 * The presenter is built on the interactor, which takes the test result manager and the share
 * intent manager. The user intents object takes the activity, engine, harness, analytics and share
 * intent manager so it can handle the screen's actions. Both the interactor and the user intents
 * are handed a VideoResultShareIntentManager.
 */
package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.UserSuiteEngine
import com.dranenor.speedtest.video.VideoAnalyticsManager
import com.dranenor.speedtest.video.VideoResultShareIntentManager
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestResultManager
import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class VideoEndOfTestModule {

    /**
     * FragmentScope gives one presenter per fragment component, and the interactor passed in is
     * the scoped instance provided below.
     */
    @FragmentScope
    @Provides
    fun providesVideoEndOfTestPresenter(videoEndOfTestInteractor: VideoEndOfTestInteractor): VideoEndOfTestPresenter {
        return VideoEndOfTestPresenterImpl(videoEndOfTestInteractor)
    }

    @FragmentScope
    @Provides
    fun providesVideoEndOfTestInteractor(videoTestResultManager: VideoTestResultManager,
                                              videoResultShareIntentManager: VideoResultShareIntentManager)
            : VideoEndOfTestInteractor {

        return VideoEndOfTestInteractorImpl(videoTestResultManager, videoResultShareIntentManager)
    }

    /**
     * Needs an Activity binding from the enclosing graph, because the intents read string
     * resources and start deep-link activities with it.
     */
    @FragmentScope
    @Provides
    fun providesVideoEndOfTestUserIntents(activity: Activity,
                                          engineTest: UserSuiteEngine,
                                          videoTestHarness: VideoTestHarness,
                                          analyticsManager: VideoAnalyticsManager,
                                          videoResultShareIntentManager: VideoResultShareIntentManager): VideoEndOfTestUserIntents {
        return VideoEndOfTestUserIntentsImpl(
                activity,
                engineTest,
                videoTestHarness,
                analyticsManager,
                videoResultShareIntentManager)
    }

}
