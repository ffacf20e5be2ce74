/*
 * Decides whether to warn the user that the display is below the supported minimum size, and shows
 * that warning. The constructor reads the pixel thresholds from dimension resources, using a
 * different width minimum when landscape is supported, and captures the display metrics. Callers
 * use shouldDisplayScreenTooSmallMessage and, if it returns true, showScreenTooSmallMessage, which
 * stores a setting so later checks return false. onDestroy dismisses any dialog that is still
 * held.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;

import com.dranenor.framework.ScopedComponent;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.speedtestengine.SettingsDbShim;

import org.syrario.android.speedtest.gworld.R;

public class SmallScreenChecker implements ScopedComponent {

    private final SettingsDbShim mSettingsDbShim;
    private final AlertManagerHelper mAlertManagerHelper;
    /**
     * Taken from Resources at construction; isScreenTooSmall compares the widthPixels and
     * heightPixels of this object against the minimums.
     */
    private final DisplayMetrics mMetrics;
    private AlertDialog mDialog;

    /**
     * Minimum sizes in pixels, because Resources.getDimension converts the dimension resource to
     * pixels for the current density.
     */
    float mMinWidthPixels;
    float mMinHeightPixels;

    public SmallScreenChecker(
            Resources res,
            AlertManagerHelper alertManagerHelper,
            SettingsDbShim settings,
            DisplayLayout layoutProvider) {
        mAlertManagerHelper = alertManagerHelper;
        mSettingsDbShim = settings;

        // When the layout supports landscape, the tablet width resource sets the width minimum;
        // otherwise the phone one does. The height minimum is the same in both cases.
        if (layoutProvider.isLandscapeSupported()) {
            mMinWidthPixels = res.getDimension(R.dimen.dranenor_speedtest_minimum_supported_displaymatix_width_tablet);
        } else {
            mMinWidthPixels = res.getDimension(R.dimen.dranenor_speedtest_minimum_supported_displaymatix_width);
        }

        mMinHeightPixels = res.getDimension(R.dimen.dranenor_speedtest_minimum_supported_displaymatix_height);

        mMetrics = res.getDisplayMetrics();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the reference is dropped, so a warning still on screen goes
        // away when the owning scope is destroyed.
        dismissExistingDialog();
        mDialog = null;
    }

    /* Public */

    public boolean shouldDisplayScreenTooSmallMessage() {

        // Both conditions must hold: the prompt has not yet been recorded as shown, and the
        // display is below a minimum. The stored flag is checked first, so once it is set the size
        // comparison is skipped.
        if (canShowPrompt()) {

            if (isScreenTooSmall()) {
                return true;
            }
        }
        return false;

    }

    public void showScreenTooSmallMessage(Context context) {

        // The returned dialog is kept so that onDestroy can dismiss it. No third argument is
        // passed to the helper.
        mDialog = mAlertManagerHelper.showMessageWithTitle(
                context
                , R.string.dranenor_speedtest_screen_too_small_title
                , R.string.dranenor_speedtest_screen_too_small_message
                , null
                );

        // The prompt is marked as shown as soon as it is displayed, not when it is dismissed, so
        // later calls to shouldDisplayScreenTooSmallMessage return false.
        setScreenTooSmallPromptAsShown();

    }

    /* Private */

    private boolean isScreenTooSmall() {
        return isSmallerThanMinimum(mMetrics.widthPixels, mMetrics.heightPixels);
    }

    private boolean isSmallerThanMinimum(float widthPixels, float heightPixels) {
        // One short side is enough. For example, with minimums of 320 wide and 480 high, a 400 x
        // 460 display counts as too small because 460 < 480, even though 400 >= 320.
        return heightPixels < mMinHeightPixels || widthPixels < mMinWidthPixels;
    }

    private boolean canShowPrompt() {
        // The default is false when the key is absent, so a settings store without this key allows
        // the prompt.
        return !mSettingsDbShim.getSettingBoolean("IsScreenToSmallShown:Boolean", false);
    }

    private void setScreenTooSmallPromptAsShown() {
        mSettingsDbShim.setSettingBoolean("IsScreenToSmallShown:Boolean", true);
    }

    private void dismissExistingDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


}
