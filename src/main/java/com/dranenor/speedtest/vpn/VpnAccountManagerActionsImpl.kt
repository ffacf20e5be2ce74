/*
 * Keeps the current VPN account, the API account behind it and its data usage in three behavior
 * subjects, and publishes a merged account to vpnAccountRx. updateVpnAccount logs in to the SDK,
 * fetches usage (free accounts only) and then publishes the API account, usage and account in that
 * order. The init pipeline merges account and usage, caches the result and logs metrics.
 * createVpnSession refreshes the account, claims a single shared session flag and returns a
 * VpnSession whose disposable releases it; account updates are skipped while the flag is set.
 * syncVpnAccountState refreshes usage, or loads an existing account when none is known, and always
 * returns the current account.
 */
package com.dranenor.speedtest.vpn

import androidx.annotation.AnyThread
import com.cyvano.vpn.sdk.IVpnSdk
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier
import com.cyvano.vpn.sdk.tier.domain.model.EmptyTier
import com.cyvano.vpn.sdk.tier.domain.model.SubscriptionTier
import com.dranenor.framework.Optional
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.rx.onErrorMap
import com.dranenor.rx.retryOn
import com.dranenor.speedtest.api.InvalidAccessToRequestedResource
import com.dranenor.speedtestapi.model.SubscriptionType
import com.dranenor.speedtestapi.model.VpnAccount as ApiVpnAccount
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

/**
 * activeVpnSession is shared by createVpnSession, updateVpnAccount, endVpnSession and
 * TerminateVpnSessionDisposable; while it is true, updateVpnAccount leaves all three subjects
 * unchanged.
 */
@AnyThread
private class VpnAccountManagerActionsImpl(
    private val vpnSdk: IVpnSdk,
    private val accountManager: AccountManager,
    private val vpnConnectionMetrics: VpnConnectionMetrics,
    private val vpnAccountRx: Subject<VpnAccount>,
    private val vpnCachedDataStorage: VpnCachedDataStorage
) : VpnAccountManagerActions {
    /**
     * Empty until the first successful updateVpnAccount; getCurrentApiVpnAccountOrError turns this
     * empty value into VpnAccountNotFoundException.
     */
    private val currentApiVpnAccount = BehaviorSubject.createDefault<Optional<ApiVpnAccount>>(Optional.createEmpty())

    /**
     * Seeded from the cache, so listeners get the last saved account before any network call; the
     * init pipeline writes each distinct emission back to the same cache.
     */
    private val currentVpnAccount = BehaviorSubject.createDefault<VpnAccount>(vpnCachedDataStorage.getCachedVpnAccount())

    /**
     * Usage is merged in init only into a FreeVpnAccount with the same username, so this
     * placeholder never changes an account.
     */
    private val currentVpnUsage = BehaviorSubject.createDefault<UsageForAccount>(emptyUsageForNoAccount())

    // Only allow one active session at a time
    private val activeVpnSession = AtomicBoolean(false)

    init {
        // fan out to any internal or external listeners whenever either an account and usage are emitted
        // or a new VpnAccount is emitted
        Observable.combineLatest(currentVpnAccount, currentVpnUsage, BiFunction<VpnAccount, UsageForAccount, VpnAccount> { vpnAccount, usageForAccount ->
            if (vpnAccount is FreeVpnAccount
                && vpnAccount.username == usageForAccount.username
            ) {
                // The merged copy is pushed back into currentVpnAccount, which makes combineLatest
                // fire again. Example: an account with usage A meets usage B for the same user, so
                // a copy with B is emitted and pushed back. On the next pass copy(usage = B)
                // equals its input, so the != check stops the loop and distinctUntilChanged drops
                // the repeat.
                vpnAccount.copy(usage = usageForAccount.usage).also {
                    if (it != vpnAccount) {
                        currentVpnAccount.onNext(it)
                    }
                }
            } else {
                // Paid accounts, NoVpnAccount, and free accounts paired with usage for another
                // username (such as usage left from a previous account) pass through unchanged.
                vpnAccount
            }
        })
                // if a stream event happened with the same value skip
                .distinctUntilChanged()
                // cache the account and log its metrics
                .doOnNext { vpnAccount ->
                    vpnCachedDataStorage.saveCachedVpnAccount(vpnAccount)
                    // NoVpnAccount is still cached, but it logs no metrics.
                    if (vpnAccount != NoVpnAccount) {
                        when (vpnAccount) {
                            is FreeVpnAccount -> vpnAccount.logMetrics(vpnConnectionMetrics)
                            is PaidVpnAccount -> vpnAccount.logMetrics(vpnConnectionMetrics)
                            NoVpnAccount -> Unit
                        }
                    }
                }
                .subscribe(alarmingObserverOf<VpnAccount> {
                    // Listeners get each distinct merged account only after it has been cached and
                    // its metrics logged.
                    vpnAccountRx.onNext(it)
                })
    }

    /**
     * Releases the session flag; if the flag was already false it raises an alarm instead of
     * throwing, so the error or dispose path that called it keeps going.
     */
    private fun endVpnSession() {
        val wasSet = activeVpnSession.getAndSet(false)
        if (!wasSet) {
            O2DevMetrics.alarm(IllegalStateException("active session not set"))
        }
    }

    /**
     * The order of steps matters: the account is refreshed while no session is held, then the flag
     * is claimed, and only then are connect params read from the subjects, which can no longer
     * change.
     */
    override fun createVpnSession(): Single<VpnSession> {
        // Records whether this call claimed the flag, so error or dispose releases only its own
        // claim. A call that fails with "Session already in progress" must not release the session
        // held by another caller.
        val sessionClaimed = AtomicBoolean(false)
        return getVpnAccountForCurrentUser(true)
                // the flag is set only after the account update so this call can still change the vpn account
                .andThen(Completable.fromAction {
                    // compareAndSet makes the claim atomic: of several concurrent callers, only
                    // one gets true.
                    if (!activeVpnSession.compareAndSet(false, true)) {
                        throw IllegalStateException("Session already in progress")
                    }
                    sessionClaimed.set(true)
                })
                .andThen(
                        Single.zip(getCurrentApiVpnAccountOrError(), currentVpnAccount.firstOrError(),
                                        BiFunction<ApiVpnAccount, VpnAccount, VpnConnectParams> { vpnAccount, currentUsage ->
                                            val params = vpnAccount.toVpnConnectParams()
                                            // The data-limit flag comes from the merged
                                            // VpnAccount, which carries usage for free accounts.
                                            params.copy(isDataLimitReached = currentUsage.isDataQuotaReached())
                                        })
                )
                .map {
                    // create a new session from connection params
                    VpnSession(TerminateVpnSessionDisposable(), it)
                }
                // centralize error mapping to basic vpn types
                .onErrorMap {
                    // Branches are checked in order, so a retryable network error is classed as
                    // missing credentials before any other test; IllegalStateException, including
                    // the session conflict, passes through unchanged.
                    when {
                        it.isRetryableAccountNetworkError() -> VpnCredentialsUnavailableException(cause = it)
                        it is InvalidAccessToRequestedResource -> VpnRejectDeviceIdException(cause = it)
                        it.isExpectedVpnSdkError() -> VpnException(cause = it)
                        it.isVpnType() -> it
                        it is IllegalStateException -> it
                        else -> VpnRuntimeException(cause = it)
                    }
                }
                .doOnError { if (sessionClaimed.getAndSet(false)) endVpnSession() }
                .doOnDispose { if (sessionClaimed.getAndSet(false)) endVpnSession() }
    }

    /**
     * A BehaviorSubject with a default always has a value, so firstOrError reads the current one
     * at once rather than waiting.
     */
    fun getCurrentApiVpnAccountOrError(): Single<ApiVpnAccount> {
        return currentApiVpnAccount.firstOrError()
                .map {
                    it.valueOrNull ?: throw VpnAccountNotFoundException()
                }
    }

    private fun getUsageForVpnAccount(apiVpnAccount: ApiVpnAccount): Single<UsageForAccount> {
        // Usage is only fetched for free accounts
        class NoUsageForAccountType : VpnException()

        // Set once the free-account check passes, so the later map can label usage with this
        // username.
        val vpnUserName = AtomicReference<String>()
        return Single.fromCallable {
            /**
             * The private exception skips the tier request; the final onErrorResumeNext turns it
             * into empty usage instead of an error.
             */
            if (apiVpnAccount.subscriptionType != SubscriptionType.VPN_FREE) {
                throw NoUsageForAccountType()
            }
            apiVpnAccount
        }
                .doOnSuccess { vpnUserName.set(it.credentials.username) }
                .flatMap {
                    // Runs on the io scheduler and is retried while the failure is a retryable
                    // network error; only a final failure reaches onErrorMap.
                    vpnSdk.getUserCurrentTier()
                            .subscribeOn(Schedulers.io())
                            .retryOn { it.isRetryableAccountNetworkError() }
                }
                .onErrorMap {
                    when {
                        it.isRetryableAccountNetworkError() -> VpnApiUnavailableException("Failed to fetch user tier", it)
                        it.isExpectedVpnSdkError() -> VpnException(cause = it)
                        it.isVpnType() -> it
                        else -> VpnRuntimeException(cause = it)
                    }
                }
                .map {
                    // A subscription tier has no bandwidth cap, so it gets empty usage. A
                    // bandwidth tier is measured against the account's maxConnectUsageGB. An empty
                    // tier raises an alarm but still gets empty usage rather than failing.
                    when (it) {
                        is SubscriptionTier -> emptyUsageForAccount(vpnUserName.get())
                        is BandwidthTier -> UsageForAccount(
                                vpnUserName.get(),
                                it.toAccountUsage(apiVpnAccount.maxConnectUsageGB.toDouble()))
                        is EmptyTier -> {
                            val vte = VpnInvalidTierException("Empty tier should never be returned from sdk")
                            O2DevMetrics.alarm(vte)
                            emptyUsageForAccount(vpnUserName.get())
                        }
                    }
                }
                .onErrorResumeNext {
                    if (it is NoUsageForAccountType) {
                        Single.just(emptyUsageForAccount(vpnUserName.get()))
                    } else {
                        Single.error(it)
                    }
                }
    }

    /**
     * Gets (and optionally creates) the vpn account for the current user and makes it the current vpn account.
     */
    private fun getVpnAccountForCurrentUser(allowVpnAccountCreation: Boolean): Completable {
        // Passes ignoreSame = false, so the SDK login and usage fetch repeat even when the account
        // matches the current one.
        return accountManager.getOrCreateVpnAccount(allowVpnAccountCreation)
                .flatMapCompletable {
                    updateVpnAccount(it, false)
                }
    }

    /**
     * Completes with the current account even when every step fails, so callers never see an error
     * from here.
     */
    override fun syncVpnAccountState(): Single<VpnAccount> {
        return getCurrentApiVpnAccountOrError()
                // Refresh usage for the current account; usage failures are not propagated
                .flatMapCompletable {
                    getUsageForVpnAccount(it)
                            .doOnSuccess(currentVpnUsage::onNext)
                            .doOnError { Timber.d("Failed to refresh account usage") }
                            .ignoreElement()
                            .onErrorComplete()
                }
                .onErrorResumeNext {
                    // Only a missing account leads to a lookup, and that lookup never creates an
                    // account. Any other error is rethrown here and then swallowed by
                    // onErrorComplete below.
                    if (it is VpnAccountNotFoundException) {
                        getVpnAccountForCurrentUser(false)
                                .doOnError { Timber.d("Failed to refresh account stats") }
                    } else {
                        // Not expected at this point
                        Timber.w("Unexpected failure to refresh account stats")
                        throw it
                    }
                }
                // Suppress the error and return the existing account
                .onErrorComplete()
                // Regardless if account creation succeeded, return the current vpnAccount
                .andThen(currentVpnAccount.firstOrError())
    }

    /**
     * Entry point for outside callers: an account equal to the current one is ignored, so repeated
     * pushes do not log in again.
     */
    internal fun updateVpnAccount(apiVpnAccount: ApiVpnAccount?): Completable {
        return updateVpnAccount(apiVpnAccount, ignoreSame = true)
    }

    /**
     * fromCallable defers every check until subscription, so the session flag and the sameness
     * test are read when the chain runs, not when this method is called; createVpnSession depends
     * on this.
     */
    private fun updateVpnAccount(vpnAccount: ApiVpnAccount?, ignoreSame: Boolean): Completable {
        return Single.fromCallable {
            // the vpn account can't change while a vpn session is active
            if (vpnAccount != null && !activeVpnSession.get()) {
                // avoid refiring with same VpnAccount
                if (!ignoreSame || !vpnAccount.equalsSubject(currentApiVpnAccount)) {
                    // A login failure ends the chain before anything is published. A usage failure
                    // falls back to empty usage, so it never blocks the account switch.
                    vpnSdk.loginWithUsername(vpnAccount.credentials.username, vpnAccount.credentials.password)
                            .toSingle()
                            .ignoreElement()
                            .andThen(getUsageForVpnAccount(vpnAccount).onErrorReturnItem(emptyUsageForAccount(vpnAccount)))
                            .doOnSuccess {
                                // The API account is published first, so anything that reads
                                // getCurrentApiVpnAccountOrError after the account emits finds the
                                // matching credentials.
                                currentApiVpnAccount.onNext(Optional.create(vpnAccount))
                                // usage is published before the account so both can be merged
                                currentVpnUsage.onNext(it)
                                currentVpnAccount.onNext(vpnAccount.toVpnAccount())
                            }
                            .ignoreElement()
                } else Completable.complete()
            } else Completable.complete()
        }.flatMap { it.toSingleDefault(true) }
                .ignoreElement()
    }

    /**
     * Clears activeVpnSession directly rather than through endVpnSession, so disposing a session
     * never raises the "active session not set" alarm.
     */
    private inner class TerminateVpnSessionDisposable : Disposable {
        // Ensure the item can only be terminated once
        private val isDisposed = AtomicBoolean(false)

        override fun dispose() {
            // Only the first dispose clears the flag, so disposing the same VpnSession again
            // cannot release a session claimed later by another call.
            if (isDisposed.compareAndSet(false, true)) {
                activeVpnSession.set(false)
            }
        }

        override fun isDisposed(): Boolean {
            return isDisposed.get()
        }
    }
}
