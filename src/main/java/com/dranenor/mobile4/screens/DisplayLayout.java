/*
 * Reads which screen-size bucket the current resources select, and whether the device is a tablet,
 * once at construction, then answers layout questions from that snapshot. A bucket is found by
 * comparing the integer resource for the current configuration with the integer each bucket's
 * resource id resolves to; the first match wins. An unmatched configuration raises an alarm and
 * stays UNKNOWN. After that, getCurrentScreenConfig throws, while isLandscapeSupported returns
 * false.
 */
package com.dranenor.mobile4.screens;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;

import androidx.annotation.IntDef;

import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.syrario.android.speedtest.gworld.R;

/**
 * Common class for mapping screen configurations to screen layout specifications per Screen
 */
public class DisplayLayout {

    @IntDef({
            UNKNOWN,
            BUCKET_1_H509_PORT,
            BUCKET_2_H616_PORT,
            BUCKET_3_H1004_PORT,
            BUCKET_3_H1004_LAND
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenConfig{}

    /**
     * The bucket constants are resource ids, not the integers compared; UNKNOWN is -1 and is never
     * passed to getInteger.
     */
    public final static int UNKNOWN = -1;
    public final static int BUCKET_1_H509_PORT = R.integer.bucket_1_h509_port;
    public final static int BUCKET_2_H616_PORT = R.integer.bucket_2_h616_port;
    public final static int BUCKET_3_H1004_PORT = R.integer.bucket_3_h1004_port;
    public final static int BUCKET_3_H1004_LAND = R.integer.bucket_3_h1004_land;

    /**
     * Set only by the constructor; to reflect a later configuration change, build a new instance.
     */
    private @ScreenConfig int mCurrentScreenConfig = UNKNOWN;
    private boolean mIsTablet = false;

    public DisplayLayout(Resources resources) {
        configureScreenConfig(resources);
    }

    private void configureScreenConfig(Resources resources) {
        mCurrentScreenConfig = getCurrentScreenConfigFromResources(resources);
        mIsTablet = resources.getBoolean(R.bool.dranenor_speedtest_is_running_in_tablet);

        if (mCurrentScreenConfig == UNKNOWN) {
            O2DevMetrics.alarm(new Exception("The current screen configuration is not supported"));
        }
    }

    private @ScreenConfig int getCurrentScreenConfigFromResources(Resources resources) {
        if (isIdentifierForConfig(BUCKET_1_H509_PORT, resources)) {
            return BUCKET_1_H509_PORT;
        } else if (isIdentifierForConfig(BUCKET_2_H616_PORT, resources)) {
            return BUCKET_2_H616_PORT;
        } else if (isIdentifierForConfig(BUCKET_3_H1004_PORT, resources)) {
            return BUCKET_3_H1004_PORT;
        } else if (isIdentifierForConfig(BUCKET_3_H1004_LAND, resources)) {
            return BUCKET_3_H1004_LAND;
        } else {
            return UNKNOWN;
        }
    }

    private boolean isIdentifierForConfig(int configToCheck, Resources resources) {
        // The current value is read again for each bucket checked; if two buckets resolve to the
        // same integer, the one tested earlier wins.
        int screenConfig = resources.getInteger(R.integer.dranenor_speedtest_screen_config);
        int configToCompare = resources.getInteger(configToCheck);

        return screenConfig == configToCompare;
    }

    public int getCurrentScreenConfig() {
        if (mCurrentScreenConfig == UNKNOWN) {
            throw new IllegalStateException("DisplayLayout needs to be configured");
        }

        return mCurrentScreenConfig;
    }

    /**
     * Computed on subscription on the main thread; landscape-capable setups get UNSPECIFIED,
     * leaving orientation to the system, and all others are locked to portrait.
     */
    public Single<Integer> getRequestedOrientationForCurrentConfig() {
        return Single.fromCallable(() -> isLandscapeSupported()? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).subscribeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Needs both a large bucket and the tablet flag: for example, BUCKET_3_H1004_PORT with the
     * tablet flag false returns false.
     */
    public boolean isLandscapeSupported() {
        return (mCurrentScreenConfig == BUCKET_3_H1004_PORT ||
                mCurrentScreenConfig == BUCKET_3_H1004_LAND) &&
                mIsTablet;
    }
}
