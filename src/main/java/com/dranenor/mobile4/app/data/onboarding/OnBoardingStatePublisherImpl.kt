package com.dranenor.mobile4.app.data.onboarding

import io.reactivex.subjects.a
import io.reactivex.u

class OnBoardingStatePublisherImpl : OnBoardingStatePublisher {
    private val onBoardingState: a<OnBoardingState> = a.d()

    /**
     * Seeded so that the first published state is checked against the transitions NotInitialized
     * allows.
     */
    init {
        onBoardingState.onNext(OnBoardingState.NotInitialized)
    }

    override fun onBoardingState(): u<OnBoardingState> {
        return onBoardingState
    }

    override fun publishState(newState: OnBoardingState) {
        timber.log.a.a(
            "Current State: " +
                onBoardingState.f()?.javaClass?.simpleName +
                " - New State: " +
                newState.javaClass.simpleName +
                " - isNextStateValid: " +
                onBoardingState.f()?.isNextStateValid(newState)
        )

        // Emits only a changed state that the current one accepts; if f() returns null, nothing is
        // emitted.
        if (onBoardingState.f() != newState &&
            onBoardingState.f()?.isNextStateValid(newState) == true
        ) {
            onBoardingState.onNext(newState)
        }
    }
}
