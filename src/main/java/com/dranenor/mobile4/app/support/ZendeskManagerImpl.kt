/*
 * Drives in-app Zendesk support by setting the SDK identity, tracking ticket and VPN account
 * status, and choosing which support screen to open. initialize must run first: it applies the
 * saved identity and combines rxHasTickets with the VPN account stream into rxState, which both
 * state and launchGetSupportFlow read. The two ticket-history methods feed rxHasTickets.
 * identityAlreadySet, set by initialize or by account creation, decides whether the identity
 * screen is shown.
 */
package com.dranenor.mobile4.app.support

import android.content.Context

import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.framework.rx.AlarmingSingleObserver
import com.dranenor.mobile4.app.data.ZendeskUser
import com.dranenor.mobile4.app.data.ZendeskUserPrefs
import com.dranenor.speedtest.vpn.FreeVpnAccount
import com.dranenor.speedtest.vpn.NoVpnAccount
import com.dranenor.speedtest.vpn.PaidVpnAccount
import com.dranenor.speedtest.vpn.VpnAccountManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import zendesk.core.AnonymousIdentity
import zendesk.core.Identity

class ZendeskManagerImpl(
    private val zendeskSdk: ZendeskSdk,
    private val zendeskSupport: ZendeskSupportManager,
    private val zendeskUserPrefs: ZendeskUserPrefs,
    private val vpnAccountManager: VpnAccountManager
): ZendeskManager {

    /**
     * Becomes true once a named identity is applied, either from prefs in initialize or in
     * createAccountAndLaunchCreateTicketFlow; while false, launchGetSupportFlow opens the identity
     * request screen.
     */
    private var identityAlreadySet : Boolean = false

    /**
     * Starts at false so combineLatest in initialize can emit before any ticket lookup finishes.
     */
    private val rxHasTickets: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Internal snapshot; vpnAccountName is null for NoVpnAccount and is left out of the external
     * ZendeskState.
     */
    private data class State(
        val hasTickets: Boolean,
        val createTicketEnabled: Boolean,
        val vpnAccountName: String? = null
    )
    /**
     * Callers that read before initialize subscribes the combined stream get this default.
     */
    private val rxState: BehaviorSubject<ZendeskManagerImpl.State> =
        BehaviorSubject.createDefault(ZendeskManagerImpl.State(false, false))

    /**
     * Only the first emitted account is used; a NoVpnAccount reaches the else branch, and the
     * thrown exception fails the returned Single.
     */
    private fun getVpnUserName(): Single<String> {
        return vpnAccountManager.observeVpnAccount().firstOrError().map { vpnAccount ->
            when (vpnAccount) {
                is PaidVpnAccount -> vpnAccount.username
                is FreeVpnAccount -> vpnAccount.username
                else -> {
                    throw RuntimeException("Unexpected account type: ${vpnAccount::class.simpleName}")
                }
            }
        }
    }

    override fun createAccountAndLaunchCreateTicketFlow(context: Context, name: String, email: String): Completable {
        // The identity is stored, applied and flagged on the main thread before the VPN name is
        // fetched. If no VPN account exists, the Completable errors and no screen opens.
        return Completable.fromAction {
            zendeskUserPrefs.storeZendeskIdentity(ZendeskUser(email, name))
            val identity = AnonymousIdentity.Builder().withNameIdentifier(name)
                .withEmailIdentifier(email).build()
            zendeskSdk.setIdentity(identity)
            identityAlreadySet = true
        }.subscribeOn(AndroidSchedulers.mainThread())
            .andThen(getVpnUserName())
            .flatMapCompletable { vpnUserName ->
                Completable.fromAction {
                    zendeskSdk.launchTicketCreationScreen(context, vpnUserName)
                }
        }
    }

    override val state: Observable<ZendeskState>
        get() = rxState.distinctUntilChanged().map {
            it.toExternalState()
        }

    override fun initialize(context: Context) {
        zendeskSdk.initialize(context)
        val zendeskUser = zendeskUserPrefs.getZendeskIdentity()
        // A saved identity is used only when both email and name are non-empty; otherwise an
        // identity with no identifiers is set and the flag is left unchanged.
        var id: Identity = if (zendeskUser.email.isNotEmpty() && zendeskUser.name.isNotEmpty()) {
            identityAlreadySet = true
            AnonymousIdentity.Builder().withNameIdentifier(zendeskUser.name)
                .withEmailIdentifier(zendeskUser.email).build()
        } else {
            AnonymousIdentity.Builder().build()
        }
        zendeskSdk.setIdentity(id)

        // createTicketEnabled is true only for a PaidVpnAccount, while vpnAccountName comes from
        // both paid and free accounts.
        Observable.combineLatest(
            rxHasTickets,
            vpnAccountManager.observeVpnAccount(),
            { hasTicket, account ->
                ZendeskManagerImpl.State(
                    hasTicket,
                    account is PaidVpnAccount,
                    vpnAccountName = when (account) {
                        NoVpnAccount -> null
                        is PaidVpnAccount -> account.username
                        is FreeVpnAccount -> account.username
                    }
                )
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(rxState)

        loadTicketHistoryState()
    }

    override fun launchGetSupportFlow(context: Context) {
        // Reads the current state once and marks ticket history for reload, so the next
        // refreshTicketHistoryState asks zendeskSupport.
        rxState.firstOrError().subscribe(object :
            AlarmingSingleObserver<ZendeskManagerImpl.State>() {
            override fun onSuccess(state: ZendeskManagerImpl.State) {
                zendeskUserPrefs.setReloadTicketHistory(true)
                // Order of choice: identity screen if no identity, else ticket history if tickets
                // exist, else ticket creation if a VPN account name is known.
                if (!identityAlreadySet) {
                    zendeskSdk.launchRequestIdentityScreen(context)
                } else if (state.hasTickets) {
                    zendeskSdk.launchTicketHistoryScreen(context)
                } else if (state.vpnAccountName != null) {
                    zendeskSdk.launchTicketCreationScreen(context, state.vpnAccountName)
                } else {
                    // Reached when an identity exists but there are no tickets and no VPN account;
                    // the error goes to this observer's onError.
                    val error = "Unexpected state: $state"
                    onError(RuntimeException(error))
                }
            }
        })
    }

    override fun launchKnowledgeBase(context: Context) {
        zendeskSdk.launchKnowledgeBase(context)
    }

    override fun loadTicketHistoryState() {
        // Uses only the stored flag, without asking zendeskSupport.
        zendeskUserPrefs.hasTickets()
            .doOnSuccess {
                rxHasTickets.onNext(it)
            }
            .subscribe()
    }

    override fun refreshTicketHistoryState() {
        Single.zip(
            zendeskUserPrefs.hasTickets(),
            zendeskUserPrefs.shouldReloadTicketHistory(),
            { hasTickets, shouldReload ->
                Pair(hasTickets, shouldReload)
            }
        )
            .flatMap { pair ->
                when {
                    pair.first -> Single.just(true)
                    pair.second -> zendeskSupport.hasTicketHistory()
                    else -> Single.just(false)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(alarmingSingleObserverOf {
                // The reload flag is cleared after every result, and a true result is recorded
                // through setUserCreatedTicket before it is published.
                zendeskUserPrefs.setReloadTicketHistory(false)
                if (it) {
                    zendeskUserPrefs.setUserCreatedTicket()
                }
                rxHasTickets.onNext(it)
            })
    }

    private fun State.toExternalState(): ZendeskState {
        return ZendeskState(hasTickets, createTicketEnabled)
    }
}
