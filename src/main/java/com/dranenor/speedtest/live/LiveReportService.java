/*
 * Runs a bound, foreground service that turns live SDK events into stored statistics and periodic
 * server reports. A Provider given to init supplies the DAOs, aggregators, config source, logger
 * and report builders. init wires RxJava subscriptions that write network details and per-app
 * usage and ping, jitter and loss stats to the database on the io scheduler. onConfigChanged
 * compares each configuration with the previous one to restart the age-based cleanup and to start,
 * restart or stop server aggregation. onDestroy stops the sources, disposes subscriptions and
 * broadcasts a cleanup that deletes stored data.
 */
package com.dranenor.speedtest.live;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentevik.slsdk.LiveSDK;
import com.zentevik.slsdk.data.Events;
import com.zentevik.slsdk.data.LiveNotificationDataSource;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.live.config.LiveSDKConfiguration;
import com.dranenor.speedtest.live.report.LiveReportBuilder;
import com.dranenor.speedtest.live.report.ServerReportEventsAggregator;
import com.dranenor.speedtest.live.store.AppConnectionPingJitterLossStats;
import com.dranenor.speedtest.live.store.AppConnectionUsageStats;
import com.dranenor.speedtest.live.store.AppConnectionUsageStatsDB;
import com.dranenor.speedtest.live.store.AppConnectionUsageStatsDao;
import com.dranenor.speedtest.live.store.ConnectionDetails;
import com.dranenor.speedtest.live.store.ConnectionDetailsDao;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.reporting.ReportBuilderBaseFactory;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Implements the config listener so that onConfigChanged can reconfigure cleanup and server
 * aggregation while the service runs.
 */
public class LiveReportService extends Service implements LiveSDKConfigSource.Listener {
    /**
     * Dependency holder passed to init. The getters for aggregators, the log observer and report
     * builders create a new instance on each call. The SDK, factory, config source and logger are
     * the same objects given to the constructor.
     */
    static class Provider {
        private final LiveSDK mLiveSDK;
        private final ReportBuilderBaseFactory mReportBuilderFactory;
        private final LiveSDKConfigSource mLiveSDKConfigSource;
        private final DranenorLiveSDKAPI.LiveLogger mLiveLogger;

        Provider(
                LiveSDK liveSDK,
                ReportBuilderBaseFactory reportBuilderFactory,
                LiveSDKConfigSource configSource,
                DranenorLiveSDKAPI.LiveLogger liveLogger
        ) {
            mLiveSDK = liveSDK;
            mReportBuilderFactory = reportBuilderFactory;
            mLiveSDKConfigSource = configSource;
            mLiveLogger = liveLogger;
        }

        /**
         * Both DAOs come from the database instance returned by
         * AppConnectionUsageStatsDB.getInstance for the given context.
         */
        AppConnectionUsageStatsDao getAppConnectionUsageStatsDao(@NonNull Context context) {
            return AppConnectionUsageStatsDB.getInstance(context).mAppConnectionUsageStatsDao();
        }

        ConnectionDetailsDao getConnectionDetailsDao(@NonNull Context context) {
            return AppConnectionUsageStatsDB.getInstance(context).mConnectionDetailsDao();
        }

        DranenorLiveSDKAPI.LiveLogger getLiveLogger() {
            return mLiveLogger;
        }

        /**
         * Each call builds a fresh report on a new base made by the factory with the argument 5
         * and default ReportOptions. startServerAggregation repeats the same construction for
         * every later batch.
         */
        LiveReportBuilder getLiveReportBuilder() {
            return new LiveReportBuilder(
                    mReportBuilderFactory.createReportBuilderBase(
                            5,
                            new EnvironmentReport.ReportOptions()
                    )
            );
        }

        LiveSDK getLiveSDK() {
            return mLiveSDK;
        }

        LiveSDKConfigSource getLiveSDKConfigSource() {
            return mLiveSDKConfigSource;
        }

        /**
         * The log observer listens only to the event types in LOG_ALL.
         */
        NonAggregatingEventObserver getLogEventObserver() {
            return new NonAggregatingEventObserver(mLiveSDK, LiveSDKEventAggregatorModel.LOG_ALL);
        }

        ReportBuilderBaseFactory getReportBuilderFactory() {
            return mReportBuilderFactory;
        }

        /**
         * eventsAge is passed straight to the aggregator. startServerAggregation supplies the
         * configured aggregation interval in seconds.
         */
        ServerReportEventsAggregator getServerReportEventsAggregator(int eventsAge) {
            return new ServerReportEventsAggregator(mLiveSDK, eventsAge);
        }

        UIEventsAggregator getUIEventsAggregator() {
            return new UIEventsAggregator(mLiveSDK);
        }
    }

    /**
     * Returned from onBind, so a client in the same process can cast the binder and reach the
     * service instance directly.
     */
    public class LocalBinder extends Binder {
        LiveReportService getService() {
            return LiveReportService.this;
        }
    }

    /**
     * Action of the local broadcast that onDestroy sends and that CleanupBroadcastReceiver,
     * registered in onCreate, handles.
     */
    @VisibleForTesting
    static final String CLEANUP_BROADCAST =
            "com.dranenor.speedtest.live.LiveReportService.Cleanup";

    private final IBinder mBinder = new LocalBinder();

    private Provider mProvider;
    private ConnectionDetailsDao mConnectionDetailsDao;

    // Not thread safe. Make sure operations on it happen on the main thread.
    private UIEventsAggregator mUIEventsAggregator;

    // Not thread safe. Make sure operations on it happen on the main thread.
    private ServerReportEventsAggregator mServerReportEventsAggregator;

    // Not thread safe. Make sure operations on it happen on the main thread.
    private LiveSDKConfigSource mLiveSDKConfigSource;

    // Not thread safe. Make sure operations on it happen on the main thread.
    private NonAggregatingEventObserver mLogEventObserver;

    private AppConnectionUsageStatsDao mUsageStatsDao;

    /**
     * The first composite holds subscriptions tied to the service's lifetime. The second holds
     * only the server report pipeline, so a configuration change can clear it without touching the
     * others.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final CompositeDisposable mServerAggregationCompositeDisposable = new CompositeDisposable();

    /**
     * Can run more than once. It stops the previous UI aggregator and log observer and clears the
     * lifetime subscriptions before wiring new ones. Each new source gets its subscribers attached
     * before it is started.
     */
    public void init(@NonNull Provider provider) {
        if (mUIEventsAggregator != null) {
            mUIEventsAggregator.stop();
        }
        if (mLogEventObserver != null) {
            mLogEventObserver.stopListening();
        }
        // Cleanup is rebuilt by onConfigChanged below, since the last configuration is reset.
        mCompositeDisposable.clear();
        mProvider = provider;
        mUsageStatsDao = mProvider.getAppConnectionUsageStatsDao(getApplicationContext());
        mConnectionDetailsDao = mProvider.getConnectionDetailsDao(getApplicationContext());
        mUIEventsAggregator = mProvider.getUIEventsAggregator();
        // Both listeners subscribe to the new aggregator before start is called on it.
        listenNetworkChanges(mUIEventsAggregator, mConnectionDetailsDao);
        listenAggregation(mUIEventsAggregator, mUsageStatsDao);
        mUIEventsAggregator.start();

        // setup config
        mLastLiveSDKConfiguration = null;
        LiveSDKConfigSource configSource = mProvider.getLiveSDKConfigSource();
        mLiveSDKConfigSource = configSource;
        // Applies the current configuration once, synchronously, before listening. This way the
        // service is configured even if no change is ever delivered.
        onConfigChanged(mLiveSDKConfigSource.getCurrentConfiguration());
        configSource.startListening(this);

        // setup logging
        mLogEventObserver = mProvider.getLogEventObserver();
        // Subscribing before startListening matters because getEvents returns a PublishSubject,
        // which does not replay events emitted before a subscriber attaches.
        listenLogEvents();
        mLogEventObserver.startListening();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public static Intent intent(Context context) {
        return new Intent(context, LiveReportService.class);
    }

    /**
     * The configuration applied by the previous onConfigChanged, or null before the first call.
     * Each new configuration is compared against it to skip unchanged parameters.
     */
    private LiveSDKConfiguration mLastLiveSDKConfiguration;

    /**
     * Kept separately so it can be removed from mCompositeDisposable and disposed when the cleanup
     * parameters change.
     */
    private Disposable mCleanUpDisposable;

    // Config listener. Will be called on main thread.
    @Override
    public void onConfigChanged(@NonNull final LiveSDKConfiguration configuration) {
        // Both configure steps compare against the previous configuration, so
        // mLastLiveSDKConfiguration is updated only after both have run.
        configureCleanup(configuration);
        configureServerAggregation(configuration);
        mLastLiveSDKConfiguration = configuration;
    }

    /**
     * Replaces the periodic purge of old usage stats. Example: with an interval of 60 and a max
     * age of 3600, the first tick comes 60 seconds after subscribing. Every 60 seconds after that,
     * it deletes usage stats timed before one hour ago.
     */
    private void configureCleanup(@NonNull final LiveSDKConfiguration configuration) {
        if (!configuration.cleanupParametersChanged(mLastLiveSDKConfiguration)) {
            return; // No change
        }

        // Removing and then disposing stops the old timer before the new one is created, so two
        // cleanup schedules do not run together.
        if (mCleanUpDisposable != null) {
            mCompositeDisposable.remove(mCleanUpDisposable);
            mCleanUpDisposable.dispose();
        }

        final int cleanupInterval = configuration.cleanupIntervalSeconds();
        final int maxAge = configuration.maxSampleAgeSeconds();

        mCleanUpDisposable = Observable.interval(cleanupInterval,
                cleanupInterval, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // The cutoff is recomputed from the current clock on every tick, so it
                        // moves forward with time.
                        long maxAgeMillis = TimeUnit.SECONDS.toMillis(maxAge);
                        mUsageStatsDao.deleteAllBeforeTime(System.currentTimeMillis() - maxAgeMillis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        O2DevMetrics.alarm(e);
                    }

                    @Override
                    public void onComplete() {
                        // LiveReportService still registered as an config observer
                        // so by all accounts this should never happen
                        // except maybe in testing.
                    }
                });

        mCompositeDisposable.add(mCleanUpDisposable);
    }

    /**
     * When enabled, any running aggregator is stopped and its pipeline cleared, then a new one
     * starts with the new intervals. When disabled, a running aggregator is stopped, set to null
     * and its pipeline cleared. Nothing happens if none is running.
     */
    private void configureServerAggregation(@NonNull final LiveSDKConfiguration configuration) {
        // Starts and stops aggregators and builds associated observers.
        if (!configuration.serverReportingParametersChanged(mLastLiveSDKConfiguration)) {
            return; // No change
        }

        if (configuration.serverAggregationEnabled()) {
            if (mServerReportEventsAggregator != null) {
                // Stop the aggregator & clean up messes
                mServerReportEventsAggregator.stop();
                mCompositeDisposable.remove(mServerAggregationCompositeDisposable);
                // clear, unlike dispose, leaves the composite usable for the next
                // startServerAggregation.
                mServerAggregationCompositeDisposable.clear();
            }
            startServerAggregation(configuration.serverReportAggregationIntervalSeconds(),
                    configuration.serverReportingIntervalSeconds());
        } else {
            if (mServerReportEventsAggregator != null) {
                // It's running, shut it down
                mServerReportEventsAggregator.stop();
                mServerReportEventsAggregator = null;
                mCompositeDisposable.remove(mServerAggregationCompositeDisposable);
                mServerAggregationCompositeDisposable.clear();
            }
        }
    }

    /**
     * Stores each ConnectionDetails the aggregator emits. After an upstream error the source is
     * resubscribed up to 3 times before onError reports it.
     */
    private void listenNetworkChanges(UIEventsAggregator eventsAggregator,
                                      final ConnectionDetailsDao detailsDao) {

        mCompositeDisposable.add(eventsAggregator.getNetworkData()
                .retry(3)
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ConnectionDetails>() {
                    @Override
                    public void onNext(ConnectionDetails details) {
                        detailsDao.insert(details);
                    }

                    @Override
                    public void onError(Throwable e) {
                        O2DevMetrics.alarm(e);
                    }

                    @Override
                    public void onComplete() {
                        // UIEventsAggregator still registered so by all
                        // accounts this should never happen, except maybe in
                        // testing.
                    }
                }));
    }

    /**
     * Subscribes to two streams, each requested at a 1-second interval. Empty lists are filtered
     * out so no insert runs for an empty batch. Each non-empty list is inserted on the io
     * scheduler.
     */
    private void listenAggregation(final UIEventsAggregator eventsAggregator,
                                   final AppConnectionUsageStatsDao statsDao) {

        mCompositeDisposable.add(eventsAggregator.
                getAppConnectionData(
                        1,
                        TimeUnit.SECONDS)
                .retry(3)
                .observeOn(Schedulers.io())
                .filter(connectionPingJitterLosses -> connectionPingJitterLosses.size() > 0)
                .subscribeWith(new DisposableObserver<List<AppConnectionUsageStats>>() {
                    @Override
                    public void onNext(List<AppConnectionUsageStats> appConnectionDataList) {
                        // A constraint violation is logged at debug level and never reaches
                        // onError, so the stream keeps delivering later batches.
                        try {
                            statsDao.insertUsageStats(appConnectionDataList);
                        } catch (SQLiteConstraintException e) {
                            Log.d("LiveReportService", "ConstraintException: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

        mCompositeDisposable.add(eventsAggregator.
                getAppConnectionPingJitterLoss(
                        1,
                        TimeUnit.SECONDS)
                .retry(3)
                .observeOn(Schedulers.io())
                .filter(connectionPingJitterLosses -> connectionPingJitterLosses.size() > 0)
                .subscribeWith(new DisposableObserver<List<AppConnectionPingJitterLossStats>>() {
                    @Override
                    public void onNext(List<AppConnectionPingJitterLossStats> appConnectionDataList) {
                        // Constraint violations are caught here too, so this subscription also
                        // continues with the next batch.
                        try {
                            statsDao.insertPingJitterLossStats(appConnectionDataList);
                        } catch (SQLiteConstraintException e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        O2DevMetrics.alarm(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Forwards each log event to the Provider's logger, wrapped as an Exception whose message is
     * the event's data, on the io scheduler.
     */
    private void listenLogEvents() {
        final DranenorLiveSDKAPI.LiveLogger logger = mProvider.getLiveLogger();
        mCompositeDisposable.add(mLogEventObserver.getEvents()
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Events.RawEvent>() {
                    @Override
                    public void onNext(Events.RawEvent event) {
                        Exception e = new Exception(event.data);
                        logger.log(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Should be unreachable
                    }

                    @Override
                    public void onComplete() {
                        // LiveReportService still registered so should not be called, except maybe in testing.
                    }
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A receiver is registered on each service creation and unregisters itself after handling
        // its first broadcast.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(new CleanupBroadcastReceiver(),
                        new IntentFilter(CLEANUP_BROADCAST));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command puts the service in the foreground with its notification.
        // START_STICKY asks the system to recreate the service if it is killed.
        addNotification();
        return START_STICKY;
    }

    /**
     * The builder is created on the calling thread. addStartData runs on the io scheduler when
     * subscribed, and the builder is emitted once its start data is added.
     */
    private Single<LiveReportBuilder> createReport() {
        LiveReportBuilder builder = mProvider.getLiveReportBuilder();
        return Single.fromCallable(() -> {
            builder.addStartData();
            return builder;
        }).subscribeOn(Schedulers.io());
    }


    @Override
    public void onDestroy() {
        stopForeground(true);
        if (mUIEventsAggregator != null) {
            mUIEventsAggregator.stop();
        }

        if (mServerReportEventsAggregator != null) {
            mServerReportEventsAggregator.stop();
            mServerReportEventsAggregator = null;
        }

        // Config callbacks are stopped before the subscriptions are disposed, so no later
        // onConfigChanged can start new cleanup or aggregation work.
        if (mLiveSDKConfigSource != null) {
            mLiveSDKConfigSource.stopListening();
        }

        if (mLogEventObserver != null) {
            mLogEventObserver.stopListening();
        }


        // Kill all rx subscriptions related to this service
        mCompositeDisposable.dispose();

        // When the LiveReportService quits (notification removed etc.) all data will be deleted
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(CLEANUP_BROADCAST));
        super.onDestroy();
    }

    /**
     * Builds the foreground notification from LiveNotificationDataSource. On Android O and later,
     * a low-importance channel with lights and vibration off is created first, because the builder
     * there needs a channel id. Older versions use the builder without a channel.
     */
    private void addNotification() {
        Context context = getApplicationContext();

        LiveNotificationDataSource dataSource = new LiveNotificationDataSource();
        NotificationCompat.Builder builder;
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().
                        getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    dataSource.getNotificationChannel(context, NotificationManager.IMPORTANCE_LOW);

            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this,
                    notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }


        builder.setContentTitle(getString(dataSource.getTitleResource()))
                .setContentText(getString(dataSource.getContentResource()))
                .setSmallIcon(dataSource.getIconResource())
                .setContentIntent(dataSource.getIntent(context));
        Notification notification = builder.build();

        int notificationId = dataSource.getNotificationID(context);
        startForeground(notificationId, notification);

    }


    /**
     * Deletes stored connection data when the cleanup broadcast arrives. Being static, it keeps no
     * reference to the service and works only with the context passed to onReceive.
     */
    static class CleanupBroadcastReceiver extends BroadcastReceiver {

        @VisibleForTesting
        Completable cleanUp(Context context) {
            // The application context is taken up front, so the database work does not keep the
            // receiver's context.
            final Context appContext = context.getApplicationContext();
            // Errors are reported to O2DevMetrics and then turned into completion by
            // onErrorComplete, so the fire-and-forget subscribe in onReceive gets no error.
            return Completable.fromAction(() -> {
                AppConnectionUsageStatsDB db = AppConnectionUsageStatsDB.getInstance(appContext);
                AppConnectionUsageStatsDao usageStatsDao = db.mAppConnectionUsageStatsDao();
                ConnectionDetailsDao connectionDetailsDao = db.mConnectionDetailsDao();
                long now = System.currentTimeMillis();
                // Using the current time as the cutoff deletes every usage stat recorded up to
                // now. Connection details are wiped entirely with nuke.
                usageStatsDao.deleteAllBeforeTime(now);
                connectionDetailsDao.nuke();
            }).doOnError(O2DevMetrics::alarm)
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io());
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The work runs on the io scheduler. The receiver unregisters itself immediately, so
            // only the first broadcast after registration is handled.
            cleanUp(context).subscribe();
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
    }

    /**
     * Mutable box around the current report builder, so the doAfterNext callback can swap in a new
     * builder for later onNext calls.
     */
    private class LiveReportHolder {
        private LiveReportBuilder mLiveReportBuilder;

        public LiveReportHolder(LiveReportBuilder reportBuilder) {
            mLiveReportBuilder = reportBuilder;
        }

        public LiveReportBuilder getLiveReportBuilder() {
            return mLiveReportBuilder;
        }

        public void setLiveReportBuilder(LiveReportBuilder liveReportBuilder) {
            mLiveReportBuilder = liveReportBuilder;
        }
    }

    /**
     * Creates the server aggregator and asynchronously builds the first report. Once that report
     * is ready, each non-empty batch from the aggregator completes and processes the current
     * report, then a fresh report is started. start is called right after the subscription is set
     * up, without waiting for the first report.
     */
    private void startServerAggregation(final int reportAgeOfEvents,
                                        final int reportingInterval
    ) {

        mServerReportEventsAggregator = mProvider.getServerReportEventsAggregator(reportAgeOfEvents);
        final ReportBuilderBaseFactory builderBaseFactory = mProvider.getReportBuilderFactory();
        // Held in a final local so the callbacks keep using this aggregator even if a later
        // configuration replaces the field or sets it to null.
        final ServerReportEventsAggregator eventsAggregator = mServerReportEventsAggregator;
        mServerAggregationCompositeDisposable.add(createReport()
                .subscribeWith(new DisposableSingleObserver<LiveReportBuilder>() {
                    @Override
                    public void onError(Throwable e) {
                        O2DevMetrics.alarm(e);
                    }

                    @Override
                    public void onSuccess(LiveReportBuilder reportBuilder) {
                        LiveReportHolder reportHolder = new LiveReportHolder(reportBuilder);

                        // This inner stream is not returned to the outer composite; its
                        // onSubscribe adds the disposable there, so clearing
                        // mServerAggregationCompositeDisposable also stops report delivery.
                        eventsAggregator.getData(reportingInterval, TimeUnit.SECONDS)
                                .filter(jsonArray -> jsonArray.length() > 0)
                                .doAfterNext(jsonArray -> {
                                    // Start a fresh report for the next batch of events
                                        LiveReportBuilder nextLiveReportBuilder =
                                                new LiveReportBuilder(builderBaseFactory.createReportBuilderBase(5, new EnvironmentReport.ReportOptions()));
                                        // doAfterNext runs after onNext has processed the batch,
                                        // so a builder is replaced only after its report is done.
                                        nextLiveReportBuilder.addStartData();
                                        reportHolder.setLiveReportBuilder(nextLiveReportBuilder);
                                    }
                                )
                                .subscribe(new Observer<JSONArray>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        // See mServerAggregationCompositeDisposable.clear()
                                        // elsewhere in the code.
                                        mServerAggregationCompositeDisposable.add(disposable);
                                    }

                                    @Override
                                    public void onNext(JSONArray liveDataArray) {
                                        // The order is fixed: end data is stamped, the batch is
                                        // attached, then the report is processed.
                                        reportHolder.getLiveReportBuilder().addEndData();
                                        reportHolder.getLiveReportBuilder().addLiveData(liveDataArray);
                                        reportHolder.getLiveReportBuilder().processReport();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        O2DevMetrics.alarm(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Presumably our caller has cleaned things up elsewhere
                                        // or there's testing going on.
                                    }

                                });
                    }
                }));
        eventsAggregator.start();
    }
}
