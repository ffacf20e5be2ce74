/*
 * Labels a seconds-based chart axis with wall-clock HH:mm times, counting back from the moment of
 * the last reset. Each whole minute gets a label, cached per index until reset clears the cache
 * and captures a fresh calendar time; reset can also pad a chart with zero points.
 */
package com.dranenor.mobile4.views;

import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Keep
@MainThread
public class HourMinuteAxisFormatterOfSeconds implements O2AxisValueFormatter {
    @VisibleForTesting
    HourMinuteAxisFormatterOfSeconds(SparseArray<String> cache) {
        mLabelCache = cache;
        // Sets mCal before any label is formatted.
        reset(null);
    }

    public HourMinuteAxisFormatterOfSeconds() {
        this(new SparseArray<String>(10));
    }

    private static DateFormat sFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private Calendar mCal;
    private final SparseArray<String> mLabelCache;

    private Date calcDate(int value) {
        // Shifts the shared calendar and then shifts it back, so mCal keeps the reset time between
        // calls.
        mCal.add(Calendar.SECOND, value);
        Date date = mCal.getTime();
        mCal.add(Calendar.SECOND, -value);

        return date;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String dateString;
        int index = (int) value;

        // Only non-negative multiples of 60 get a label; e.g. with an axis range of 300, index 240
        // formats the time 60 seconds before reset.
        if (index >= 0 && (index % 60) == 0) {
            dateString = mLabelCache.get(index);

            if (dateString == null) {
                dateString = sFormat.format(calcDate(index - (int) axis.mAxisRange));
                mLabelCache.put(index, dateString);
            }
        } else {
            dateString = "";
        }

        return dateString;
    }

    @Override
    public void reset(O2TwoSeriesLineChart chart) {
        mCal = Calendar.getInstance();
        mLabelCache.clear();

        if (chart == null) {
            return;
        }

        int seconds = mCal.get(Calendar.SECOND);

        // Adds one zero point per second elapsed in the current minute, e.g. 25 points at
        // 12:03:25.
        for (int i = 0; i < seconds; ++i) {
            chart.addData(0.0F, 0.0F);
        }
    }
}
