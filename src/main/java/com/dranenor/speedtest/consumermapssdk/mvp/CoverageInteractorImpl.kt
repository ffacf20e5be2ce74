/*
 * Adapts callback-based and property-based coverage sources into Reaktive streams for the coverage
 * map presenter. Prompts travel from the prompt handler's listener into one subject that all
 * subscribers share, so the handler keeps a single listener however many observers attach. Each
 * other method does its work lazily inside a single or completable builder, so nothing is read or
 * written until the returned stream is subscribed. Optional values reach callers as Either, built
 * with toMaybeA or, for a missing config, nothing().
 */
package com.dranenor.speedtest.consumermapssdk.mvp

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.completable.completable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.doOnAfterDispose
import com.badoo.reaktive.observable.doOnBeforeSubscribe
import com.badoo.reaktive.observable.publish
import com.badoo.reaktive.observable.refCount
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.single
import com.badoo.reaktive.subject.publish.PublishSubject
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.kmm.framework.functional.nothing
import com.dranenor.kmm.framework.functional.toMaybeA
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig
import com.dranenor.speedtest.consumermapssdk.core.O2CameraState
import com.dranenor.speedtest.consumermapssdk.core.O2Position
import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider
import com.dranenor.speedtest.consumermapssdk.data.CoverageConfigurationDataSource
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPromptHandler

internal class CoverageInteractorImpl(
    private val configDataSource: CoverageConfigurationDataSource,
    private val userLocationSource: UserLocationSource,
    private val coverageMapDataSource: CoverageMapDataSource,
    private val promptHandler: ConsumerMapsPromptHandler,
    private val userCoverageCarrierProvider: UserCoverageCarrierProvider
) : CoverageInteractor {

    /**
     * Serves as both sink and source: the listener registered below pushes into it and subscribers
     * read from it, and prompts raised while no one is subscribed are dropped.
     */
    private val promptWrapper = PublishSubject<ConsumerMapsPrompt>()

    // Prompts from the handler are forwarded to subscribers; the listener is dropped when the last
    // subscriber disposes
    private val sharedPrompts: Observable<ConsumerMapsPrompt> =
        promptWrapper.doOnBeforeSubscribe {
            // Because this sits before publish().refCount(), it runs only when the subscriber
            // count rises from zero, so a second concurrent subscriber does not add a second
            // listener.
            promptHandler.addListener(
                object : ConsumerMapsPromptHandler.Listener {
                    override fun onPrompt(prompt: ConsumerMapsPrompt) {
                        promptWrapper.onNext(prompt)
                    }
                }
            )
        }.doOnAfterDispose {
            // Runs when refCount disconnects upstream, so a later first subscriber registers a
            // fresh listener rather than finding a stale one.
            promptHandler.clearListeners()
        }.publish().refCount()

    override fun consumerMapsPromptsState(): Observable<ConsumerMapsPrompt> = sharedPrompts

    /**
     * Emits once, with whichever callback the data source invokes, and stays pending if neither is
     * ever called.
     */
    override fun getCoverageConfig(): Single<Either<One, CoverageConfig>> {
        return single { emitter ->
            configDataSource.getCoverageConfig(
                object : CoverageConfigurationDataSource.Listener {
                    override fun onConfigAvailable(coverageConfig: CoverageConfig) {
                        emitter.onSuccess(Either.Right(coverageConfig))
                    }

                    override fun onNoConfigAvailable() {
                        // The no-config case is a value on the Left side, not an error, so
                        // subscribers handle it in onSuccess.
                        emitter.onSuccess(nothing())
                    }
                })
        }
    }

    /**
     * Unlike the other getters, this reads the location synchronously and returns it as a nullable
     * value instead of a stream.
     */
    override fun getCurrentUserLocation(): O2Position? {
        return userLocationSource.getCurrentLocation()
    }

    /**
     * The handler call runs on each subscription, and the Completable only signals that it
     * finished, not what it produced.
     */
    override fun getInitialPromptToShow(): Completable {
        return completable { emitter ->
            promptHandler.getInitialPromptToShow()
            emitter.onComplete()
        }
    }

    /**
     * The property is read at subscription time, not when this method is called, so each
     * subscription sees the value current at that moment.
     */
    override fun getLastMapCameraState(): Single<Either<One, O2CameraState>> {
        return single { emitter ->
            emitter.onSuccess(
                coverageMapDataSource.lastMapCameraState.toMaybeA())
        }
    }

    override fun getSelectedCarrier(): Single<Either<One, CoverageCarrier>> {
        return single { emitter ->
            emitter.onSuccess(userCoverageCarrierProvider.userSelectedCarrier.toMaybeA())
        }
    }

    override fun getSelectedTechType(): Single<Either<One, TechType>> {
        return single { emitter ->
            emitter.onSuccess(coverageMapDataSource.selectedTechType.toMaybeA())
        }
    }

    /**
     * As with the other Completables here, the handler is not told anything until the stream is
     * subscribed.
     */
    override fun setPromptAsAccepted(prompt: ConsumerMapsPrompt): Completable {
        return completable { emitter ->
            promptHandler.processAcceptedPrompt(prompt)
            emitter.onComplete()
        }
    }

    override fun setPromptAsRejected(prompt: ConsumerMapsPrompt): Completable {
        return completable { emitter ->
            promptHandler.processRejectedPrompt(prompt)
            emitter.onComplete()
        }
    }

    /**
     * The write happens only on subscribe, so a caller that drops the Completable leaves the
     * stored camera state unchanged.
     */
    override fun storeLastMapCameraState(cameraState: O2CameraState): Completable {
        return completable { emitter ->
            coverageMapDataSource.lastMapCameraState = cameraState
            emitter.onComplete()
        }
    }

    /**
     * A later getSelectedTechType subscription reads back this same property.
     */
    override fun storeSelectedTechType(techType: TechType): Completable {
        return completable { emitter ->
            coverageMapDataSource.selectedTechType = techType
            emitter.onComplete()
        }
    }
}
