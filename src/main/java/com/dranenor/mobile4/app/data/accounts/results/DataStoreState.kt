/*
 * Store state: Available with its user id, or UnAvailable.
 */
package com.dranenor.mobile4.app.data.accounts.results

sealed class DataStoreState {
    data class Available(val userId: String) : DataStoreState()
    object UnAvailable : DataStoreState()
}
