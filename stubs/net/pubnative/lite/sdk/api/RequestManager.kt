// Stand-in for HyBid (net.pubnative:hybid.sdk, not served): a bid request for one zone.
// No bid is ever served: requestAd answers with a failure.
package net.pubnative.lite.sdk.api

import net.pubnative.lite.sdk.models.Ad

open class RequestManager {
    var zoneId: String? = null
    var requestListener: RequestListener? = null

    fun requestAd() {
        requestListener?.onRequestFail(Exception("No ad served for zone " + zoneId))
    }

    interface RequestListener {
        fun onRequestSuccess(ad: Ad)

        fun onRequestFail(throwable: Throwable)
    }
}
