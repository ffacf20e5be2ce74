package com.zentevik.slsdk.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pass-through activity that will prompt a user for permission to add a VPN configuration and
 * will call a provided {@link ResultReceiver} with the result then finish afterwards with no
 * change in UI state.
 *
 */
public class VpnPermissionActivity extends Activity {
    /**
     * Result codes sent to the ResultReceiver; any outcome other than granted is reported as 0.
     */
    public static final int RESULT_PERMISSION_NOT_GRANTED = 0;
    public static final int RESULT_PERMISSION_GRANTED = 1;

    /**
     * Marks the VPN consent result in onActivityResult; other request codes go to the superclass.
     */
    static final int REQUEST_VPN_PERMISSION = 1002;

    private static final String EXTRA_RESULT_RECEIVER = "com.zentevik.slsdk.activity.RESULT_RECEIVER";

    /**
     * calls the receiver with the result and finishes the activity
     *
     * @param resultGranted true if permission was granted, else false
     */
    private void handleResult(boolean resultGranted) {
        Intent intent = getIntent();
        // The receiver may be null, since intent() accepts null; the activity then just finishes
        // without reporting.
        ResultReceiver resultReceiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);

        if (resultReceiver != null) {
            resultReceiver.send(resultGranted ? RESULT_PERMISSION_GRANTED : RESULT_PERMISSION_NOT_GRANTED, null);
        }

        finish();
        // Zero enter and exit animations, so finishing shows no visible transition.
        overridePendingTransition(0, 0);
    }

    /**
     * @param context the calling context
     * @param receiver the receiver to notify the result of this activity
     * @return an intent for starting this activity
     */
    public static Intent intent(@NonNull Context context, @Nullable ResultReceiver receiver) {
        return new Intent(context, VpnPermissionActivity.class).putExtra(EXTRA_RESULT_RECEIVER, receiver);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_VPN_PERMISSION:
                // Any result other than RESULT_OK, including the user backing out of the dialog,
                // counts as not granted.
                boolean granted = (resultCode == Activity.RESULT_OK);
                handleResult(granted);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // a non-null intent means the user still has to grant VPN permission
        Intent intent = VpnService.prepare(this);
        // prepare returns null when consent is already held, so the result is reported at once
        // without showing the system dialog.
        if (intent != null)
            startActivityForResult(intent, REQUEST_VPN_PERMISSION);
        else {
            handleResult(true);
        }
    }

}
