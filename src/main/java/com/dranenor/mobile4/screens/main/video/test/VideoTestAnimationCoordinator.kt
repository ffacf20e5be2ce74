/*
 * Contract for driving the test's Lottie view: bind it before use, unBind it to release it, and
 * feed stages through setVideoTestStageUiState.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.airbnb.lottie.LottieAnimationView

interface VideoTestAnimationCoordinator {

    fun bind(lottieAnimationView: LottieAnimationView)

    fun unBind()

    fun startPulsingAnimation()

    fun startLoadingAnimation()

    fun setVideoTestStageUiState(newState: VideoTestStageUiState)

}
