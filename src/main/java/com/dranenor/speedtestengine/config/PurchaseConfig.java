/*
 * Holds one purchase setting, the ad-free SKU code, on top of ComposableConfig's
 * fallback-and-updates storage. The public constructors use DEFAULT_CONFIG as the fallback when
 * none is given. DEFAULT_CONFIG is built in the static block from a one-entry map holding
 * SKU_ADFREE_ITEM, and it overrides the setter to do nothing. Equality and hashing use only the
 * resolved SKU code.
 */
package com.dranenor.speedtestengine.config;

import java.util.HashMap;
import java.util.Map;

public class PurchaseConfig extends ComposableConfig<PurchaseConfig> {
    public static final int SKU_ADFREE_ITEM = 101;
    public static final int SKU_ADFREE_SUBSCRIPTION = 110;

    private static final String ENABLE_AD_FREE_SKU = "enable_ad_free_sku";


    private final static PurchaseConfig DEFAULT_CONFIG;
    private static final Map<String, Object> defaultConfigMap;


    public PurchaseConfig() {
        this(null);
    }

    public PurchaseConfig(final PurchaseConfig fallback) {
        this((fallback == null) ? DEFAULT_CONFIG : fallback, null);
    }

    private PurchaseConfig(final ComposableConfig<PurchaseConfig> fallback, Map<String, Object> updates) {
        super(fallback, updates);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseConfig that = (PurchaseConfig) o;

        return getEnableAdFreeSku() == that.getEnableAdFreeSku();
    }

    @Override
    public int hashCode() {
        // The code itself serves as the hash, so SKU_ADFREE_ITEM hashes to 101.
        return getEnableAdFreeSku();
    }

    public int getEnableAdFreeSku() {
        // The cast unboxes the stored Object, so a null or non-Integer result throws.
        return (int)getValue(ENABLE_AD_FREE_SKU);
    }

    public void setEnableAdFreeSku(int adFreeEnabled) {
        // Any other code is silently ignored; for example, 102 leaves the current value unchanged.
        if (adFreeEnabled == SKU_ADFREE_ITEM || adFreeEnabled == SKU_ADFREE_SUBSCRIPTION) {
            setValue(ENABLE_AD_FREE_SKU, adFreeEnabled);
        }
    }


    static {
        defaultConfigMap = new HashMap<>(1);
        defaultConfigMap.put(ENABLE_AD_FREE_SKU, SKU_ADFREE_ITEM);

        DEFAULT_CONFIG = new PurchaseConfig(null, defaultConfigMap) {
            @Override
            public void setEnableAdFreeSku(int adFreeEnabled) {
            }
        };
    }
}
