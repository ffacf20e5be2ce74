/*
 * Turns ZendeskManager state into a stream of support UI states that starts unready and becomes
 * ready on the first state update.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

import com.dranenor.mobile4.app.support.ZendeskManager
import io.reactivex.Observable

internal class SupportPresenterImpl(
        private val zendeskManager: ZendeskManager
) : SupportPresenter {

    override fun onReady(): Observable<SupportUiState> {
        // Requests a ticket history refresh each time the stream is built.
        zendeskManager.refreshTicketHistoryState()
        val rxSupportEnabled = zendeskManager.state.map<PartialUpdate> { state ->
            SupportEnabledUpdate(state.createTicketEnabled || state.hasTickets)
        }

        // scan emits unReady() first. For example, a state with createTicketEnabled false and
        // hasTickets true then gives isStateReady true and isSupportTicketEnabled true.
        return rxSupportEnabled.scan(SupportUiState.unReady()) { prevState, update ->
            when (update) {
                is SupportEnabledUpdate -> prevState.copy(
                        isStateReady = true,
                        isSupportTicketEnabled = update.isEnabled
                )
            }
        }

    }
}
