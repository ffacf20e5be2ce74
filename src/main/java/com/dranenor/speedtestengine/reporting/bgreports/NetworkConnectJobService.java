package com.dranenor.speedtestengine.reporting.bgreports;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.dranenor.framework.rx.AlarmingCompletableObserver;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.rx.RxTools;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.reporting.ReportTypes;
import com.dranenor.speedtestengine.reporting.ReportUploadSpec;

import io.reactivex.d0;
import io.reactivex.disposables.c;
import io.reactivex.functions.f;

import javax.inject.a;
import javax.inject.b;

import kotlin.jvm.functions.Function1;

/**
 * Runs in the background once the app is initialized: uploads queued reports and requests config
 * in parallel, then finishes the job without rescheduling.
 */
public class NetworkConnectJobService extends JobService {

    private static final String TAG = "NetworkConnec...Service";

    /**
     * Holds the chain started in startJob so onStopJob can dispose it. It is null until
     * initialization has completed and startJob has run.
     */
    c mDisposable;

    /**
     * Always passes false, so a finished job is never asked to be rescheduled. Every path through
     * onStartJob must end here.
     */
    protected void reportJobFinished(JobParameters parameters) {
        jobFinished(parameters, false);
    }

    @a
    b<ReportQueueProcessor> mReportQueueProcessorProvider;

    @a
    b<BGReportManager> mBGReportManagerProvider;

    @a
    AppInitializationManager mAppInitializationManager;

    @a
    b<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider;

    @a
    b<ConfigurationManager> mConfigurationManagerProvider;


    static class Injector {

        static private Function1<NetworkConnectJobService, Void> sInject =
                service -> {
                    DaggerComponentUtil.findComponent(service, AppComponent.class)
                            .inject(service);
                    return null;
                };

        static void inject(NetworkConnectJobService networkConnectJobService) {
            sInject.invoke(networkConnectJobService);
        }

    }

    public void inject() {
        NetworkConnectJobService.Injector.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injecting in onCreate ensures the fields are set before onStartJob reads
        // mAppInitializationManager.
        inject();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.d(TAG, "onStartJob()");

        // Initialize the app first, then start the job on the main thread
        mAppInitializationManager
                .initializeApp()
                .observeOn(io.reactivex.android.schedulers.a.a())
                .subscribeWith(new AlarmingCompletableObserver() {
                    @Override
                    public void onComplete() {
                        startJob(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If initialization fails, the job finishes at once and startJob never
                        // runs.
                        reportJobFinished(params);
                    }
                });
        // True tells the system that work continues after this method returns. The job stays open
        // until reportJobFinished is called.
        return true;
    }

    private void startJob(final JobParameters params) {
        // Force process reports
        d0 forceReportUpload =
                mReportQueueProcessorProvider.get().forceProcessAll(getReportUploadSpec())
                        .C(io.reactivex.android.schedulers.a.a());

        // A failed config fetch becomes a value of 0, and the combined chain turns any remaining
        // error into completion. Either way the after-terminate action finishes the job.
        io.reactivex.b fetchConfig = fetchConfig();

        // Config fetch errors are ignored
        mDisposable =
                forceReportUpload
                        .A(fetchConfig.onErrorComplete().toSingleDefault(0))
                        .c0(2)
                        .J(0, RxTools.additiveAccumulator()).P()
                        .onErrorComplete()
                        .doOnSubscribe(enableConfigFetch())
                        .doAfterTerminate(finishJobAndSetConfigRefetchSentinelState(params))
                        .subscribe();
    }

    private ReportUploadSpec getReportUploadSpec() {

        ReportUploadSpec spec;

        // In legacy mode the spec comes from create(3). Otherwise every non-SDK report type is
        // enabled.
        if (mBGReportManagerProvider.get().getBGReportConfig().isNetworkConnectLegacyBehaviorEnabled()) {
            spec = ReportUploadSpec.create(3);
        } else {
            spec = ReportUploadSpec.create();
            spec.setEnabledTypes(ReportTypes.getAllNonSdkTypes());
        }

        return spec;
    }

    /**
     * Turns the sentinel on when the chain is subscribed, before the upload or config request
     * begins.
     */
    private f<c> enableConfigFetch() {
        return disposable ->
                mConfigRefetchSentinelProvider.get().onBGConnectServiceStateChange(true);
    }

    private io.reactivex.functions.a finishJobAndSetConfigRefetchSentinelState(final JobParameters params) {
        return () -> {
            // Turns the sentinel off before finishing, so it is not left on after the job ends.
            mConfigRefetchSentinelProvider.get().onBGConnectServiceStateChange(false);
            reportJobFinished(params);
        };
    }

    private io.reactivex.b fetchConfig() {
        // Adapts the callback API: failure is emitted as an error and success as completion. The
        // request is sent only when this is subscribed.
        return io.reactivex.b
                .create(emitter -> mConfigurationManagerProvider.get().requestConfig(
                        new ConfigurationProvider.RequestConfigCallback() {
                            @Override
                            public void onRequestConfigFail(Exception e) {
                                emitter.a(e);
                            }

                            @Override
                            public void onRequestConfigSuccess() {
                                emitter.onComplete();
                            }
                        }))
                .subscribeOn(io.reactivex.android.schedulers.a.a())
                .observeOn(io.reactivex.android.schedulers.a.a());
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        Log.d(TAG, "onStopJob()");
        // Disposing stops the chain without running its after-terminate action. That is why the
        // sentinel is reset explicitly below.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        // Just in case, turn off state for config refetch.
        mConfigRefetchSentinelProvider.get().onBGConnectServiceStateChange(false);

        // False means a stopped job is not rescheduled.
        return false;
    }
}
