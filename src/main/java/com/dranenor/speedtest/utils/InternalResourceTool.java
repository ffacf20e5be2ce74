/*
 * Looks up a platform-internal string resource by field name through reflection on
 * com.android.internal.R$string. It returns 0 or null instead of throwing when the class, the
 * field or the string cannot be reached.
 */
package com.dranenor.speedtest.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class InternalResourceTool {

    public static String bestEffortString(Context context, String key) {
        int resId = bestEffortStringResId(key);
        // Android never assigns resource id 0, so here it serves as the not-found marker.
        if (resId == 0) {
            return null;
        }
        try {
            return context.getString(resId);
        } catch (Exception ignored) { }
        return null;
    }

    public static int bestEffortStringResId(String key) {
        try {
            Class<?> cls = Class.forName("com.android.internal.R$string");
            Field field = cls.getDeclaredField(key);
            field.setAccessible(true);
            return (Integer) field.get(null);
        } catch (Exception e) {
            return 0;
        }
    }

}
