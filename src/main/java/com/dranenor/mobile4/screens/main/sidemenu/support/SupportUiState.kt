/*
 * Immutable view state for the support section; unReady() is the starting value, with both flags
 * false.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

data class SupportUiState(
        val isStateReady: Boolean,
        val isSupportTicketEnabled: Boolean
) {

    companion object {
        fun unReady(): SupportUiState {
            return SupportUiState(
                    isStateReady = false,
                    isSupportTicketEnabled = false
            )
        }
    }
}
