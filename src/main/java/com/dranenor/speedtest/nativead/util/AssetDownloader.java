/*
 * Downloads one URL fully into a byte array when run as a Runnable, then hands the bytes off.
 * run() opens the stream through openStream, copies it into memory, and calls the listener
 * afterward whether the copy succeeded or threw; a failure is only logged and stores no data. The
 * caller sets a listener before running, and the listener takes the bytes with transferData, where
 * null means the download produced nothing.
 */
package com.dranenor.speedtest.nativead.util;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dranenor.framework.EventListener;
import com.dranenor.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AssetDownloader implements Runnable
{
    private static final String TAG = AssetDownloader.class.getSimpleName();
    final String mUrl;
    private volatile EventListener<AssetDownloader> mListener;
    private volatile byte[] mRawAsset;

    public AssetDownloader(String url)
    {
        mUrl = url;
    }

    private void notifyListenerDone()
    {
        if (mListener == null) {
            return;
        }

        // The field is cleared before the call, so a listener is invoked at most once per
        // setListener.
        EventListener<AssetDownloader> listener = mListener;
        mListener = null;
        listener.onEvent(this);
    }

    public String getUrl()
    {
        return mUrl;
    }

    private void run_unsafe() throws IOException
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream input = null;
        try {
            input = openStream(mUrl);

            IOUtils.transferStream(input, outputStream);

            mRawAsset = outputStream.toByteArray();
        } finally {
            IOUtils.safeClose(input);
            IOUtils.safeClose(outputStream);
        }
    }

    protected InputStream openStream(final String urlString) throws IOException {

        URL url = new URL(urlString);
        // Opens the connection through Firebase Performance monitoring and wraps the result in a
        // buffered stream.
        return new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
    }

    protected byte[] peekData()
    {
        return mRawAsset;
    }

    @Override
    public void run()
    {
        try {
            run_unsafe();
        } catch (Exception e) {
            Log.i(TAG, "Failed to download asset", e);
        } finally {
            notifyListenerDone();
        }
    }

    public void setListener(EventListener<AssetDownloader> listener)
    {
        mListener = listener;
    }

    public byte[] transferData()
    {
        // Hands over the bytes and drops the reference, so a second call returns null.
        byte[] rawAsset = mRawAsset;
        mRawAsset = null;
        return rawAsset;
    }
}
