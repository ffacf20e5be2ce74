/*
 * Runs a background job that brings the app up and then, on the main thread, uploads queued
 * reports and fetches config at the same time, ending the job once both finish. Fields are
 * injected in onCreate through Injector, so every dependency is set before the scheduler calls
 * onStartJob. While the work pipeline runs, the config refetch sentinel is on. It is turned off
 * again after the pipeline terminates, or in onStopJob when the job is cancelled. mDisposable
 * links startJob to onStopJob so a stop can cancel work that is still running.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public class NetworkConnectJobService extends JobService {

    private static final String TAG = "NetworkConnec...Service";

    /**
     * Subscription created in startJob. It stays null if the job is stopped before app
     * initialization completes, which is why onStopJob checks for null.
     */
    Disposable mDisposable;

    /**
     * Passes needsReschedule as false, so a run that ends through this method, including after an
     * error, is not retried by the scheduler.
     */
    protected void reportJobFinished(JobParameters parameters) {
        jobFinished(parameters, false);
    }

    @Inject
    Provider<ReportQueueProcessor> mReportQueueProcessorProvider;

    @Inject
    Provider<BGReportManager> mBGReportManagerProvider;

    @Inject
    AppInitializationManager mAppInitializationManager;

    @Inject
    Provider<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider;

    @Inject
    Provider<ConfigurationManager> mConfigurationManagerProvider;


    /**
     * Routes injection through the function held in sInject. That function looks up AppComponent
     * from the service and injects the service's fields.
     */
    static class Injector {

        static private Function1<NetworkConnectJobService, Void> sInject =
                service -> {
                    DaggerComponentUtil.findComponent(service, AppComponent.class)
                            .inject(service);
                    // Function1 needs a Void result, so the lambda returns null.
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
        // Runs after super.onCreate so that the injected fields exist before onStartJob reads
        // mAppInitializationManager.
        inject();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.d(TAG, "onStartJob()");

        // Initialize the app first, then start the job on the main thread
        mAppInitializationManager
                .initializeApp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingCompletableObserver() {
                    @Override
                    public void onComplete() {
                        startJob(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // startJob never runs when initialization fails, so the job must be
                        // finished here or it would stay open.
                        reportJobFinished(params);
                    }
                });
        // True means the work continues asynchronously; the job ends only when reportJobFinished
        // is called from onError or from the pipeline's terminate action.
        return true;
    }

    private void startJob(final JobParameters params) {
        // Force process reports
        Single<Integer> forceReportUpload =
                mReportQueueProcessorProvider.get().forceProcessAll(getReportUploadSpec())
                        .observeOn(AndroidSchedulers.mainThread());

        // Cold Completable: no config request is made until the merged pipeline below is
        // subscribed.
        Completable fetchConfig = fetchConfig();

        // Config fetch errors are ignored
        mDisposable =
                forceReportUpload
                        .mergeWith(fetchConfig.onErrorComplete().toSingleDefault(0))
                        .take(2)
                        .reduce(0, RxTools.additiveAccumulator()).ignoreElement()
                        .onErrorComplete()
                        .doOnSubscribe(enableConfigFetch())
                        .doAfterTerminate(finishJobAndSetConfigRefetchSentinelState(params))
                        .subscribe();
    }

    /**
     * With legacy behaviour enabled, the spec comes from create(3). Otherwise it is the default
     * spec limited to ReportTypes.getAllNonSdkTypes().
     */
    private ReportUploadSpec getReportUploadSpec() {

        ReportUploadSpec spec;

        if (mBGReportManagerProvider.get().getBGReportConfig().isNetworkConnectLegacyBehaviorEnabled()) {
            spec = ReportUploadSpec.create(3);
        } else {
            spec = ReportUploadSpec.create();
            spec.setEnabledTypes(ReportTypes.getAllNonSdkTypes());
        }

        return spec;
    }

    /**
     * Switches the sentinel on when the pipeline is subscribed, before the terminate action can
     * switch it off.
     */
    private Consumer<Disposable> enableConfigFetch() {
        return disposable ->
                mConfigRefetchSentinelProvider.get().onBGConnectServiceStateChange(true);
    }

    /**
     * doAfterTerminate runs this on completion or error but not on dispose. A cancelled job
     * therefore relies on onStopJob to reset the sentinel.
     */
    private Action finishJobAndSetConfigRefetchSentinelState(final JobParameters params) {
        return () -> {
            mConfigRefetchSentinelProvider.get().onBGConnectServiceStateChange(false);
            reportJobFinished(params);
        };
    }

    /**
     * Adapts the callback-based requestConfig to a Completable. requestConfig is called on the
     * main thread, and success or failure is delivered there as completion or error.
     */
    private Completable fetchConfig() {
        return Completable
                .create(emitter -> mConfigurationManagerProvider.get().requestConfig(
                        new ConfigurationProvider.RequestConfigCallback() {
                            @Override
                            public void onRequestConfigFail(Exception e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onRequestConfigSuccess() {
                                emitter.onComplete();
                            }
                        }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        Log.d(TAG, "onStopJob()");
        // Disposing stops the pipeline without running finishJobAndSetConfigRefetchSentinelState,
        // so jobFinished is not called on this path.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        // Just in case, turn off state for config refetch.
        mConfigRefetchSentinelProvider.get().onBGConnectServiceStateChange(false);

        // False tells the scheduler not to reschedule the stopped job.
        return false;
    }
}
