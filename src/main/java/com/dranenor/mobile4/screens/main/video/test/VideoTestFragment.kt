/*
 * Hosts the video test screen. Collaborators are injected in onAttach, and view-scoped observers
 * and click intents are wired in onViewCreated. The presenter's state stream is observed only
 * between onResume and onPause. Each state goes first through a render engine of five renderers,
 * three of which compare only the test stage with the one rendered before. It then goes to the
 * animation coordinator that drives the Lottie button. Shared stage predicates sort stages into
 * loading, first loading and cleaning up; the button and HUD renderers split the end-of-test
 * callback between them.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.BasicRenderEngine
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory
import com.dranenor.mobile4.screens.MappingStatefulRenderer
import com.dranenor.mobile4.screens.StatefulRenderer
import com.dranenor.mobile4.screens.rendererEngineOf
import com.dranenor.mobile4.views.InTabDialogBackButtonHandler
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.mobile4.views.fadeOut
import com.dranenor.mobile4.views.preservingFadeIn
import com.dranenor.mobile4.views.preservingFadeOut
import com.dranenor.speedtest.video.ApplicationStateProvider
import com.dranenor.speedtest.video.VideoTestViewContainer
import com.dranenor.view.invisible
import com.dranenor.view.viewBinding
import com.dranenor.view.visible
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentVideoTestBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Mutable top-level hook that builds the Dagger component from the activity's AppComponent and
 * injects the fragment. Assigning another function changes injection for every VideoTestFragment.
 */
var fnInject: (VideoTestFragment) -> Unit = { fragment ->
    DaggerVideoFragmentComponent.builder()
            .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
            .build()
            .inject(fragment)
}

internal fun VideoTestFragment.inject() {
    fnInject(this)
}

class VideoTestFragment : Fragment() {

    @Inject
    lateinit var animationCoordinator: VideoTestAnimationCoordinator
    @Inject
    lateinit var intents: VideoTestUserIntents
    @Inject
    lateinit var presenter: VideoTestPresenter
    @Inject
    lateinit var videoScreenStateManager: VideoScreenStateManager
    @Inject
    lateinit var connectionTypeIconFactory: ConnectionTypeIconFactory
    @Inject
    lateinit var applicationStateProvider: ApplicationStateProvider
    @Inject
    lateinit var videoTestViewContainer: VideoTestViewContainer
    @Inject
    lateinit var videoTestErrorDialogSilencer: VideoTestErrorDialogSilencer
    @Inject
    lateinit var videoTestEndAnimationListener: VideoTestEndAnimationListener

    /**
     * Holds one dialog per view; it is created on first show and dropped in onViewCreated.
     */
    private var videoEnticementDialog: VideoEnticementDialog? = null
    internal val binding by viewBinding(FragmentVideoTestBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any view callback, so the lateinit fields are set by the
        // time onViewCreated uses them.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_test, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is tied to the fragment, not its view, so the coordinator holds the view from bind
        // until the fragment itself is destroyed. Each new view is rebound in onViewCreated.
        animationCoordinator.unBind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog created for an earlier view is bound to that view, so a new one is built.
        videoEnticementDialog = null

        // Observers join the view lifecycle, so they follow each view's creation and destruction.
        // videoScreenStateManager gets its ON_DESTROY there and disposes the subscription that
        // bind starts below.
        viewLifecycleOwner.lifecycle.run {
            addObserver(binding.videoTestView)
            addObserver(binding.videoTestHud)
            addObserver(videoScreenStateManager)
            addObserver(videoTestErrorDialogSilencer)
            addObserver(applicationStateProvider)
        }

        animationCoordinator.bind(binding.videoLottieAnimation)

        videoScreenStateManager.bind(requireActivity())
        binding.videoLottieAnimation.setOnClickListener {
            intents.startTest()
        }
        binding.videoTestTopBar.videoClose.setOnClickListener {
            intents.cancelTest()
        }
        binding.fragmentVideoVpnDataUsageDisclaimer.closeButton.setOnClickListener {
            intents.closeVpnUsageDisclaimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume registers a new observer each time. Removing it here means states render only
        // while resumed and observers do not pile up across pause and resume.
        presenter.stateStream().removeObservers(viewLifecycleOwner)
        presenter.onUnready()
    }

    override fun onResume() {
        super.onResume()
        presenter.onReady()
        presenter.stateStream().observe(viewLifecycleOwner) { state ->
            renderViewState(state)
        }
        intents.openScreen()
    }

    override fun onStart() {
        super.onStart()
        // The video view is lent to the container only while started; onStop takes it back.
        videoTestViewContainer.attach(binding.videoTestView)
    }

    override fun onStop() {
        super.onStop()
        videoTestViewContainer.detach()
    }

    /**
     * The renderers are built with the fragment, but they reach binding only inside render calls,
     * which come from the resumed state observer.
     */
    private val renderEngine: BasicRenderEngine<UiState> = rendererEngineOf(
        TopBarRenderer(),
        BackgroundRenderer(),
        VideoButtonRenderer(),
        VpnDataUsageDisclaimerRenderer(),
        HUDRenderer(),
    )

    /**
     * True for Canceled, ToError and ToComplete, the stages the coordinator maps to Terminating.
     */
    private fun cleaningUp(stage: VideoTestStageUiState): Boolean =
        (stage is VideoTestStageUiState.Canceled ||
            stage is VideoTestStageUiState.ToError ||
            stage is VideoTestStageUiState.ToComplete)

    /**
     * An Adaptive stage counts when loading is true and firstFrameShown is false; the same stage
     * with firstFrameShown true does not.
     */
    private fun firstLoading(stage: VideoTestStageUiState): Boolean =
        stage is VideoTestStageUiState.Started ||
            (stage is VideoTestStageUiState.Adaptive && stage.loading && !stage.firstFrameShown)

    /**
     * A superset of firstLoading that also counts any loading Fixed or Adaptive stage, whether or
     * not a frame has been shown.
     */
    private fun loading(stage: VideoTestStageUiState): Boolean =
        stage is VideoTestStageUiState.Started ||
            (stage is VideoTestStageUiState.Adaptive && stage.loading) ||
            (stage is VideoTestStageUiState.Fixed && stage.loading)

    /**
     * loading minus firstLoading: loading Fixed stages and loading Adaptive stages that have shown
     * a frame; Started never counts.
     */
    private fun loadingAfterFirstLoad(stage: VideoTestStageUiState): Boolean =
        (stage is VideoTestStageUiState.Adaptive && stage.loading && stage.firstFrameShown) ||
            (stage is VideoTestStageUiState.Fixed && stage.loading)

    /**
     * All renderers see the state before the coordinator gets its stage. So a renderer's
     * startPulsingAnimation or startLoadingAnimation call runs ahead of the coordinator's
     * transition for the same state.
     */
    internal fun renderViewState(state: UiState) {
        renderEngine.render(state)
        animationCoordinator.setVideoTestStageUiState(state.videoTestState.stage)
    }

    abstract inner class StageStateRenderer : MappingStatefulRenderer<UiState, VideoTestStageUiState>(true) {
        override fun map(state: UiState): VideoTestStageUiState {
            return state.videoTestState.stage
        }
    }

    inner class BackgroundRenderer : StageStateRenderer() {
        override fun syncToViewState() {/* makes no decisions */ }

        override fun renderImmediate(toRender: VideoTestStageUiState) {
            // There is no previous stage to compare with, so the backdrop is simply shown for any
            // stage.
            binding.videoTestBackdrop.visible()
        }

        override fun renderTransition(prevRender: VideoTestStageUiState, toRender: VideoTestStageUiState) {
            // Entering Idle fades the backdrop in over the cancel duration, and leaving Idle fades
            // it out over the standard one. Moves between two non-Idle stages leave it alone.
            if (toRender is VideoTestStageUiState.Idle) {
                binding.videoTestBackdrop.preservingFadeIn(
                    resources.getInteger(R.integer.video_test_cancel_animation_duration)
                )
            } else if (prevRender is VideoTestStageUiState.Idle) {
                binding.videoTestBackdrop.preservingFadeOut(
                    resources.getInteger(R.integer.standard_animation_duration)
                )
            }

            // The loading backdrop stays up through loading and clean-up stages, for example
            // Started followed by Canceled. It fades out for any other stage, Idle included.
            if (loading(toRender) || cleaningUp(toRender)) {
                binding.videoTestLoadingBackdrop.visible(true)
            } else {
                binding.videoTestLoadingBackdrop.preservingFadeOut()
            }
        }
    }

    inner class VideoButtonRenderer : StageStateRenderer() {
        override fun syncToViewState() {/* makes no decisions */ }

        /**
         * Only Idle starts the pulse here; other stages wait for a transition to set up the
         * button.
         */
        override fun renderImmediate(toRender: VideoTestStageUiState) {
            if (toRender is VideoTestStageUiState.Idle) {
                animationCoordinator.startPulsingAnimation()
            }
        }

        override fun renderTransition(prevRender: VideoTestStageUiState, toRender: VideoTestStageUiState) {
            if (toRender is VideoTestStageUiState.Idle) {
                // Coming from Complete, the pulse restarts and the button fades in at once. From
                // any other stage, such as Canceled, the button fades out after a delay of the
                // cancel duration and pulses again only when that fade ends.
                if (prevRender is VideoTestStageUiState.Complete) {
                    animationCoordinator.startPulsingAnimation()
                    val duration = resources.getInteger(R.integer.standard_animation_duration)
                    binding.videoLottieAnimation.fadeIn(duration.toLong())
                } else {
                    val duration = resources.getInteger(R.integer.video_test_cancel_animation_duration)
                    binding.videoLottieAnimation.fadeOut(startDelay = duration.toLong(), listener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animationCoordinator.startPulsingAnimation()
                            // The fade can end after the view is gone. view is then null, and the
                            // fade-in is skipped.
                            view?.let { binding.videoLottieAnimation.preservingFadeIn(duration) }
                        }
                    })
                }
            } else if (loadingAfterFirstLoad(toRender)) {
                binding.videoLottieAnimation.visible(true)
                animationCoordinator.startLoadingAnimation()
            } else if (cleaningUp(toRender) && loading(prevRender)) {
                binding.videoLottieAnimation.cancelAnimation()
                val duration = if (prevRender is VideoTestStageUiState.Complete) {
                    resources.getInteger(R.integer.standard_animation_duration)
                } else {
                    resources.getInteger(R.integer.video_test_cancel_animation_duration)
                }
                if (firstLoading(prevRender)) {
                    binding.videoLottieAnimation.preservingFadeOut(
                        startDelay = duration,
                        listener = object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                videoTestEndAnimationListener.onEndAnimationComplete()
                            }
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                        }
                    )
                } else {
                    binding.videoLottieAnimation.preservingFadeOut(startDelay = duration)
                }
            }
        }
    }

    inner class TopBarRenderer : StageStateRenderer() {
        override fun syncToViewState() {/* makes no decisions */}

        /**
         * Casts on each call, so the top bar's root must have a TransitionDrawable background or
         * this throws ClassCastException.
         */
        private fun background() = binding.videoTestTopBar.root.background as TransitionDrawable

        /**
         * With no previous stage, the drawable jumps straight to its first layer for Idle. For
         * every other stage, startTransition(0) moves it to its second layer, and the close button
         * matches.
         */
        override fun renderImmediate(toRender: VideoTestStageUiState) {
            if (toRender is VideoTestStageUiState.Idle) {
                background().resetTransition() // drawable resets
                binding.videoTestTopBar.videoClose.invisible()
            } else {
                background().startTransition(0)
                binding.videoTestTopBar.videoClose.visible()
            }
        }

        override fun renderTransition(prevRender: VideoTestStageUiState, toRender: VideoTestStageUiState) {
            // Going into Idle fades the close button out. The background runs back to its first
            // layer, except after Complete, where it is left as it is.
            if (toRender == VideoTestStageUiState.Idle) {
                binding.videoTestTopBar.videoClose.fadeOut()
                if (prevRender != VideoTestStageUiState.Complete) {
                    background().reverseTransition(
                        resources.getInteger(R.integer.standard_animation_duration)
                    ) // drawable resets
                }
            }

            // Leaving Idle runs the background forward over the standard duration and fades the
            // close button in. Moves between non-Idle stages change nothing here.
            if (toRender != VideoTestStageUiState.Idle && prevRender == VideoTestStageUiState.Idle) {
                background().startTransition(
                    resources.getInteger(R.integer.standard_animation_duration)
                )
                binding.videoTestTopBar.videoClose.fadeIn()
            }
        }
    }

    inner class VpnDataUsageDisclaimerRenderer : StatefulRenderer<UiState>() {
        override fun syncToViewState() {/* no decisions */}

        /**
         * Draws nothing without a previous state; the dialog and the disclaimer react only to
         * transitions.
         */
        override fun renderImmediate(toRender: UiState) {
        }

        override fun renderTransition(
            prevRender: UiState,
            toRender: UiState
        ) {
            // The enticement dialog is only shown while the test is idle
            if (toRender.shouldShowVideoEnticementDialog && toRender.videoTestState.stage is VideoTestStageUiState.Idle) {
                showVideoEnticementDialog()
            } else {
                videoEnticementDialog?.hide()
            }

            // The disclaimer is visible only when the stage is Idle and the state asks for it; any
            // other combination hides it.
            if (toRender.videoTestState.stage is VideoTestStageUiState.Idle && toRender.shouldShowVpnUsageDisclaimer) {
                if (toRender.shouldShowVpnUsageDisclaimer) {
                    binding.fragmentVideoVpnDataUsageDisclaimer.root.visible()
                }
            } else {
                binding.fragmentVideoVpnDataUsageDisclaimer.root.invisible()
            }
        }
    }

    /**
     * Builds the dialog at most once per view and attaches it to the fragment's root, which must
     * be a non-null ViewGroup for the cast to hold. Later calls just show it again.
     */
    private fun showVideoEnticementDialog() {
        if (videoEnticementDialog == null) {
            videoEnticementDialog = VideoEnticementDialog(requireContext(), view as ViewGroup).apply {
                // The OK button and the back button both send dismissEnticementDialog as an
                // intent. The dialog itself is hidden only by the renderer, when a state no longer
                // asks for it.
                setOnOkButton { intents.dismissEnticementDialog() }
                InTabDialogBackButtonHandler.newInstance(requireActivity())
                    .observeDependency(this) { intents.dismissEnticementDialog() }
            }
        }
        videoEnticementDialog?.show()
    }

    inner class HUDRenderer : StatefulRenderer<UiState>() {
        override fun syncToViewState() {/* makes no decisions */ }

        override fun renderImmediate(toRender: UiState) {
        }

        override fun renderTransition(prevRender: UiState, toRender: UiState) {
            // Progress, the connection icon and the VPN flag are pushed on every transition, even
            // when the stage is unchanged.
            binding.videoTestHud.setProgress(toRender.videoTestState.progress)
            val iconId = connectionTypeIconFactory
                .getFromConnectionTypeCategory(toRender.connectionTypeCategory)
            binding.videoTestHud.setConnection(iconId, toRender.isSpeedtestVpn)

            val prevStage = prevRender.videoTestState.stage
            val currentStage = toRender.videoTestState.stage

            // Labels and fades change only when the stage itself changes. A stage other than Idle,
            // Adaptive or Fixed keeps the last label.
            if (prevStage != currentStage) {
                val isIdle = currentStage is VideoTestStageUiState.Idle

                if (isIdle) {
                    binding.videoTestHud.setLabelTransition("")
                } else if (currentStage is VideoTestStageUiState.Adaptive) {
                    binding.videoTestHud.setLabelTransition(resources.getString(R.string.AbrStageCaption))
                } else if (currentStage is VideoTestStageUiState.Fixed) {
                    binding.videoTestHud.setLabelTransition(resources.getString(R.string.FixedStageCaption, currentStage.stageName))
                }

                // Fades the HUD in when first loading ends in a stage that is not loading and is
                // not Idle, ToError or Canceled. For example, Started to a non-loading Adaptive
                // stage shows it, while Started to a loading Fixed stage does not.
                if (firstLoading(prevStage) && !loading(currentStage) &&
                    !isIdle && currentStage !is VideoTestStageUiState.ToError && currentStage !is VideoTestStageUiState.Canceled
                ) {
                    binding.videoTestHud.preservingFadeIn()
                } else if (cleaningUp(currentStage) && !firstLoading(prevStage)) {
                    val duration = if (prevStage is VideoTestStageUiState.Complete) {
                        resources.getInteger(R.integer.standard_animation_duration)
                    } else {
                        resources.getInteger(R.integer.video_test_cancel_animation_duration)
                    }

                    binding.videoTestHud.preservingFadeOut(
                        startDelay = duration,
                        listener = object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                videoTestEndAnimationListener.onEndAnimationComplete()
                            }
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                        }
                    )
                }
            }
        }
    }
}
