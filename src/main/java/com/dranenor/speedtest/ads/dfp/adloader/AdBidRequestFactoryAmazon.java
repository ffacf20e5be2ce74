/*
 * Requests an Amazon header bid for one ad slot and turns it into a BidResponse that carries
 * custom targeting. Each call to requestBids reads AmazonAdConfig from the provider, builds a
 * DTBAdRequest with the configured size and the CCPA consent string, and emits the targeting from
 * a successful response. A disabled config, a load failure or a slow bidder all end in
 * BidResponse.noBids(), because the bid Single races a timer Single and the first to emit wins.
 * The two protected hooks let tests replace the Amazon request and the response conversion.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdUtil;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.auto.value.AutoValue;
import com.dranenor.framework.O2Provider;
import com.dranenor.rx.TimerOnHandler;
import com.dranenor.speedtest.app.ConsentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleOnSubscribe;
public class AdBidRequestFactoryAmazon implements AdBidRequestFactory {

    /**
     * Width, height and slot id have no defaults, so build() fails if any of them is unset; only
     * enabled starts out as false.
     */
    @AutoValue
    public static abstract class AmazonAdConfig {
        public static Builder builder() {
            return new AutoValue_AdBidRequestFactoryAmazon_AmazonAdConfig.Builder()
                    .setEnabled(false);
        }

        public abstract int getWidth();

        public abstract int getHeight();

        public abstract String getSlotId();

        public abstract boolean isEnabled();

        public abstract AmazonAdConfig.Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract AmazonAdConfig.Builder setHeight(int height);

            public abstract AmazonAdConfig.Builder setWidth(int width);

            public abstract AmazonAdConfig.Builder setSlotId(String slotId);

            public abstract AmazonAdConfig.Builder setEnabled(boolean enabled);

            public abstract AmazonAdConfig build();
        }
    }

    /**
     * Returns a 320x50 slot; builder() sets enabled to false and nothing here changes it, so the
     * config stays disabled until toBuilder().setEnabled(true) is applied.
     */
    public static AmazonAdConfig createDefaultBannerConfig() {
        return AmazonAdConfig.builder()
                .setWidth(320)
                .setHeight(50)
                .setSlotId("YOUR_AMAZON_BANNER_SLOT_ID")
                .build();
    }

    /**
     * Returns a 300x250 slot, disabled for the same reason as the banner config.
     */
    public static AmazonAdConfig createDefaultEotConfig() {
        return AmazonAdConfig.builder()
                .setWidth(300)
                .setHeight(250)
                .setSlotId("YOUR_AMAZON_EOT_SLOT_ID")
                .build();
    }

    private final O2Provider<AmazonAdConfig> mAmazonConfigProvider;
    private final TimerOnHandler mTimer;
    private final ConsentManager mConsentManager;

    public AdBidRequestFactoryAmazon(TimerOnHandler timer, O2Provider<AmazonAdConfig> amazonConfigProvider, ConsentManager consentManager) {
        mTimer = timer;
        mAmazonConfigProvider = amazonConfigProvider;
        mConsentManager = consentManager;
    }

    /**
     * Emits noBids() once timeoutMillis has passed on the timer, and serves as the fallback side
     * of the race in requestBids.
     */
    private Single<BidResponse> createTimeout(long timeoutMillis) {
        return mTimer.<BidResponse>emitWithDelay(timeoutMillis, BidResponse.noBids())
            .doOnSuccess(new Consumer<BidResponse>() {
                @Override
                public void accept(BidResponse bidResponse) throws Exception {
                }
            });
    }

    @VisibleForTesting
    protected DTBAdRequest createDTBAdRequest() {
        return new DTBAdRequest();
    }

    /**
     * The load starts on the main thread and races createTimeout through ambWith: with
     * timeoutMillis 1500, an Amazon answer at 1200 ms is used, while one at 2000 ms is dropped
     * because noBids() was already emitted at 1500 ms.
     */
    @Override
    public Single<BidResponse> requestBids(AdManagerAdView mPubads, long timeoutMillis) {
        return Single.create(
                new SingleOnSubscribe<BidResponse>() {
                    @Override
                    public void subscribe(SingleEmitter<BidResponse> emitter) throws Exception {
                        // This body runs again on every subscription, so the config and the
                        // consent string are read fresh for each bid round.
                        AmazonAdConfig config = mAmazonConfigProvider.get();
                        // A disabled bidder answers at once with an empty response instead of an
                        // error, so the loader's merge still works.
                        if (!config.isEnabled()) {
                            emitter.onSuccess(BidResponse.noBids());
                            return;
                        }

                        DTBAdRequest request = createDTBAdRequest();
                        DTBAdSize adSize = new DTBAdSize(config.getWidth(), config.getHeight(), config.getSlotId());
                        // The CCPA string from ConsentManager reaches Amazon as the us_privacy
                        // custom target.
                        request.putCustomTarget("us_privacy", mConsentManager.getCCPAString());
                        request.setSizes(adSize);

                        request.loadAd(new DTBAdCallback() {
                            @Override
                            public void onFailure(AdError error) {
                                if (error != null) {
                                    error.getCode();
                                    error.getMessage();
                                }
                                // A failure is reported as a success with noBids(), so one
                                // bidder's error never fails the combined request.
                                emitter.onSuccess(BidResponse.noBids());
                            }

                            @Override
                            public void onSuccess(DTBAdResponse dtbAdResponse) {
                                // DTBAdUtil fills an AdManagerAdRequest builder from the Amazon
                                // response; only its custom targeting is kept, and a null bundle
                                // leaves the empty default from builderDefault().
                                AdManagerAdRequest.Builder adRequestBuilder = toPublisherAdRequestBuilder(dtbAdResponse);
                                AdManagerAdRequest bidFilledRequest = adRequestBuilder.build();
                                Bundle customTargets = bidFilledRequest.getCustomTargeting();

                                BidResponse.Builder responseBuilder = BidResponse.builderDefault();
                                if (customTargets != null) {
                                    responseBuilder.customTargetingParams(customTargets);
                                }

                                emitter.onSuccess(responseBuilder.build());
                            }
                        });
                    }
                }
        )
                .subscribeOn(AndroidSchedulers.mainThread())
                .ambWith(createTimeout(timeoutMillis));
    }

    /**
     * Protected so tests can supply a builder without calling DTBAdUtil.
     */
    @VisibleForTesting
    protected AdManagerAdRequest.Builder toPublisherAdRequestBuilder(DTBAdResponse amazonResponse) {
        return DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(amazonResponse);
    }
}
