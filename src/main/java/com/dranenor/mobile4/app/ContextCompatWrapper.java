/*
 * Exposes the static ContextCompat and ActivityCompat permission helpers as instance methods that
 * delegate one-to-one, so callers can hold and override an object instead of calling statics.
 */
package com.dranenor.mobile4.app;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ContextCompatWrapper {

    public int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public void requestPermissions(Activity activity, String[] permissions,
            int requestCode) {
        // The outcome is not returned here; Android reports it later to the activity's
        // permission-result callback together with requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);

    }

    public boolean shouldShowRequestPermissionRationale(Activity activity,
            String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
