/*
 * Supplies the video test screen's collaborators to Dagger, each scoped to the fragment component
 * so one instance is shared per fragment. Most providers build an implementation class from the
 * interfaces it depends on. The harness is reused in two ways: as the source of the end-animation
 * listener, and cast so that it can serve as the view container.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.content.Context
import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.DisplayLayout
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.mobile4.screens.main.VideoPrefsManager
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed
import com.dranenor.speedtest.video.ApplicationStateProvider
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestAutoplayer
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestHarnessImpl
import com.dranenor.speedtest.video.VideoTestViewContainer
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class VideoDaggerModule {

    /**
     * Needs the prompt feed bound under the name videoTestSilenceablePromptFeed; an unnamed
     * SilenceableUserPromptFeed will not satisfy this parameter.
     */
    @FragmentScope
    @Provides
    fun provideVideoTestErrorDialogSilencer(
        @Named("videoTestSilenceablePromptFeed") videoTestPromptFeed: SilenceableUserPromptFeed
    ): VideoTestErrorDialogSilencer =
        VideoTestErrorDialogSilencerImpl(videoTestPromptFeed)

    @FragmentScope
    @Provides
    fun providesApplicationStateProvider(videoTestHarness: VideoTestHarness) =
        ApplicationStateProvider(videoTestHarness)

    @FragmentScope
    @Provides
    fun provideDisplayLayout(context: Context): DisplayLayout = DisplayLayout(context.resources)

    @FragmentScope
    @Provides
    fun provideVideoTestInProgressUserIntents(
        videoTestHarness: VideoTestHarness,
        vpnDataUsageDisclaimerManager: VpnDataUsageDisclaimerManager,
        videoPrefsManager: VideoPrefsManager,
        videoTestAutoplayer: VideoTestAutoplayer
    ): VideoTestUserIntents = VideoTestUserIntentsImpl(
        videoTestHarness,
        vpnDataUsageDisclaimerManager,
        videoPrefsManager,
        videoTestAutoplayer
    )

    /**
     * The interactor takes the error coordinator, so it can see whether an error prompt is already
     * queued.
     */
    @FragmentScope
    @Provides
    fun provideVideoTestInProgressInteractor(
        videoTestHarness: VideoTestHarness,
        userVideoTestErrorCoordinator: UserVideoTestErrorCoordinator,
        renderableLayer: RenderableLayer<RSApp>,
        videoPrefsManager: VideoPrefsManager,
        videoConfigProvider: VideoConfigProvider
    ): VideoTestInteractor =
        VideoTestInteractorImpl(
            videoTestHarness,
            userVideoTestErrorCoordinator,
            renderableLayer,
            videoPrefsManager,
            videoConfigProvider
        )

    /**
     * The presenter depends only on the interactor provided above, within the same fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideVideoTestInProgressPresenter(
        interactor: VideoTestInteractor
    ): VideoTestPresenter = VideoTestPresenterImpl(interactor)

    @FragmentScope
    @Provides
    fun providesVideoTestEndAnimationListener(videoTestHarness: VideoTestHarness): VideoTestEndAnimationListener {
        // Returns the listener the harness already holds rather than a new one, so both share one
        // instance.
        return videoTestHarness.videoTestEndAnimationListener
    }

    @FragmentScope
    @Provides
    fun provideVideoTestViewContainer(
        videoTestHarness: VideoTestHarness
    ): VideoTestViewContainer {
        // Works only when the bound VideoTestHarness really is a VideoTestHarnessImpl; any other
        // binding throws ClassCastException when this is provided.
        return videoTestHarness as VideoTestHarnessImpl
    }

    @FragmentScope
    @Provides
    fun provideVideoTestAnimationCoordinator(): VideoTestAnimationCoordinator =
        VideoTestAnimationCoordinatorImpl()

    /**
     * Builds the screen state manager from the harness and the DisplayLayout provided above, which
     * reads the context's resources.
     */
    @FragmentScope
    @Provides
    fun provideVideoTestScreenOrientationLock(
        videoTestHarness: VideoTestHarness,
        displayLayout: DisplayLayout
    ): VideoScreenStateManager = VideoScreenStateManagerImpl(videoTestHarness, displayLayout)
}
