package com.dranenor.speedtest.purchase.google;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps SKU ids to Google Play billing product types.
 */
public class O2SkuInfo {
    // When adding a sku, you will need to add it to @ValidSku and also update skuTypeOf
    static final String AD_FREE = "feature.ad_free";
    // When adding a sku, you will need to add it to @ValidSku and also update skuTypeOf
    static final String AD_FREE_SUB_YR = "feature.ad_free.sub_yr";
    // When adding a sku, you will need to add it to @ValidSku and also update skuTypeOf
    static final String PREMIUM_VPN_SUB_MT = "feature.vpn.sub_mo";

    /**
     * Source retention means only lint checks this, so at runtime any string can still reach
     * skuTypeOf.
     */
    @StringDef({AD_FREE, AD_FREE_SUB_YR, PREMIUM_VPN_SUB_MT})
    @Target({
            ElementType.METHOD,
            ElementType.PARAMETER,
            ElementType.FIELD,
            ElementType.LOCAL_VARIABLE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ValidSku {
    }

    /**
     * Determines the sku type for a given sku.
     * <p>
     * Current SKU types: inapp and subs
     *
     * @param sku the sku to look up
     * @return The sku type for the given sku, subs or inapp.
     */
    static String skuTypeOf(@ValidSku String sku) {
        // A null sku throws NullPointerException from the string switch. Any unlisted sku falls to
        // the default and is treated as inapp.
        switch (sku) {
            case PREMIUM_VPN_SUB_MT:
                // intentional fall though
            case AD_FREE_SUB_YR:
                return O2SkuType.SUBS;
            case AD_FREE:
                return O2SkuType.INAPP;
            default:
                return O2SkuType.INAPP;
        }
    }
}
