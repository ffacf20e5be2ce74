/*
 * Serves Amplify's OIDC auth provider with the latest account key from DataStoreManager. It
 * subscribes once when constructed and keeps the value in an AtomicReference, so
 * getLatestAuthToken reads it without waiting.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.api.aws.sigv4.OidcAuthProvider
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import java.util.concurrent.atomic.AtomicReference

class OidcAuthProviderImpl(dataStoreManager: DataStoreManager) : OidcAuthProvider {

    /**
     * Empty until the first key arrives from the manager.
     */
    private var token = AtomicReference("")

    init {
        dataStoreManager.observeAccountKey()
            .distinctUntilChanged()
            .subscribeWith(alarmingObserverOf {
                // Repeated identical keys are filtered out upstream, so only changes are written.
                token.set(it)
            }).nop("app scoped")

    }

    // Latest account key published by the DataStoreManager
    override fun getLatestAuthToken(): String = token.get()
}
