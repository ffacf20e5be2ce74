/*
 * Returns a new SignificantMotionMonitorImpl for the given context on each call.
 */
package com.dranenor.speedtest.sensors;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class SignificantMotionMonitorFactory {
    public static SignificantMotionMonitor
    create(@NonNull Context context) {
        return new SignificantMotionMonitorImpl(context);
    }
}
