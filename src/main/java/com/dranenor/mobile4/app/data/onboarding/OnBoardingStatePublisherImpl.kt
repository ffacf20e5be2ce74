/*
 * Holds the current onboarding state in a BehaviorSubject seeded with NotInitialized, so each
 * subscriber receives the latest state as soon as it subscribes. publishState emits a new state
 * only when the current state's transition rules accept it.
 */
package com.dranenor.mobile4.app.data.onboarding

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class OnBoardingStatePublisherImpl : OnBoardingStatePublisher {
    private val onBoardingState: BehaviorSubject<OnBoardingState> = BehaviorSubject.create()

    init {
        // Seeding here keeps value non-null from construction, so the first publishState call has
        // a state to validate against.
        onBoardingState.onNext(OnBoardingState.NotInitialized)
    }

    override fun onBoardingState(): Observable<OnBoardingState> {
        return onBoardingState
    }

    override fun publishState(newState: OnBoardingState) {
        timber.log.Timber.d(
            "Current State: " +
                onBoardingState.value?.javaClass?.simpleName +
                " - New State: " +
                newState.javaClass.simpleName +
                " - isNextStateValid: " +
                onBoardingState.value?.isNextStateValid(newState)
        )

        // Emits only a changed state that the current one accepts; if value is null, nothing is
        // emitted.
        if (onBoardingState.value != newState &&
            onBoardingState.value?.isNextStateValid(newState) == true
        ) {
            // Example: with Welcome current, publishing Loading fails Welcome's check and is
            // silently dropped.
            onBoardingState.onNext(newState)
        }
    }
}
