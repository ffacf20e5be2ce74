/*
 * Declares the data side of the coverage map. Reads of the selected carrier, the coverage config,
 * the last camera state and the tech type return Reaktive Singles that wrap each value in an
 * Either with One on the left. Storing the tech type and camera state, and handling prompt
 * decisions, return Completables. Prompts are also exposed as an Observable stream.
 */
package com.dranenor.speedtest.consumermapssdk.mvp

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig
import com.dranenor.speedtest.consumermapssdk.core.O2CameraState
import com.dranenor.speedtest.consumermapssdk.core.O2Position
import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt

interface CoverageInteractor {
    fun getSelectedCarrier(): Single<Either<One, CoverageCarrier>>

    /**
     * Only signals completion and carries no prompt value.
     */
    fun getInitialPromptToShow(): Completable

    fun getCoverageConfig(): Single<Either<One, CoverageConfig>>

    fun getLastMapCameraState(): Single<Either<One, O2CameraState>>

    fun getSelectedTechType(): Single<Either<One, TechType>>

    fun storeSelectedTechType(techType: TechType): Completable

    fun storeLastMapCameraState(cameraState: O2CameraState): Completable

    /**
     * Returns directly rather than through a Single, and callers must handle a null position.
     */
    fun getCurrentUserLocation(): O2Position?

    fun consumerMapsPromptsState(): Observable<ConsumerMapsPrompt>

    /**
     * Accepting and rejecting are separate calls that both take the same prompt type.
     */
    fun setPromptAsAccepted(prompt: ConsumerMapsPrompt): Completable

    fun setPromptAsRejected(prompt: ConsumerMapsPrompt): Completable
}
