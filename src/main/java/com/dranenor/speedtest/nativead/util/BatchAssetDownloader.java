/*
 * Downloads a set of URLs in parallel and reports once, either with every asset's bytes keyed by
 * URL or with no result at all. Callers add URLs, set a listener, then call execute exactly once;
 * each URL gets an AssetDownloader run on the executor. Each finished downloader posts back
 * through the handler, so the bookkeeping in onDownloadComplete and onDownloadError runs on the
 * handler's thread. The first download that yields no bytes ends the whole batch.
 */
package com.dranenor.speedtest.nativead.util;

import android.util.Log;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.IHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class BatchAssetDownloader
{
    private static final String TAG = "BatchAssetDownloader";
    private final ExecutorService mExecutorService;
    private final IHandler mHandler;
    private final HashSet<String> mRequests = new HashSet<>();
    private final HashMap<String, AssetDownloader> mTasks = new HashMap<>();
    private boolean mIsExecuted = false;
    private boolean mIsDone = false;
    private EventListener<BatchAssetDownloader> mListener;
    private HashMap<String, byte[]> mResult = new HashMap<>();
    /**
     * Runs on the download worker thread and only forwards to the handler, so the shared maps are
     * not touched there.
     */
    private final EventListener<AssetDownloader> mDownloadersListener = new EventListener<AssetDownloader>() {
        @Override
        public void onEvent(AssetDownloader downloader)
        {
            mHandler.post(new CmdDownloadComplete(downloader));
        }
    };

    private class CmdDownloadComplete implements Runnable
    {
        private final AssetDownloader mDownloader;

        private CmdDownloadComplete(AssetDownloader downloader)
        {
            mDownloader = downloader;
        }

        @Override
        public void run()
        {
            onDownloadComplete(mDownloader);
        }
    }

    public BatchAssetDownloader(ExecutorService executorService, IHandler handler)
    {
        mExecutorService = executorService;
        mHandler = handler;
    }

    private void onDownloadComplete(AssetDownloader downloader)
    {
        // Once success or an error has been reported, late completions are ignored.
        if(mIsDone) {
            return;
        }

        // Removes by the downloader object itself; a downloader not in this batch is logged and
        // dropped.
        if(!mTasks.values().remove(downloader)) {
            Log.e(TAG, "Unknown download task");
            return;
        }

        byte[] data = downloader.transferData();
        if(data == null) {
            // For example with two URLs where the second returns null, the first stored bytes are
            // discarded and the listener sees a failed batch.
            onDownloadError();
            return;
        }

        mResult.put(downloader.getUrl(), data);

        // Only the last remaining task triggers the single success report.
        if(mTasks.isEmpty()) {
            mIsDone = true;
            EventListener<BatchAssetDownloader> listener = mListener;
            mListener = null;
            if(listener != null) {
                listener.onEvent(BatchAssetDownloader.this);
            }
        }
    }

    private void onDownloadError()
    {
        // Bail as soon as we get an error...
        mIsDone = true;
        // After an error, transferAssets returns null.
        mResult = null;
        mTasks.clear();

        EventListener<BatchAssetDownloader> listener = mListener;
        mListener = null;
        if(listener != null) {
            listener.onEvent(BatchAssetDownloader.this);
        }
    }

    public void addRequest(String url)
    {
        if(mIsExecuted) {
            throw new IllegalStateException("Already executed");
        }

        // A HashSet, so a URL added twice is downloaded once.
        mRequests.add(url);
    }

    protected AssetDownloader createDownloader(String url)
    {
        return new AssetDownloader(url);
    }

    public void execute()
    {
        if(mIsExecuted) {
            throw new IllegalStateException("Already executed");
        }
        mIsExecuted = true;

        // Every task is registered in mTasks before any is submitted. With no requests nothing
        // runs and no completion is ever reported.
        for(String r: mRequests) {
            AssetDownloader downloader = createDownloader(r);
            mTasks.put(r, downloader);
        }

        for(AssetDownloader c: mTasks.values()) {
            c.setListener(mDownloadersListener);
            mExecutorService.execute(c);
        }
    }

    protected HashMap<String, byte[]> peekAssets()
    {
        return mResult;
    }

    public void setListener(EventListener<BatchAssetDownloader> listener)
    {
        mListener = listener;
    }

    public Map<String, byte[]> transferAssets()
    {
        HashMap<String, byte[]> assets = mResult;
        mResult = null;
        return assets;
    }
}
