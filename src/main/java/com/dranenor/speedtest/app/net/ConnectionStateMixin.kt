/*
 * Folds a stream of Change events into a ConnectionState. Each update pushes a change into a
 * PublishSubject, and scan applies it to the previous state, starting from initialState().
 * distinctUntilChanged then drops any state equal to the last one before it reaches the
 * BehaviorSubject, which replays the latest state to new subscribers. Because scan emits its seed
 * when subscribed in init, stateRx holds the initial state as soon as the object is constructed.
 */
package com.dranenor.speedtest.app.net

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
class ConnectionStateMixin(
        initialState: () -> ConnectionState = { ConnectionState.disconnected() })
{
    sealed class Change {
        class Network(val network: ConnectedNetwork?) : Change()
        class Vpn(val vpn: ConnectedNetwork?) : Change()
        class All(val network: ConnectedNetwork?, val vpn: ConnectedNetwork?) : Change()
        class Disconnect(val disconnected: ConnectedNetwork) : Change()
    }

    private val changes = PublishSubject.create<Change>()
    private val state: BehaviorSubject<ConnectionState> = BehaviorSubject.create()

    init {
        changes.scan(initialState(), { state: ConnectionState, change: Change ->
            when (change) {
                is Change.Network ->
                    state.copy(network = change.network)

                is Change.Vpn ->
                    state.copy(vpn = change.vpn)

                is Change.All ->
                    state.copy(network = change.network, vpn = change.vpn)

                is Change.Disconnect ->
                    processDisconnect(state, change.disconnected)
            }
        })
                .distinctUntilChanged()
                .subscribe(state)
    }

    // Clears the network slot if it matches by identifier, else the VPN slot; an unmatched
    // disconnect leaves the state equal, so nothing is emitted.
    private fun processDisconnect(state: ConnectionState, disconnected: ConnectedNetwork): ConnectionState {
        state.network?.let {
            if (it.isSameNetwork(disconnected)) {
                return state.copy(network = null)
            }
        }

        state.vpn?.let {
            if (it.isSameNetwork(disconnected)) {
                return state.copy(vpn = null)
            }
        }

        return state
    }

    // Subjects need serialized onNext calls, so update must not be called concurrently from
    // several threads.
    fun update(change: Change) {
        changes.onNext(change)
    }

    val stateRx: Observable<ConnectionState>
        get() = state
}
