// Stand-in for Google Mobile Ads (play-services-ads, not served): the error code the code checks.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
}
