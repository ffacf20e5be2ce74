package com.dranenor.speedtest.consumermapssdk.mvp

import com.badoo.reaktive.completable.b
import com.badoo.reaktive.observable.r
import com.badoo.reaktive.single.h
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig
import com.dranenor.speedtest.consumermapssdk.core.O2CameraState
import com.dranenor.speedtest.consumermapssdk.core.O2Position
import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt

interface CoverageInteractor {
    /**
     * Results come wrapped in Either with One as the other branch, so callers must handle both
     * outcomes.
     */
    fun getSelectedCarrier(): h<Either<One, CoverageCarrier>>

    fun getInitialPromptToShow(): b

    fun getCoverageConfig(): h<Either<One, CoverageConfig>>

    fun getLastMapCameraState(): h<Either<One, O2CameraState>>

    fun getSelectedTechType(): h<Either<One, TechType>>

    fun storeSelectedTechType(techType: TechType): b

    fun storeLastMapCameraState(cameraState: O2CameraState): b

    /**
     * Unlike the other getters, this returns synchronously and may be null, so callers must handle
     * a missing location.
     */
    fun getCurrentUserLocation(): O2Position?

    fun consumerMapsPromptsState(): r<ConsumerMapsPrompt>

    /**
     * Accepts any ConsumerMapsPrompt, not only the Android prompt types.
     */
    fun setPromptAsAccepted(prompt: ConsumerMapsPrompt): b

    fun setPromptAsRejected(prompt: ConsumerMapsPrompt): b
}
