/*
 * Turns the interactor's speed-test state stream, joined with its ads-free stream, into view
 * states. Each time either source emits, combine pairs that value with the other source's latest
 * value and maps the pair to a SpeedtestViewState. Nothing is emitted until both sources have
 * emitted at least once. flowOn(Dispatchers.Default) runs the interactor flows and the mapping on
 * the Default dispatcher, while the collector keeps its own context.
 */
package com.dranenor.commoncardsframework.speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class SpeedtestPresenterImpl(
    private val interactor: SpeedtestInteractor
) : SpeedtestPresenter {
    override fun observeViewState(): Flow<SpeedtestViewState> {
        return interactor.observeSpeedtestState()
            .combine(
                interactor.observeAdsFree()
            ) { state, adsFree ->
                when (state) {
                    is SpeedtestState.Idle -> {
                        // The twelve visibility flags are positional: only the second and fifth
                        // are VISIBLE, and the other ten are HIDDEN.
                        SpeedtestViewState.Idle(
                            VisibilityState.HIDDEN,
                            VisibilityState.VISIBLE,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.VISIBLE,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN
                        )
                    }
                    else -> {
                        // Every state other than Idle builds an Idle view state with the same
                        // twelve flags as the branch above.
                        SpeedtestViewState.Idle(
                            VisibilityState.HIDDEN,
                            VisibilityState.VISIBLE,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.VISIBLE,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN,
                            VisibilityState.HIDDEN
                        )
                    }
                }
            }
            .flowOn(Dispatchers.Default)
    }
}
