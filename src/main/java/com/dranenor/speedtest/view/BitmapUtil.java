package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

public class BitmapUtil {

    private static final String TAG = "BitmapUtil";

    /**
     * Tags the bitmap with the display's densityDpi so that, when drawn, its pixels are taken as
     * already at screen density rather than scaled from the default density.
     */
    public static Bitmap createBitmapForCurrentDensity(Context context, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        int entityDensity = context.getResources().getDisplayMetrics().densityDpi;
        bitmap.setDensity(entityDensity);
        return bitmap;
    }

    /**
     * Use this method to decode byte arrays if there's uncertainty around the
     * amount of memory is being requested
     *
     * @param imageData the encoded image, may be null
     * @return the decoded bitmap, or null if the data is null or decoding ran out of memory
     */
    public static Bitmap decodeOrNull(byte[] imageData) {
        if (imageData == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        }
        catch (OutOfMemoryError ex) {
            // OutOfMemoryError is an Error, not an Exception, so it has to be caught by name here.
            Log.w(TAG, "OOM decoding bitmap", ex);
            return null;
        }
    }

    public static Rect getBitmapDimsForCurrentDensity(Resources res, int drawableId) {
        // Only decode the bounds, then scale them to the target density
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, no pixels are allocated; only the out and density fields of
        // options are filled in.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, drawableId, options);
        // Worked example: inDensity 160 and inTargetDensity 480 give scale 3.0, so 40x20 bounds
        // become a 120x60 Rect.
        float scale = (float) options.inTargetDensity / options.inDensity;
        int bitmapWidth = Math.round(options.outWidth * scale);
        int bitmapHeight = Math.round(options.outHeight * scale);
        return new Rect(0, 0, bitmapWidth, bitmapHeight);
    }

}
