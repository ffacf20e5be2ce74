/*
 * Application class that builds the dependency-injection component and hands it out through
 * getComponent and getServiceRegistry, but only in the app's main process. onCreate first
 * identifies the current process by matching its pid against the running-process list, then
 * compares that name with the package's declared process name. Any other process skips the setup
 * and keeps a null component. The class also keeps the recent trim-memory levels and reports them,
 * with uptime, when a TRIM_MEMORY_COMPLETE event arrives after the first second.
 */
package com.dranenor.mobile4.app;

import android.app.ActivityManager;
import android.content.pm.PackageInfo;

import androidx.multidex.MultiDexApplication;

import com.dranenor.framework.ServiceRegistry;
import com.dranenor.framework.ServiceRegistryAccessor;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class ApplicationImpl extends MultiDexApplication
        implements AppComponent.AppComponentProvider, ServiceRegistryAccessor.ServiceRegistryProvider {

    /**
     * Captured when the object is constructed; onTrimMemory subtracts it from the current
     * wall-clock time to get uptime in milliseconds.
     */
    private final long mStartTime = System.currentTimeMillis();
    /**
     * Holds at most 20 trim levels, oldest first, and is emptied each time a qualifying
     * TRIM_MEMORY_COMPLETE is reported.
     */
    private final List<Integer> mTrimMemoryEvents = new LinkedList<>();
    /**
     * Stays null until initDagger runs, which onCreate does only in the main process.
     */
    protected AppComponent mAppComponent;

    /**
     * Returns false on any failure: a PackageManager exception, a null process list, or no entry
     * for this pid. Otherwise it returns whether this process's name equals the application's
     * declared process name, so a process with its own name suffix answers false.
     */
    private boolean isMainProcess() {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            return false;
        }

        final int processID = android.os.Process.myPid();
        final ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();

        if (processes == null) {
            // failed to get list
            return false;
        }

        ActivityManager.RunningAppProcessInfo currentProcess = null;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == processID) {
                currentProcess = process;
                break;
            }
        }

        if (currentProcess == null) {
            return false;
        }

        return currentProcess.processName.equals(packageInfo.applicationInfo.processName);
    }

    @Override
    public ServiceRegistry getServiceRegistry() {
        return getComponent().getServiceRegistry();
    }

    /**
     * Must run before getComponent or getServiceRegistry is used; the flag is passed to AppModule
     * unchanged.
     */
    protected void initDagger(boolean Monkey) {
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this, Monkey))
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (!isMainProcess()) {
            return;
        }

        // isUserAMonkey reports whether the UI is being driven by the platform's monkey test tool,
        // and that result becomes the module flag.
        initDagger(ActivityManager.isUserAMonkey());

        // Relies on initDagger having just filled mAppComponent.
        mAppComponent.getAppVisibilityMonitor().applicationOnCreate(this);

        new Timber.DebugTree();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        long uptime = System.currentTimeMillis() - mStartTime;

        // Both conditions are required, so a complete-level event in the first 1000 ms is only
        // queued. Example: COMPLETE at uptime 1500 reports and clears the queue, while COMPLETE at
        // uptime 800 is appended like any other level.
        if ((level == TRIM_MEMORY_COMPLETE) && (uptime > 1000)) {
            // report the trim levels received before this completion event
            O2DevMetrics.info("TRIM_MEMORY_COMPLETE", "uptime=" + uptime, "previous=" + mTrimMemoryEvents);
            mTrimMemoryEvents.clear();
        } else {
            // keep only the 20 most recent trim levels
            if (mTrimMemoryEvents.size() == 20) {
                // At 20 entries the oldest is dropped before the new one is added, so the size
                // stays at 20 or below.
                mTrimMemoryEvents.remove(0);
            }

            mTrimMemoryEvents.add(level);
        }
    }

    @Override
    public AppComponent getComponent() {
        // Null in any process other than the main one, since onCreate returns before initDagger
        // there.
        return mAppComponent;
    }
}
