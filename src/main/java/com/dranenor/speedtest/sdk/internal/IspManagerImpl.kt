/*
 * Keeps the current ISP info, which comes from two sources. The first is a provider name found by
 * the subscription inspector after start and delivered on the main thread. The second is a
 * server-provided name, applied only when the current network is not cellular. Until one of them
 * stores a value, reads return IspInfo.none(). The fields have no locking, so writes rely on
 * coming through the main thread.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.mobile4.app.data.network.SubscriptionInspector
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.speedtest.app.net.ConnectedNetwork
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.Transport
import com.dranenor.speedtestengine.reporting.IspInfo
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

/**
 * Manages determination and storage of ISP info, falling back to [IspInfo.none] when none is known.
 */
@MainThread
class IspManagerImpl @VisibleForTesting constructor(
    @VisibleForInnerAccess val mConnectivityChangeCoordinator: ConnectivityChangeCoordinator,
    subscriptionInspector: SubscriptionInspector
) : IspInfo.Provider {
    /**
     * Null until the first replacement, and replaceIspInfo(null) makes reads return IspInfo.none()
     * again.
     */
    @VisibleForInnerAccess
    var mIspInfo: IspInfo? = null

    @VisibleForInnerAccess
    val mCompositeDisposable = CompositeDisposable()

    @VisibleForInnerAccess
    val mSubscriptionInspector = subscriptionInspector
    
    /**
     * Goes through ispInfo, so it gives the name of IspInfo.none() when nothing is known.
     */
    val ispName: String
        get() = ispInfo().ispName
    
    @VisibleForInnerAccess
    fun isCurrentNetworkWifi(): Boolean {
        // True for any connected network whose transport is not cellular, not only Wi-Fi, and
        // false when there is no current network.
        val connectedNetwork = mConnectivityChangeCoordinator.currentNetwork
        return connectedNetwork != null && !requiresSubscriberInfo(connectedNetwork)
    }

    override fun ispInfo(): IspInfo {
        return mIspInfo ?: IspInfo.none()
    }

    @VisibleForTesting
    val mSubscriptionObserver: SingleObserver<Pair<String, Int?>> = object : SingleObserver<Pair<String, Int?>> {
        override fun onSubscribe(d: Disposable) {
            mCompositeDisposable.add(d)
        }

        override fun onSuccess(nameSourcePair: Pair<String, Int?>) {
            // Keeps the discovered name, and a null source becomes ISP_NAME_SOURCE_NONE.
            replaceIspInfo(IspInfo.create(nameSourcePair.first, nameSourcePair.second ?: IspInfo.ISP_NAME_SOURCE_NONE))
        }

        override fun onError(e: Throwable) {
            // Errors are ignored; the current ISP info stays unchanged
        }
    }

    @VisibleForTesting
    fun replaceIspInfo(ispInfo: IspInfo?) {
        mIspInfo = ispInfo
    }

    @VisibleForInnerAccess
    fun requiresSubscriberInfo(connectedNetwork: ConnectedNetwork?): Boolean {
        // A null network counts as not needing subscriber info.
        return connectedNetwork != null && connectedNetwork.transport() == Transport.TRANSPORT_CELLULAR
    }

    fun setServerProvidedIspName(serverProvidedIspName: String?) {
        // On cellular or with no network the server name is dropped, so info from subscription
        // discovery stays in place.
        if (isCurrentNetworkWifi()) {
            replaceIspInfo(IspInfo.create(serverProvidedIspName, 0))
        }
    }

    fun start() {
        // Discovery runs on the computation scheduler and its result is delivered on the main
        // thread. Each call subscribes again, and the last success overwrites any earlier one.
        mSubscriptionInspector.discoverProviderName()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mSubscriptionObserver)
    }
}
