// Stand-in for Huawei Mobile Services location (com.huawei.hms:location, not served): this machine has no Huawei
// Mobile Services, so they are always reported missing.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        // Always reports the services as missing, whatever the device holds; the real call checks
        // the device.
        return ConnectionResult.SERVICE_MISSING;
    }
}
