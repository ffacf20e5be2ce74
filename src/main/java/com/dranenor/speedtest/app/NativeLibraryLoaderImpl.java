/*
 * Loads the app's native libraries once, off the main thread, and tells listeners on the main
 * thread when loading ends. loadLibraries starts a single NLLWorker, whose AsyncTask runs
 * LoaderAlgo in the background. LoaderAlgo first tries System.loadLibrary for each library; if
 * that fails, it falls back to the Chromium workaround loader and clears its extracted copies when
 * the recorded app version differs. On completion the worker calls onLoadComplete, which records
 * the outcome under the instance lock and posts the queued listeners; listeners registered later
 * are posted right away.
 */
package com.dranenor.speedtest.app;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.base.library_loader.LibraryLoaderHelper;
import org.chromium.base.library_loader.NativeLibraries;

public class NativeLibraryLoaderImpl implements NativeLibraryLoader
{
    /**
     * Package-private so the nested worker and algorithm classes log under the same tag.
     */
    static final String TAG = "NativeLibraryLoader";

    private final Context mContext;
    private final SettingsDb mSettings;

    /**
     * These flags and mClientCallbacks are guarded by this instance's monitor. Each flag is
     * written once: initiated when loading starts, complete and success when the worker reports
     * back.
     */
    private boolean mIsLoadInitiated = false;
    private boolean mIsLoadComplete = false;
    private boolean mIsLoadSuccess = false;
    /**
     * Holds listeners that asked before completion. It is null until the first such request and
     * set back to null when completion hands the list off.
     */
    private ArrayList<EventListener<NativeLibraryLoader>> mClientCallbacks;

    public NativeLibraryLoaderImpl(
            Context context,
            SettingsDb settings)
    {
        mContext = context;
        mSettings = settings;
    }

    private void notifyCompleteOnMainThread(final List<EventListener<NativeLibraryLoader>> listeners)
    {
        // Listeners run on the main thread even when the request or the completion happened on
        // another thread; each one receives this loader.
        O2Executors.mainThreadExecutor().execute(() -> {
                for (EventListener<NativeLibraryLoader> l : listeners) {
                    l.onEvent(NativeLibraryLoaderImpl.this);
                }
        });
    }

    private void onLoadComplete(NLLWorker worker)
    {
        ArrayList<EventListener<NativeLibraryLoader>> callbacks;
        // The list is swapped out under the same lock that sets mIsLoadComplete. A concurrent
        // requestLoadedNotice therefore either lands in this list or sees completion and notifies
        // itself, so each listener is called once.
        synchronized (NativeLibraryLoaderImpl.this) {
            mIsLoadComplete = true;
            mIsLoadSuccess = worker.isSuccess();
            callbacks = mClientCallbacks;
            mClientCallbacks = null;
        }

        // No sync is needed. Once mIsLoadComplete is set it will not change.
        if (callbacks != null) {
            notifyCompleteOnMainThread(callbacks);
        }
    }

    private final EventListener<NLLWorker> mWorkerListener = new EventListener<NLLWorker>() {
        @Override
        public void onEvent(NLLWorker client)
        {
            onLoadComplete(client);
        }
    };

    /**
     * These package-private factories let a subclass substitute its own algorithm or worker.
     */
    LoaderAlgo createLoaderAlgo()
    {
        return new LoaderAlgo(mContext, mSettings);
    }

    NLLWorker createWorker(EventListener<NLLWorker> listener)
    {
        LoaderAlgo algo = createLoaderAlgo();
        return new NLLWorker(algo, listener);
    }

    @Override
    public synchronized boolean isLoadSuccess()
    {
        return mIsLoadSuccess;
    }

    @Override
    public void loadLibraries()
    {
        // Only the first caller gets past this check. The worker is created and started outside
        // the lock, and later calls return without doing any work.
        synchronized(NativeLibraryLoaderImpl.this) {
            if (mIsLoadInitiated) {
                return;
            }

            mIsLoadInitiated = true;
        }

        NLLWorker worker = createWorker(mWorkerListener);
        worker.execute();
    }

    @Override
    public void requestLoadedNotice(EventListener<NativeLibraryLoader> listener)
    {
        boolean callNow = false;

        synchronized(NativeLibraryLoaderImpl.this) {
            if (mIsLoadComplete) {
                callNow = true;
            } else {
                if (mClientCallbacks == null) {
                    mClientCallbacks = new ArrayList<EventListener<NativeLibraryLoader>>();
                }
                mClientCallbacks.add(listener);
            }
        }

        // No sync is needed. Once mIsLoadComplete is set it will not change.
        if (callNow) {
            notifyCompleteOnMainThread(Arrays.asList(listener));
        }
    }

    /**
     * Isolates the async portions of loading into a separate class.
     *
     * All methods should be call'ed on the main thread.
     */
    protected static class NLLWorker
    {
        /**
         * Written by onPostExecute before the listener fires, so onLoadComplete reads the final
         * value.
         */
        protected boolean mIsSuccess = false;
        private final LoaderAlgo mLoaderAlgo;
        private final EventListener<NLLWorker> mListener;

        /**
         * Each worker owns one task, and an AsyncTask accepts a single execute call, so a worker
         * cannot be reused.
         */
        private final AsyncTask<Void, Void, Boolean> mAsyncTask = new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params)
            {
                try {
                    // Only Exception subclasses are caught here; they are logged as warnings and
                    // turned into a false result.
                    return doInBackgroundUnsafe();
                } catch (Exception e) {
                    Log.w(TAG, "Failed loading libraries", e);
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean result)
            {
                // A null result and a false result both count as failure.
                if (result != null && result == true) {
                    mIsSuccess = true;
                } else {
                    mIsSuccess = false;
                }
                // onPostExecute runs on the main thread, so the owning loader's completion
                // handling starts there.
                mListener.onEvent(NLLWorker.this);
            }
        };

        public NLLWorker(LoaderAlgo algo, EventListener<NLLWorker> listener)
        {
            mLoaderAlgo = algo;
            mListener = listener;
        }

        private boolean doInBackgroundUnsafe()
        {
            return mLoaderAlgo.loadLibraries();
        }

        public void execute()
        {
            mAsyncTask.execute();
        }

        public boolean isSuccess()
        {
            return mIsSuccess;
        }
    }

    /**
     * Isolates the testable portions of the loader algorithm
     */
    protected static class LoaderAlgo
    {
        /**
         * Each label is joined after MSG_PREFIX to tag a dev-metrics event: the standard load
         * failed, the workaround failed, or the workaround succeeded.
         */
        static final String GA_LABEL_DETECTED = "detected";
        static final String GA_LABEL_WORKAROUND_FAIL = "workaroundFail";
        static final String GA_LABEL_WORKAROUND_OK = "fixed";
        static final String MSG_PREFIX = "libraryLoadError";

        /**
         * Settings key holding the extended app version string for which the workaround library
         * copies were last prepared.
         */
        public static final String KEY_PREF_WORKAROUND_APP_VERSION =
                "LoaderAlgo.workaroundAppVersion:String";

        private final Context mContext;
        private final SettingsDb mSettings;

        LoaderAlgo(Context context, SettingsDb settings)
        {
            mContext = context;
            mSettings = settings;
        }

        private boolean cleanupStaleWorkaroundLibs(AppVersion currentVersion)
        {
            // Deletion runs synchronously before any workaround load, so copies left by another
            // build are removed before this load tries them.
            if (isWorkaroundVersionStale(currentVersion)) {
                libraryLoaderHelper_deleteWorkaroundLibrariesSynchronously();
                return true;
            }
            return false;
        }

        private String getLastWorkaroundVersion()
        {
            return mSettings.getSettingString(
                    KEY_PREF_WORKAROUND_APP_VERSION,
                    null);
        }

        private boolean isWorkaroundVersionStale(AppVersion currentAppVersion)
        {
            String workaroundAppVersion = getLastWorkaroundVersion();
            if (workaroundAppVersion == null) {
                return true;
            } else if (!currentAppVersion.getVersion().equals(workaroundAppVersion)) {
                return true;
            }
            return false;
        }

        private boolean loadSystemLibs()
        {
            try {
                // Stops at the first library that fails to link and reports the failure as a
                // "detected" metric before returning false.
                for (String s : NativeLibraries.LIBRARIES) {
                    system_load(s);
                }
            } catch (UnsatisfiedLinkError e) {
                Log.w(TAG, "Failed to load libraries from standard location");
                O2DevMetrics.info(TAG, LogUtils.joinIfValue(":", MSG_PREFIX, GA_LABEL_DETECTED));
                return false;
            }

            return true;
        }

        private boolean loadWorkaroundLibs()
        {
            // Uses the extended version, name plus code, so a rebuild with an unchanged name still
            // counts as a new version.
            AppVersion currentVersion = getCurrentAppVersion();

            boolean staleCleaned = cleanupStaleWorkaroundLibs(currentVersion);

            boolean loaded = true;
            try {
                for (String s : NativeLibraries.LIBRARIES) {
                    // A false result from the helper stops the loop and fails the whole
                    // workaround.
                    if (!libraryLoaderHelper_tryLoadLibraryUsingWorkaround(s)) {
                        loaded = false;
                        break;
                    }
                }
            } catch (Throwable e) {
                // Any throwable is reported as a workaround failure and then rethrown; NLLWorker
                // turns Exceptions into a false result.
                O2DevMetrics.watch(TAG, LogUtils.joinIfValue(":", MSG_PREFIX,
                        GA_LABEL_WORKAROUND_FAIL));
                throw e;
            }

            if (!loaded) {
                O2DevMetrics.watch(TAG, LogUtils.joinIfValue(":", MSG_PREFIX,
                        GA_LABEL_WORKAROUND_FAIL));
                return false;
            }

            O2DevMetrics.info(TAG, LogUtils.joinIfValue(":", MSG_PREFIX, GA_LABEL_WORKAROUND_OK));

            // The version is written only after a cleanup followed by a full successful load. If
            // the load fails, nothing is recorded, so the next run deletes the copies and tries
            // again.
            if (staleCleaned) {
                recordWorkaroundAppVersion(currentVersion);
            }

            return true;
        }

        private void recordWorkaroundAppVersion(AppVersion appVersion)
        {
            mSettings.setSettingString(
                    KEY_PREF_WORKAROUND_APP_VERSION,
                    appVersion.getVersion());
        }

        /*
         * ====================================================================
         * Entry point from outside this class (LoaderAlgo).
         * ====================================================================
         */

        /**
         * Loads the libraries from the standard location, falling back to the
         * workaround loader if that fails.
         *
         * @return true if the libraries were loaded
         */
        public boolean loadLibraries()
        {
            // The fallback runs only after the standard load reports failure.
            if (loadSystemLibs()) {
                return true;
            } else {
                return loadWorkaroundLibs();
            }
        }

        /*
         * ====================================================================
         * Wrappers around outside dependencies.
         * ====================================================================
         */

        AppVersion getCurrentAppVersion()
        {
            // This and the following package-private wrappers can be overridden by a subclass to
            // replace the Android, Chromium and System calls.
            AppVersionManager avm = new AppVersionManager(mContext);
            return avm.getAppVersionExtended();
        }

        void libraryLoaderHelper_deleteWorkaroundLibrariesSynchronously()
        {
            LibraryLoaderHelper.deleteWorkaroundLibrariesSynchronously(mContext);
        }

        boolean libraryLoaderHelper_tryLoadLibraryUsingWorkaround(String library)
        {
            return LibraryLoaderHelper.tryLoadLibraryUsingWorkaround(
                    mContext,
                    library);
        }

        /**
         * @throws UnsatisfiedLinkError if the library was not found
         */
        void system_load(String library)
        {
            // Throws UnsatisfiedLinkError when the library cannot be found; loadSystemLibs catches
            // that error.
            System.loadLibrary(library);
        }
    }
}
