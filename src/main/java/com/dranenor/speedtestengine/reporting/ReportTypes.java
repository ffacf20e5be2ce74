/*
 * Integer codes for report categories, matched against a ReportUploadSpec's enabled types and, for
 * video, used to update stored results after upload.
 */
package com.dranenor.speedtestengine.reporting;

import java.util.HashSet;
import java.util.Set;

public class ReportTypes
{
    /**
     * Report was not classified before being given to the report facade.
     */
    public static final int TYPE_UNCLASSIFIED = 0;

    public static final int TYPE_CONFIG = 1;
    public static final int TYPE_SPEEDTEST = 2;

    /**
     * Background reports.
     */
    public static final int TYPE_BG = 3;
    public static final int TYPE_DEVICE_VALIDATION = 4;

    @Deprecated
    public static final int TYPE_LIVE = 5;

    public static final int TYPE_SURVEY = 6;
    public static final int TYPE_VIDEO = 7;

    public static final int TYPE_BG_APP_FOREGROUND = 8;

    /**
     * SDK Speedtests
     */
    public static final int TYPE_SDK_SPEEDTEST = 9;

    /**
     * SDK Background reports
     */
    public static final int TYPE_SDK_BG = 10;

    /**
     * Returns a new mutable set with seven codes: every type except device validation, the
     * deprecated live type and both SDK types; callers may modify it freely.
     */
    public static Set<Integer> getAllNonSdkTypes()
    {
        HashSet<Integer> types = new HashSet<>(7);
        types.add(TYPE_UNCLASSIFIED);
        types.add(TYPE_CONFIG);
        types.add(TYPE_SPEEDTEST);
        types.add(TYPE_BG);
        types.add(TYPE_SURVEY);
        types.add(TYPE_VIDEO);
        types.add(TYPE_BG_APP_FOREGROUND);
        return types;
    }
}
