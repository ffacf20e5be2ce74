/*
 * Contract for starting DataStore through an AmplifyInitializer and streaming its state and
 * account key.
 */
package com.dranenor.mobile4.app.data.accounts.results

import io.reactivex.Observable

interface DataStoreManager {
    fun initialize(amplifyInitializer: AmplifyInitializer)
    fun observeDataStoreState(): Observable<DataStoreState>
    fun observeAccountKey(): Observable<String>
}
