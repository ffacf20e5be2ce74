/*
 * Requests Pubnative header bids for an Ad Manager ad view and turns a returned ad into custom
 * targeting key-values. requestBids reads the current PubnativeAdConfig from the provider, picks a
 * request manager from the configured size, and completes a Single with either no bids or the
 * targeting collected in a fresh AdManagerAdRequest.Builder. That Single races a timer, so the
 * caller gets whichever result arrives first. The companion supplies the disabled default configs
 * that the provider starts from.
 */
package com.dranenor.speedtest.ads.dfp.adloader

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dranenor.framework.O2Provider
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.rx.TimerOnHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import net.pubnative.lite.sdk.api.BannerRequestManager
import net.pubnative.lite.sdk.api.MRectRequestManager
import net.pubnative.lite.sdk.api.RequestManager
import net.pubnative.lite.sdk.models.Ad
import net.pubnative.lite.sdk.utils.HeaderBiddingUtils
import timber.log.Timber

@OpenForTesting
class AdBidRequestFactoryPubnative(
    val timer: TimerOnHandler,
    internal val pubnativeConfigProvider: O2Provider<PubnativeAdConfig>
) : AdBidRequestFactory {

    /**
     * Immutable; setEnabled and setMaxPnBid return changed copies, so the provider has to hand out
     * the new instance for a change to take effect.
     */
    data class PubnativeAdConfig(
        val width: Int,
        val height: Int,
        val isEnabled: Boolean,
        val zoneId: String,
        val maxPnBid: Int,
    ) {
        fun setEnabled(selected: Boolean): PubnativeAdConfig {
            return this.copy(isEnabled = selected)
        }

        fun setMaxPnBid(pnBid: Int): PubnativeAdConfig {
            return this.copy(maxPnBid = pnBid)
        }

        /**
         * Only a height of exactly 50 counts as a banner, so the default end-of-test config (250
         * high) selects a rectangle request manager.
         */
        fun isBanner(): Boolean {
            val bannerHeight = 50
            return height == bannerHeight
        }
    }

    companion object {
        /**
         * Both defaults start disabled, with maxPnBid at Int.MAX_VALUE, which the bid check treats
         * as having no cap.
         */
        fun createDefaultBannerConfig(): PubnativeAdConfig {
            val bannerWidth = 320
            val bannerHeight = 50
            val soonToBeStockId = "1"
            val isEnabled = false

            return PubnativeAdConfig(
                width = bannerWidth, height = bannerHeight, isEnabled = isEnabled, zoneId = soonToBeStockId,
                maxPnBid = Int.MAX_VALUE
            )
        }

        fun createDefaultEotConfig(): PubnativeAdConfig {
            val eotWidth = 300
            val eotHeight = 250
            val soonToBeStockId = "2"
            val isEnabled = false

            return PubnativeAdConfig(
                width = eotWidth, height = eotHeight, isEnabled = isEnabled, zoneId = soonToBeStockId,
                maxPnBid = Int.MAX_VALUE
            )
        }
    }

    /**
     * Replaced on every successful response, so it holds only the targeting of the most recent
     * bid.
     */
    internal var publisherAdRequestBuilder: AdManagerAdRequest.Builder = createPublisherBuilder()

    override fun requestBids(
        adView: AdManagerAdView,
        timeoutMillis: Long
    ): Single<AdBidRequestFactory.BidResponse> {

        val singleResult = Single.create<AdBidRequestFactory.BidResponse> {
            // Single.create runs this block on subscription, so the config is read when the caller
            // subscribes, not when requestBids is called.
            if (!pubnativeConfigProvider.get().isEnabled) {
                // Short circuit
                Timber.d("Pubnative disabled, skipping")
                it.onSuccess(AdBidRequestFactory.BidResponse.noBids())
                return@create
            }

            Timber.d("Fetching Pubnative bids")
            val requestManager = createRequestManager(pubnativeConfigProvider.get().isBanner())

            requestManager.apply {
                zoneId = pubnativeConfigProvider.get().zoneId
                requestListener = object : RequestManager.RequestListener {

                    override fun onRequestFail(throwable: Throwable) {
                        Timber.d("Pubnative ad request failed: msg=%s", throwable.message)
                        // A failure is reported as a successful empty response, so the Single
                        // never errors and callers treat it like no bid.
                        it.onSuccess(AdBidRequestFactory.BidResponse.noBids())
                    }

                    override fun onRequestSuccess(ad: Ad) {
                        // Always create a new builder to drop targeting from earlier responses
                        publisherAdRequestBuilder = createPublisherBuilder()
                        publisherAdRequestBuilder.run {
                            val keywordsSet = HeaderBiddingUtils.getHeaderBiddingKeywordsSet(ad, HeaderBiddingUtils.KeywordMode.TWO_DECIMALS)
                            keywordsSet.map {
                                addKeyword(it)
                            }
                            // received 'extra key values in the form of a Bundle', which we add
                            val bundle = HeaderBiddingUtils.getHeaderBiddingKeywordsBundle(ad, HeaderBiddingUtils.KeywordMode.TWO_DECIMALS)
                            // With maxPnBid 5 the threshold is 5000; an ad whose ECPM truncates to
                            // 6200 exceeds it, so pn_bid becomes "max". ECPM is truncated by toInt
                            // before comparing.
                            var maxBidExceeded = false
                            if (pubnativeConfigProvider.get().maxPnBid != Int.MAX_VALUE) {
                                if (ad.getECPM().toInt() > pubnativeConfigProvider.get().maxPnBid * 1000) {
                                    maxBidExceeded = true
                                }
                            }
                            if (maxBidExceeded) {
                                // putString replaces any pn_bid value already present in the
                                // bundle.
                                bundle.putString("pn_bid", "max")
                            }
                            for (key in bundle.keySet()) {
                                // getString yields null for keys whose value is not a String, so
                                // those keys are skipped.
                                bundle.getString(key)?.let {
                                    addCustomTargeting(key, it)
                                }
                            }
                            val response = AdBidRequestFactory.BidResponse.builderDefault()
                            // The response carries the targeting bundle of a built request rather
                            // than the builder itself.
                            response.customTargetingParams(publisherAdRequestBuilder.build().customTargeting)
                            it.onSuccess(response.build())
                        }

                    }
                }
            }
            // Starts the network request; one of the listener callbacks then completes the
            // emitter.
            requestManager.requestAd()
        }

        // The request work runs on the io scheduler and results are delivered on the main thread;
        // ambWith lets the first of the request or the timeout win and disposes the other.
        return singleResult
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ambWith(createTimeout(timeoutMillis))
    }

    private fun createTimeout(timeoutMillis: Long): Single<AdBidRequestFactory.BidResponse> {
        // Emits an empty response after timeoutMillis, so a slow Pubnative reply yields no bids
        // instead of delaying the ad load.
        return timer.emitWithDelay(timeoutMillis, AdBidRequestFactory.BidResponse.noBids())
            .doOnSuccess {
                Timber.d("Pubnative bid timeout")
            }
    }

    @VisibleForTesting
    fun createRequestManager(isBanner: Boolean): RequestManager {
        // the decision for using a BannerRequestManager versus a MRectRequestManager is driven by whether you need
        // the ad to look more like a banner or like a rectangle
        if (isBanner) {
            return BannerRequestManager()
        } else {
            return MRectRequestManager()
        }
    }

    @VisibleForTesting
    fun createPublisherBuilder(): AdManagerAdRequest.Builder {
        return AdManagerAdRequest.Builder()
    }
}
