/*
 * String constants for the two sku types, inapp and subs, with a source-only StringDef limiting
 * annotated values to them.
 */
package com.dranenor.speedtest.purchase.google;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        O2SkuType.INAPP,
        O2SkuType.SUBS
})
@Retention(RetentionPolicy.SOURCE)
public @interface O2SkuType {
    String INAPP = "inapp";
    String SUBS = "subs";
}
