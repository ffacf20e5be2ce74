/*
 * Reads display metrics and configuration from the context's resources and exposes them as string
 * key-value pairs. geUnencodedDisplayInfoParams builds the map fresh on each call, and
 * addDisplayInfo appends every entry as a query parameter on a URI builder, which performs the
 * encoding. The map is a HashMap, so parameter order on the URI is not fixed.
 */
package com.dranenor.speedtestengine.server;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public class DisplayInfoParams {
    private static final String PARAM_DISPLAY_XPIXELS = "xpixels";
    private static final String PARAM_DISPLAY_YPIXELS = "ypixels";
    private static final String PARAM_DISPLAY_XDPI = "xdpi";
    private static final String PARAM_DISPLAY_YDPI = "ydpi";
    private static final String PARAM_DISPLAY_GENERALIZEDDPI = "generalizedDpi";
    private static final String PARAM_DISPLAY_GENERALIZEDSIZE = "generalizedSize";
    private static final String PARAM_DISPLAY_ORIENTATION = "orientation";

    private Context mContext;


    public DisplayInfoParams(Context context){
        mContext = context;
    }

    public void addDisplayInfo(Uri.Builder params){

        Map<String, String> displayParams = geUnencodedDisplayInfoParams();
        for (String key : displayParams.keySet()) {
            params.appendQueryParameter(key,displayParams.get(key));
        }
    }


    public Map<String,String> geUnencodedDisplayInfoParams() {
        Map<String, String> params = new HashMap<>();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        params.put(PARAM_DISPLAY_XPIXELS, Integer.toString(metrics.widthPixels));
        params.put(PARAM_DISPLAY_YPIXELS, Integer.toString(metrics.heightPixels));
        // DPI values are floats, so they are formatted with Float.toString, e.g. a density of 420
        // becomes 420.0.
        params.put(PARAM_DISPLAY_XDPI, Float.toString(metrics.xdpi));
        params.put(PARAM_DISPLAY_YDPI, Float.toString(metrics.ydpi));
        params.put(PARAM_DISPLAY_GENERALIZEDDPI, Integer.toString(metrics.densityDpi));
        Configuration config = mContext.getResources().getConfiguration();
        // Masking screenLayout keeps only the size-class bits, dropping the other layout flags
        // packed into the same int.
        params.put(PARAM_DISPLAY_GENERALIZEDSIZE, Integer.toString(config.screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK));
        // Orientation is written as the raw Configuration constant, as a number.
        params.put(PARAM_DISPLAY_ORIENTATION, Integer.toString(config.orientation));

        return params;
    }
}
