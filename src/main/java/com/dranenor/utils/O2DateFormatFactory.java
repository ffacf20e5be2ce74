/*
 * Builds SimpleDateFormats for the default locale that follow the device's 12- or 24-hour setting.
 * Date formats take a string resource, formatted with the hour skeleton h:mm a or HH:mm as its
 * argument, and let getBestDateTimePattern turn the result into a pattern for the locale. Time
 * formats pass the skeleton alone. Each call reads the setting again and returns a new DateFormat.
 */
package com.dranenor.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class O2DateFormatFactory {

    private static final String HOUR_12_FORMAT = "h:mm a";
    private static final String HOUR_24_FORMAT = "HH:mm";

    private Context mContext;

    public O2DateFormatFactory(Context context) {
        mContext = context;
    }

    /**
     * Builds a throwaway factory around the context for a single date format.
     */
    public static DateFormat formatFrom(Context context, int dateTemplateResourceId) {
        return new O2DateFormatFactory(context).createDateFormat(dateTemplateResourceId);
    }

    private String getDateFormatString(int dateTemplateResourceId, Locale locale) {
        return getDateFormatStringJellyBean(dateTemplateResourceId, locale);
    }

    private String getDateFormatStringJellyBean(int dateTemplateResourceId, Locale locale) {
        if(android.text.format.DateFormat.is24HourFormat(mContext)) {
            // The resource text receives HH:mm as its format argument, so a placeholder in it
            // becomes the hour part of the skeleton.
            return android.text.format.DateFormat.getBestDateTimePattern(locale, mContext.getString(dateTemplateResourceId, HOUR_24_FORMAT));
        } else {
            return android.text.format.DateFormat.getBestDateTimePattern(locale, mContext.getString(dateTemplateResourceId, HOUR_12_FORMAT));
        }
    }

    private String getTimeFormatString(Locale locale) {
        return getTimeFormatStringJellyBean(locale);
    }

    private String getTimeFormatStringJellyBean(Locale locale) {
        if(android.text.format.DateFormat.is24HourFormat(mContext)) {
            return android.text.format.DateFormat.getBestDateTimePattern(locale, HOUR_24_FORMAT);
        } else {
            return android.text.format.DateFormat.getBestDateTimePattern(locale, HOUR_12_FORMAT);
        }
    }

    public DateFormat createDateFormat(int dateFormatKeyResId) {
        // The same default locale selects both the best pattern and the symbols of the
        // SimpleDateFormat.
        return new SimpleDateFormat(getDateFormatString(dateFormatKeyResId, Locale.getDefault()), Locale.getDefault());
    }

    public DateFormat createTimeFormat() {
        return new SimpleDateFormat(getTimeFormatString(Locale.getDefault()), Locale.getDefault());
    }
}
