/*
 * Immutable pair of support flags: whether ticket history exists and whether creating tickets is
 * allowed.
 */
package com.dranenor.mobile4.app.support

import com.dranenor.framework.OpenForTesting

@OpenForTesting
data class ZendeskState(val hasTickets: Boolean, val createTicketEnabled: Boolean)
