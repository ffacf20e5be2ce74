/*
 * Stream helpers: a close that ignores null and logs an IOException as a warning instead of
 * throwing, and a buffered copy.
 */
package com.dranenor.utils;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    private static final String TAG = "IOUtils";

    public static void safeClose(Closeable toClose) {
        if (toClose != null) {
            try {
                toClose.close();
            } catch (IOException e) {
                Log.w(TAG, "Failed to close because:", e);
            }
        }
    }

    public static void transferStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[1024];
        int len;
        // Copies up to 1024 bytes per read until read returns no bytes, then flushes; neither
        // stream is closed here.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        out.flush();
    }
}
