/*
 * Each call to create returns a new IdleMonitorV23 bound to the Context stored at construction.
 */
package com.dranenor.speedtest.android;

import android.content.Context;

public class IdleMonitorFactory
{
    private final Context mContext;

    public IdleMonitorFactory(Context context)
    {
        mContext = context;
    }

    public IdleMonitor create()
    {
        return new IdleMonitorV23(mContext);
    }
}
