package com.dranenor.speedtestengine.server;

import com.dranenor.speedtestengine.TestResult;

public class TestResultTimeZoneValueFormatter
{
    private TestResult mResult;
    private final boolean mIsValid;

    /**
     * The result must be non-null. Validity is fixed here; the time zone and date are read again
     * on each call.
     */
    public TestResultTimeZoneValueFormatter(TestResult result)
    {
        mResult = result;

        if (mResult.getTimeZone() == null || mResult.getDate() == null) {
            mIsValid = false;
        } else {
            mIsValid = true;
        }
    }

    // Returns the time zone id of the result, or an empty string if unknown
    public String formatTimeZoneId()
    {
        if (!mIsValid) {
            return "";
        }
        return mResult.getTimeZone().getID();
    }

    // Returns the time zone offset from UTC in seconds at the result's date, or -1 if unknown
    public int formatTimeZoneOffset()
    {
        if (!mIsValid) {
            return -1;
        }
        long startTime = mResult.getDate().getTime();
        int offset = mResult.getTimeZone().getOffset(startTime);
        // getOffset gives milliseconds including daylight saving at that instant; dividing by 1000
        // gives seconds, e.g. UTC-5 gives -18000.
        return offset/1000;
    }
}
