/*
 * Turns the interactor's OnBoardingState stream into ViewState values pushed through a
 * BehaviorSubject. viewState() returns that subject, so every subscriber gets the latest view
 * state at once and then later ones. onReady subscribes to the interactor and reduces each state;
 * onUnReady drops that subscription.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class OnBoardingPresenterImpl(private val onBoardingInteractor: OnBoardingInteractor) : OnBoardingPresenter {

    private val disposables = CompositeDisposable()

    /**
     * Seeded with Idle in init, so a view subscribing before any onboarding state arrives still
     * gets Idle.
     */
    private val mViewStateStream: BehaviorSubject<ViewState> = BehaviorSubject.create()

    init {
        mViewStateStream.onNext(ViewState.Idle)
    }

    override fun viewState(): Observable<ViewState> {
        return mViewStateStream
    }

    /**
     * Several states share one view state: Loading and InitializationSucceed both give Loading,
     * and InitializationFailed and InitializationTimedOut both give OnBoardingCompleted. The two
     * system-prompt states for foreground and phone return without emitting, so the subject keeps
     * its previous value. For example, after PhonePermissionRationale, the view stays on
     * PhonePermissionRationale while PhonePermissionSystemPrompt is current. Any state that no
     * branch matches emits nothing.
     */
    private fun reduceOnBoardingStateIntoViewState(onBoardingState: OnBoardingState) {
        when {
            onBoardingState == OnBoardingState.NotInitialized -> mViewStateStream.onNext(ViewState.Idle)
            onBoardingState == OnBoardingState.Welcome -> mViewStateStream.onNext(ViewState.Welcome)
            onBoardingState == OnBoardingState.Banner -> mViewStateStream.onNext(ViewState.Banner)
            onBoardingState == OnBoardingState.Loading ||
                    onBoardingState == OnBoardingState.InitializationSucceed -> mViewStateStream.onNext(ViewState.Loading)
            onBoardingState == OnBoardingState.InitializationFailed ||
                    onBoardingState == OnBoardingState.InitializationTimedOut -> mViewStateStream.onNext(ViewState.OnBoardingCompleted)
            onBoardingState == OnBoardingState.ForegroundPermissionsRationale -> mViewStateStream.onNext(ViewState.ForegroundPermissionRationale)
            onBoardingState == OnBoardingState.ForegroundPermissionsSystemPrompt -> return
            onBoardingState == OnBoardingState.PhonePermissionRationale -> mViewStateStream.onNext(ViewState.PhonePermissionRationale)
            onBoardingState == OnBoardingState.PhonePermissionSystemPrompt -> return
            onBoardingState == OnBoardingState.BackgroundPermissionRationale -> mViewStateStream.onNext(ViewState.BackgroundScanRationale)
            onBoardingState == OnBoardingState.BackgroundPermissionSystemPrompt -> mViewStateStream.onNext(ViewState.BackgroundPermissionPrompt)
            // Uses a type check instead of equality because this state carries a type that is
            // copied into ViewState.Tutorial.
            onBoardingState is OnBoardingState.BackgroundPermissionTutorial -> mViewStateStream.onNext(ViewState.Tutorial(onBoardingState.type))
            onBoardingState == OnBoardingState.OnBoardingCompleted -> mViewStateStream.onNext(ViewState.OnBoardingCompleted)
        }
    }

    /**
     * Each call adds another subscription, so two calls without onUnReady in between reduce every
     * state twice.
     */
    override fun onReady() {
        val onBoardingStates = onBoardingInteractor.onBoardingState()

        disposables.add(onBoardingStates.subscribe { onBoardingState ->
            reduceOnBoardingStateIntoViewState(onBoardingState)
        })

    }

    override fun onUnReady() {
        // clear() disposes the subscriptions but keeps the container usable, so a later onReady
        // can subscribe again.
        disposables.clear()
    }
}
