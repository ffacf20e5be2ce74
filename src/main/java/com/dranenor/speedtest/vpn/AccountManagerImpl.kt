/*
 * Exposes the account operations by having an AccountManagerActionsImpl build each one and passing
 * it through an RxSerializer, so what the caller gets back is the serializer's wrapped Completable
 * or Single. The actions object is given the BehaviorSubject of user summaries, and
 * observeApiAccount reads from that same subject, so summaries the actions push reach every
 * observer. The serializer defaults to one named by ACCOUNT_SERIALIZER; a different one can be
 * passed in. This class holds no other state; every operation delegates to the actions object.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.RxSerializer
import com.dranenor.framework.rx.RxSerializerImpl
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager
import com.dranenor.speedtest.purchase.Receipt
import com.dranenor.speedtestapi.model.UserSummary
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.reporting.models.DeviceReport

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
/**
 * Manages the current user account, for now that includes the STuser, and the currently active VPN
 * Account for the app.
 *
 * Handles sign-in, sign-out, syncing of the user account state, and determining the VPN account
 * for the user. All actions are serialized through the [RxSerializer].
 */
@OpenForTesting
class AccountManagerImpl @JvmOverloads constructor(
        stUserAccessStore: StUserAccessStore,
        vpnApiProvider: VpnApiProvider,
        deviceReportFactory: DeviceReport.Factory,
        backgroundLocationRefresher: CurrentLocationManager.BackgroundLocationRefresher,
        fcmTokenManager: FcmTokenManager,
        private val rxSerializer: RxSerializer = RxSerializerImpl(
                ACCOUNT_SERIALIZER
        )
):  AccountManager {

    /**
     * Replays the latest summary to each new subscriber; this class never calls onNext on it
     * itself, it only hands it to the actions object.
     */
    private val apiAccountRx = BehaviorSubject.create<UserSummary>()
    private val actions = AccountManagerActionsImpl(
            stUserAccessStore,
            vpnApiProvider,
            deviceReportFactory,
            backgroundLocationRefresher,
            apiAccountRx,
            fcmTokenManager
    )

    override fun observeApiAccount(): Observable<UserSummary> {
        // distinctUntilChanged drops a summary equal to the one just before it, so pushing the
        // same summary twice reaches observers once; delivery then moves to the io scheduler.
        return apiAccountRx
            .distinctUntilChanged()
            .observeOn(io.reactivex.schedulers.Schedulers.io())
    }

    override fun initialize(): Completable {
        // Each operation is built by the actions object at call time and handed to the serializer,
        // which controls when it runs relative to other account operations.
        return rxSerializer.execute(actions.initialize())
    }

    override fun syncStAccountState(): Completable {
        return rxSerializer.execute(actions.syncStAccountState())
    }

    override fun signInAccount(email: CharSequence, password: CharSequence): Completable {
        return rxSerializer.execute(actions.signInAccount(email, password))
    }

    override fun signOutAccount(): Completable {
        return rxSerializer.execute(actions.signOutAccount())
    }

    override fun deleteAccount(password: CharSequence): Completable {
        return rxSerializer.execute(actions.deleteAccount(password))
    }

    override fun uploadReceipts(receipts: List<Receipt>): Completable {
        return rxSerializer.execute(actions.uploadReceipts(receipts))
    }

    override fun getOrCreateVpnAccount(
            allowVpnAccountCreation: Boolean
    ): Single<com.dranenor.speedtestapi.model.VpnAccount> {
        return rxSerializer.execute(actions.getOrCreateVpnAccount(allowVpnAccountCreation))
    }
}
