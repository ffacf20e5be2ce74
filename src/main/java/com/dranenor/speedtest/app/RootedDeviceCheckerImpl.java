/*
 * Decides whether the device is rooted by combining Crashlytics' root and emulator checks with a
 * search for an su binary in common system directories. The outside checks live in
 * IntegrationHelper, and the second constructor lets callers supply their own.
 */
package com.dranenor.speedtest.app;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.File;

/**
 * Rooted device object.
 */
public class RootedDeviceCheckerImpl implements RootedDeviceChecker
{
    private static final String[] sSuPaths = {
            "/bin",
            "/sbin",
            "/vendor/bin",
            "/system/sbin",
            "/system/bin",
            "/system/xbin",
    };

    /**
     * Each method wraps one outside check, so a subclass can replace it.
     */
    protected static class IntegrationHelper
    {
        protected boolean fileExists(String path)
        {
            File f = new File(path);
            // Only a regular file counts; a directory named su does not.
            return (f.exists() && f.isFile());
        }

        protected boolean isCrashlyticsDetectsEmulator()
        {
            return CommonUtils.isEmulator();
        }

        protected boolean isCrashlyticsDetectsRooted()
        {
            return CommonUtils.isRooted();
        }
    }

    private final Context mContext;
    private final IntegrationHelper mIntegrationHelper;

    public RootedDeviceCheckerImpl(Context context)
    {
        this(context, new IntegrationHelper());
    }

    public RootedDeviceCheckerImpl(Context context, IntegrationHelper integrationHelper)
    {
        mContext = context;
        mIntegrationHelper = integrationHelper;
    }

    private boolean existsSuBinary()
    {
        for (String path : sSuPaths) {
            // Example: "/system/xbin" becomes "/system/xbin/su", and the first hit ends the
            // search.
            if (mIntegrationHelper.fileExists(path + "/su")) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return True if rooted
     */
    @Override
    public boolean isRooted()
    {
        // The order matters. A Crashlytics root verdict wins even on an emulator. Otherwise an
        // emulator skips the su search and reports not rooted.
        if (mIntegrationHelper.isCrashlyticsDetectsRooted()) {
            return true;
        }
        if (mIntegrationHelper.isCrashlyticsDetectsEmulator()){
            return false;
        }
        return existsSuBinary();
    }
}
