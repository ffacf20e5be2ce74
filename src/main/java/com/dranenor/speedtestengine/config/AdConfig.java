/*
 * Holds ad settings as nullable overrides that resolve through a chain of fallback configs ending
 * at the shared DEFAULTS instance. Each getter returns the local value when non-null and otherwise
 * asks mFallback, so reads walk the chain until some config supplies a value. DEFAULTS answers
 * every getter with a fixed value and ignores every setter. Setters store values by reference, and
 * setting null restores inheritance. duplicate copies the chain up to DEFAULTS, giving the copy
 * its own targeting map and passing lists through CollectionUtils.safeShallowCopy, while equals
 * and hashCode use the fallback plus mostly resolved values.
 */
package com.dranenor.speedtestengine.config;

import com.dranenor.lang.Duplicable;
import com.dranenor.utils.CollectionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Represents a configuration for the various ad networks used in the client.
 * Unspecified (null) values will be inherited from the configuration passed
 * to the constructor, or failing that from statically defined defaults.
 */
public class AdConfig implements Duplicable<AdConfig> {

    /**
     * Bidder identifiers; isBidderEnabledAnywhere tests a string like these with List.contains
     * against the resolved banner and Eot bidder lists.
     */
    public static final String BIDDER_AMAZON = "amzn";
    public static final String BIDDER_PUBNATIVE = "hybid";

    /**
     * Every setting is a boxed or reference type so null can mean unset here; the matching getter
     * then delegates to mFallback.
     */
    private Boolean mIsDisabled;
    private List<String> mNetworks;
    private Integer mMaxAdsPerSession;
    /**
     * Read by getDfpBannerAdUnit and written by setDfpBannerAdUnit.
     */
    private String mDfpNativeBannerAdUnit;
    private String mDfpNativeAdUnit;
    /**
     * Kept by reference when set; DEFAULTS supplies an empty immutable map when no config in the
     * chain sets one.
     */
    private Map<String, String> mTargetingParams;
    private List<String> mBannerBidders;
    private Long mBannerRefreshMillis;
    private Long mBannerBidTimeoutMillis;
    private List<String> mEotBidders;
    private Long mEotRefreshMillis;
    private Long mEotBidTimeoutMillis;

    /**
     * Next config asked when a field here is null; only DEFAULTS leaves it null, and the getters
     * DEFAULTS overrides never read it.
     */
    private AdConfig mFallback;
    /**
     * Resolves to Integer.MAX_VALUE when no config in the chain sets it.
     */
    private Integer mPubnativeMaxAdBid;

    public AdConfig() {
        this(null);
    }

    public AdConfig(AdConfig fallback) {
        // A null fallback is replaced by DEFAULTS, so every getter has somewhere to delegate and
        // reads end with DEFAULTS' fixed values.
        mFallback = fallback == null ? DEFAULTS : fallback;
    }

    /**
     * Stores every value as given, nulls included, and keeps lists and maps by reference.
     * mFallback is set to DEFAULTS, which is still null while DEFAULTS itself is built with this form.
     */
    public AdConfig(
            Boolean isDisabled,
            List<String> networks,
            Integer maxAdsPerSession,
            String dfpNativeBannerAdUnit,
            String dfpNativeAdUnit,
            Map<String, String> targetingParams,
            List<String> bannerBidders,
            Long bannerRefreshMillis,
            Long bannerBidTimeoutMillis,
            List<String> eotBidders,
            Long eotRefreshMillis,
            Long eotBidTimeoutMillis,
            Integer pubnativeMaxAdBid
    ) {
        // Null arguments therefore read back as DEFAULTS' values; for example a null
        // bannerRefreshMillis gives a getBannerRefreshMillis() of 30000.
        mFallback = DEFAULTS;
        mIsDisabled = isDisabled;
        mNetworks = networks;
        mMaxAdsPerSession = maxAdsPerSession;
        mDfpNativeBannerAdUnit = dfpNativeBannerAdUnit;
        mDfpNativeAdUnit = dfpNativeAdUnit;
        mTargetingParams = targetingParams;
        mBannerBidders = bannerBidders;
        mBannerRefreshMillis = bannerRefreshMillis;
        mBannerBidTimeoutMillis = bannerBidTimeoutMillis;
        mEotBidders = eotBidders;
        mEotRefreshMillis = eotRefreshMillis;
        mEotBidTimeoutMillis = eotBidTimeoutMillis;
        mPubnativeMaxAdBid = pubnativeMaxAdBid;
    }

    /**
     * Copies raw fields, not resolved values, so nulls stay null and the copy keeps inheriting
     * from its own duplicated fallback; strings and boxed numbers are immutable and are shared as
     * they are.
     */
    public AdConfig duplicate() {
        // Recurses up the chain and stops at DEFAULTS, whose duplicate returns itself, so with
        // plain AdConfig links the copy shares only DEFAULTS with the original.
        AdConfig config = new AdConfig(mFallback.duplicate());
        config.mIsDisabled = mIsDisabled;
        // A fresh HashMap means later edits to either map leave the other alone; a null map stays
        // null so the copy still inherits targeting params.
        config.mTargetingParams = mTargetingParams == null ? null : new HashMap<>(mTargetingParams);
        config.mDfpNativeAdUnit = mDfpNativeAdUnit;
        config.mDfpNativeBannerAdUnit = mDfpNativeBannerAdUnit;
        config.mMaxAdsPerSession = mMaxAdsPerSession;
        // Lists go through CollectionUtils.safeShallowCopy rather than plain assignment, unlike
        // the setters, which keep the caller's list.
        config.mNetworks = CollectionUtils.safeShallowCopy(mNetworks);
        config.mBannerBidders = CollectionUtils.safeShallowCopy(mBannerBidders);
        config.mBannerBidTimeoutMillis = mBannerBidTimeoutMillis;
        config.mBannerRefreshMillis = mBannerRefreshMillis;
        config.mEotBidders = CollectionUtils.safeShallowCopy(mEotBidders);
        config.mEotBidTimeoutMillis = mEotBidTimeoutMillis;
        config.mEotRefreshMillis = mEotRefreshMillis;
        config.mPubnativeMaxAdBid = mPubnativeMaxAdBid;
        return config;
    }

    /**
     * Values used only when others are unspecified
     */
    static final AdConfig DEFAULTS = new AdConfig(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    ) {
        // The anonymous subclass replaces every getter with a fixed answer, so its own fields, all
        // null, and its null mFallback are never read by getters.
        @Override
        public AdConfig duplicate() {
            // Returning the shared instance ends the recursive chain copy in duplicate.
            return this;
        }
        @Override
        public List<String> getBannerBidders() {
            // Empty rather than null, so isBidderEnabledAnywhere can call contains on a chain
            // where no config sets bidders.
            return Collections.emptyList();
        }
        @Override
        public Long getBannerBidTimeoutMillis() {
            // 3 seconds, i.e. 3000 ms; the Eot timeout below uses the same value.
            return TimeUnit.SECONDS.toMillis(3);
        }
        @Override
        public Long getBannerRefreshMillis() {
            // 30 seconds, i.e. 30000 ms, matching the Eot refresh default.
            return TimeUnit.SECONDS.toMillis(30);
        }
        @Override
        public Long getEotBidTimeoutMillis() {
            return TimeUnit.SECONDS.toMillis(3);
        }
        @Override
        public List<String> getEotBidders() {
            return Collections.emptyList();
        }
        @Override
        public Long getEotRefreshMillis() {
            return TimeUnit.SECONDS.toMillis(30);
        }
        @Override
        public Map<String, String> getTargetingParams() {
            // An empty immutable map; callers that try to put into it get
            // UnsupportedOperationException.
            return Collections.emptyMap();
        }
        // This getter and the four after it have no default, so a chain where nothing sets the
        // value returns null to the caller.
        @Override
        public String getDfpNativeAdUnit() {
            return null;
        }
        @Override
        public String getDfpBannerAdUnit() {
            return null;
        }
        @Override
        public Boolean getIsDisabled() {
            return null;
        }
        @Override
        public Integer getMaxAdsPerSession() {
            return null;
        }
        @Override
        public List<String> getNetworks() {
            return null;
        }
        // Every setter is a no-op here, so the single shared DEFAULTS cannot be altered and its
        // fields stay null.
        @Override
        public void setBannerBidTimeoutMillis(Long value) {
        }
        @Override
        public void setBannerBidders(List<String> BannerBidders) {
        }
        @Override
        public void setBannerRefreshMillis(Long value) {
        }
        @Override
        public void setDfpBannerAdUnit(String bannerAdUnit) {
        }
        @Override
        public void setDfpNativeAdUnit(String adUnit) {
        }
        @Override
        public void setEotBidTimeoutMillis(Long timeoutMillis) {
        }
        @Override
        public void setEotBidders(List<String> eotBidders) {
        }
        @Override
        public void setEotRefreshMillis(Long refreshMillis) {
        }
        @Override
        public void setIsDisabled(Boolean isDisabled) {
        }
        @Override
        public void setMaxAdsPerSession(Integer maxAdsPerSession) {
        }
        @Override
        public void setNetworks(List<String> networks) {
        }
        @Override
        public void setPubnativeMaxAdBid(Integer pubnativeMaxAdBid) {
        }
        @Override
        public void setTargetingParams(Map<String, String> targetingParams) {
        }
        @Override
        public Integer getPubnativeMaxAdBid() {
            // Integer.MAX_VALUE when nothing in the chain sets a cap.
            return Integer.MAX_VALUE;
        }
    };

    /**
     * Like every getter below, returns the local override when non-null and otherwise the
     * fallback's resolved value, walking the chain until a config supplies one.
     */
    public Long getBannerBidTimeoutMillis() {
        return mBannerBidTimeoutMillis == null
                ? mFallback.getBannerBidTimeoutMillis()
                : mBannerBidTimeoutMillis;
    }

    public List<String> getBannerBidders() {
        return mBannerBidders == null ? mFallback.getBannerBidders() : mBannerBidders;
    }

    /**
     * Example: A with refresh null falls back to B with refresh 10000 and returns 10000; if B is
     * also null, B asks DEFAULTS and A gets 30000.
     */
    public Long getBannerRefreshMillis() {
        return mBannerRefreshMillis == null
                ? mFallback.getBannerRefreshMillis()
                : mBannerRefreshMillis;
    }

    /**
     * Resolves the mDfpNativeBannerAdUnit field; the result is null when no config in the chain
     * sets it.
     */
    public String getDfpBannerAdUnit() {
        return mDfpNativeBannerAdUnit == null
                ? mFallback.getDfpBannerAdUnit()
                : mDfpNativeBannerAdUnit;
    }

    public String getDfpNativeAdUnit() {
        return mDfpNativeAdUnit == null ? mFallback.getDfpNativeAdUnit() : mDfpNativeAdUnit;
    }

    public Long getEotBidTimeoutMillis() {
        return mEotBidTimeoutMillis == null
                ? mFallback.getEotBidTimeoutMillis()
                : mEotBidTimeoutMillis;
    }

    public List<String> getEotBidders() {
        return mEotBidders == null ? mFallback.getEotBidders() : mEotBidders;
    }

    public Long getEotRefreshMillis() {
        return mEotRefreshMillis == null ? mFallback.getEotRefreshMillis() : mEotRefreshMillis;
    }

    /**
     * The Boolean is null when no config sets it, so unboxing the result without a check throws
     * NullPointerException.
     */
    public Boolean getIsDisabled() {
        return mIsDisabled == null ? mFallback.getIsDisabled() : mIsDisabled;
    }

    public Integer getMaxAdsPerSession() {
        return mMaxAdsPerSession == null ? mFallback.getMaxAdsPerSession() : mMaxAdsPerSession;
    }

    public List<String> getNetworks() {
        return mNetworks == null ? mFallback.getNetworks() : mNetworks;
    }

    public Integer getPubnativeMaxAdBid() {
        return mPubnativeMaxAdBid == null
                ? mFallback.getPubnativeMaxAdBid()
                : mPubnativeMaxAdBid;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it reach this config.
     */
    public Map<String, String> getTargetingParams() {
        return mTargetingParams == null ? mFallback.getTargetingParams() : mTargetingParams;
    }

    /**
     * Checks the resolved banner list first, then the Eot list. Example: banner [] and Eot
     * [BIDDER_PUBNATIVE] give true for BIDDER_PUBNATIVE and false for BIDDER_AMAZON.
     */
    public boolean isBidderEnabledAnywhere(String bidder) {
        return getBannerBidders().contains(bidder) || getEotBidders().contains(bidder);
    }

    /**
     * Each setter stores its argument as is; passing null removes the override so the getter
     * inherits from the fallback again.
     */
    public void setBannerBidTimeoutMillis(Long bannerBidTimeoutMillis) {
        mBannerBidTimeoutMillis = bannerBidTimeoutMillis;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getBannerBidders.
     */
    public void setBannerBidders(List<String> bannerBidders) {
        mBannerBidders = bannerBidders;
    }

    public void setBannerRefreshMillis(Long bannerRefreshMillis) {
        mBannerRefreshMillis = bannerRefreshMillis;
    }

    /**
     * Writes the field that getDfpBannerAdUnit reads.
     */
    public void setDfpBannerAdUnit(String dfpBannerAdUnit) {
        mDfpNativeBannerAdUnit = dfpBannerAdUnit;
    }

    public void setDfpNativeAdUnit(String dfpNativeAdUnit) {
        mDfpNativeAdUnit = dfpNativeAdUnit;
    }

    public void setEotBidTimeoutMillis(Long eotBidTimeoutMillis) {
        mEotBidTimeoutMillis = eotBidTimeoutMillis;
    }

    public void setEotBidders(List<String> eotBidders) {
        mEotBidders = eotBidders;
    }

    public void setEotRefreshMillis(Long eotRefreshMillis) {
        mEotRefreshMillis = eotRefreshMillis;
    }

    public void setIsDisabled(Boolean isDisabled) {
        mIsDisabled = isDisabled;
    }

    public void setMaxAdsPerSession(Integer maxAdsPerSession) {
        mMaxAdsPerSession = maxAdsPerSession;
    }

    public void setNetworks(List<String> networks) {
        mNetworks = networks;
    }

    public void setPubnativeMaxAdBid(Integer pubnativeMaxAdBid) {
        mPubnativeMaxAdBid = pubnativeMaxAdBid;
    }

    public void setTargetingParams(Map<String, String> targetingParams) {
        mTargetingParams = targetingParams;
    }

    /**
     * Compares the fallback configs first and then the resolved values, except the banner ad unit,
     * which is compared by its raw field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: DEFAULTS is an anonymous subclass, so DEFAULTS and a plain AdConfig
        // are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AdConfig adConfig = (AdConfig) o;

        // Recurses through the fallback chains; a null fallback matches only another null one,
        // which among the instances built here is DEFAULTS.
        if (mFallback != null ? !mFallback.equals(adConfig.mFallback) : adConfig.mFallback != null) {
            return false;
        }
        // Each block below applies the same null-aware test: two nulls match, a single null does
        // not, and otherwise equals decides.
        if (getIsDisabled() != null ? !getIsDisabled().equals(adConfig.getIsDisabled())
                : adConfig.getIsDisabled() != null) {
            return false;
        }
        if (getNetworks() != null ? !getNetworks().equals(adConfig.getNetworks())
                : adConfig.getNetworks() != null) {
            return false;
        }
        if (getMaxAdsPerSession() != null ? !getMaxAdsPerSession().equals(adConfig.getMaxAdsPerSession())
                : adConfig.getMaxAdsPerSession() != null) {
            return false;
        }
        // Raw field here, so with equal fallbacks a locally set banner ad unit and the same value
        // inherited from the fallback compare unequal.
        if (mDfpNativeBannerAdUnit != null ? !mDfpNativeBannerAdUnit.equals(adConfig.mDfpNativeBannerAdUnit)
                : adConfig.mDfpNativeBannerAdUnit != null) {
            return false;
        }
        if (getDfpNativeAdUnit() != null ? !getDfpNativeAdUnit().equals(adConfig.getDfpNativeAdUnit())
                : adConfig.getDfpNativeAdUnit() != null) {
            return false;
        }
        if (getTargetingParams() != null ? !getTargetingParams().equals(adConfig.getTargetingParams())
                : adConfig.getTargetingParams() != null) {
            return false;
        }
        if (getBannerBidders() != null ? !getBannerBidders().equals(adConfig.getBannerBidders())
                : adConfig.getBannerBidders() != null) {
            return false;
        }
        // Resolved values: a config with refresh set to 30000 and one leaving it null, both
        // falling back to DEFAULTS, match on this check.
        if (getBannerRefreshMillis() != null ? !getBannerRefreshMillis().equals(adConfig.getBannerRefreshMillis())
                : adConfig.getBannerRefreshMillis() != null) {
            return false;
        }
        if (getBannerBidTimeoutMillis() != null ? !getBannerBidTimeoutMillis().equals(adConfig.getBannerBidTimeoutMillis())
                : adConfig.getBannerBidTimeoutMillis() != null) {
            return false;
        }
        if (getEotBidders() != null ? !getEotBidders().equals(adConfig.getEotBidders())
                : adConfig.getEotBidders() != null) {
            return false;
        }
        if (getEotRefreshMillis() != null ? !getEotRefreshMillis().equals(adConfig.getEotRefreshMillis())
                : adConfig.getEotRefreshMillis() != null) {
            return false;
        }
        if (getEotBidTimeoutMillis() != null ? !getEotBidTimeoutMillis().equals(adConfig.getEotBidTimeoutMillis())
                : adConfig.getEotBidTimeoutMillis() != null) {
            return false;
        }
        if (getPubnativeMaxAdBid() != null ? !getPubnativeMaxAdBid().equals(adConfig.getPubnativeMaxAdBid())
                : adConfig.getPubnativeMaxAdBid() != null) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same inputs in the same order as equals, so configs equal there get equal hashes;
     * the repeated multiplications by 31 may overflow and wrap, as int arithmetic allows.
     */
    @Override
    public int hashCode() {
        // DEFAULTS has a null fallback and starts from 0; other configs start from their
        // fallback's hash, computed recursively up the chain.
        int result = mFallback != null ? mFallback.hashCode() : 0;
        result = 31 * result + (getIsDisabled() != null ? getIsDisabled().hashCode() : 0);
        result = 31 * result + (getNetworks() != null ? getNetworks().hashCode() : 0);
        result = 31 * result + (getMaxAdsPerSession() != null ? getMaxAdsPerSession().hashCode() : 0);
        result = 31 * result + (mDfpNativeBannerAdUnit != null ? mDfpNativeBannerAdUnit.hashCode() : 0);
        result = 31 * result + (getDfpNativeAdUnit() != null ? getDfpNativeAdUnit().hashCode() : 0);
        result = 31 * result + (getTargetingParams() != null ? getTargetingParams().hashCode() : 0);
        result = 31 * result + (getBannerBidders() != null ? getBannerBidders().hashCode() : 0);
        result = 31 * result + (getBannerRefreshMillis() != null ? getBannerRefreshMillis().hashCode() : 0);
        result = 31 * result + (getBannerBidTimeoutMillis() != null ? getBannerBidTimeoutMillis().hashCode() : 0);
        result = 31 * result + (getEotBidders() != null ? getEotBidders().hashCode() : 0);
        result = 31 * result + (getEotRefreshMillis() != null ? getEotRefreshMillis().hashCode() : 0);
        result = 31 * result + (getEotBidTimeoutMillis() != null ? getEotBidTimeoutMillis().hashCode() : 0);
        result = 31 * result + (getPubnativeMaxAdBid() != null ? getPubnativeMaxAdBid().hashCode() : 0);
        return result;
    }

    /**
     * Prints raw fields rather than resolved values, so unset settings show as null; the fallback
     * is printed nested, ending with DEFAULTS, whose fields and mFallback all print as null.
     */
    @Override
    public String toString() {
        return "AdConfig{" +
                "mIsDisabled=" + mIsDisabled +
                ", mNetworks=" + mNetworks +
                ", mMaxAdsPerSession=" + mMaxAdsPerSession +
                ", mDfpNativeBannerAdUnit='" + mDfpNativeBannerAdUnit + '\'' +
                ", mDfpNativeAdUnit='" + mDfpNativeAdUnit + '\'' +
                ", mTargetingParams=" + mTargetingParams +
                ", mBannerBidders=" + mBannerBidders +
                ", mBannerRefreshMillis=" + mBannerRefreshMillis +
                ", mBannerBidTimeoutMillis=" + mBannerBidTimeoutMillis +
                ", mEotBidders=" + mEotBidders +
                ", mEotRefreshMillis=" + mEotRefreshMillis +
                ", mEotBidTimeoutMillis=" + mEotBidTimeoutMillis +
                ", mFallback=" + mFallback +
                ", mPubnativeMaxAdBid=" + mPubnativeMaxAdBid +
                '}';
    }
}
