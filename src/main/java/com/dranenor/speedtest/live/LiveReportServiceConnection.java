/*
 * Binds the live report service and initializes it with a Provider once the binder arrives. bind
 * and unbind are paired through mShouldUnbind, which is set only when bindService succeeds.
 * Repeated bind calls therefore do not bind twice, and unbind does nothing unless a bind
 * succeeded. Every connection callback passes the same provider to init, so a reconnection
 * reinitializes the service.
 */
package com.dranenor.speedtest.live;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.zentevik.slsdk.LiveSDK;
import com.dranenor.speedtestengine.reporting.ReportBuilderBaseFactory;

/**
 * A class to manage the connection between our LiveReportService and
 * raw android code.
 * <p>
 * Initializes the LiveReportService once it is connected.
 */
@MainThread
public class LiveReportServiceConnection implements ServiceConnection {

    private LiveReportService mService;
    private final LiveReportService.Provider mProvider;

    /**
     * True only between a successful bindService and the matching unbindService.
     */
    private boolean mShouldUnbind = false;

    LiveReportServiceConnection(LiveSDK liveSDK,
                                ReportBuilderBaseFactory reportBuilderFactory,
                                LiveSDKConfigSource configSource,
                                DranenorLiveSDKAPI.LiveLogger logger
    ) {
        this(new LiveReportService.Provider(liveSDK, reportBuilderFactory, configSource, logger));
    }

    @VisibleForTesting
    LiveReportServiceConnection(LiveReportService.Provider provider) {
        mProvider = provider;
    }

    /**
     * Connects to the LiveReportService
     */
    public void bind(Context context) {
        if (!mShouldUnbind) {
            boolean result = context.bindService(LiveReportService.intent(context), this, Context.BIND_AUTO_CREATE);
            if (result) {
                mShouldUnbind = true;
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iBinder) {

        // A binder of any other type is ignored, and the service is then left uninitialized.
        if (!(iBinder instanceof LiveReportService.LocalBinder)) {
            return;
        }
        // We have a connection
        mService = ((LiveReportService.LocalBinder) iBinder).getService();
        // init runs on every connection callback, so it must cope with being called again on a
        // service that is already running.
        mService.init(mProvider);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
    }

    /**
     * This method will unbind from the service.
     */
    public void unbind(Context context) {
        if (mShouldUnbind) {
            context.unbindService(this);
            mShouldUnbind = false;
        }
    }

}
