/*
 * Picks test servers by running the shared-suite latency runner over a candidate subset, then
 * mapping its choice back to this package's ServerConfig objects. The constructor captures the
 * server list, V3 suite config and pool size. selectServer may run once per instance: it narrows
 * the list with ServerListSelector, converts each candidate, and runs
 * ServerSelectionRunner.runSync on an io thread. On the main thread it then records one
 * PingedServer per latency detail and calls the listener's onComplete with matched servers and the
 * result JSON, or onError. The listener must be set before the run finishes, because the callbacks
 * use it without a null check.
 */
package com.dranenor.speedtestengine;

import androidx.core.util.Pair;

import com.dranenor.framework.ValueOrFailure;
import com.dranenor.sharedsuite.LatencyDetail;
import com.dranenor.sharedsuite.ServerSelectionConfig;
import com.dranenor.sharedsuite.ServerSelectionRunner;
import com.dranenor.sharedsuite.internal.LatencyMethod;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SharedSuiteServerSelector implements ServerSelector {
    private static final String TAG = "SharedSuiteServerSelector";

    /**
     * Injecting this factory through the package-private constructor lets a different runner be
     * supplied.
     */
    public interface ServerSelectionRunnerFactory {
        ServerSelectionRunner newServerSelectionRunner(ServerSelectionConfig serverSelectionConfig, List<com.dranenor.sharedsuite.ServerConfig> serverConfigs);
    }

    private ServerSelectionRunnerFactory mServerSelectionRunnerFactory;
    private final SuiteConfigV3 mConfig;
    private ServerSelectionRunner mRunner;
    private ServerSelector.Listener mListener;
    private List<ServerConfig> mServers;
    /**
     * Guards selectServer so that a second call throws IllegalStateException.
     */
    private boolean mIsRun = false;
    /**
     * Holds the run's subscription; cancel disposes it. If cancel comes before selectServer,
     * RxJava disposes the later add at once, so the listener is never called.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Holds one entry per latency detail, appended on both completion paths and exposed live
     * through getReport.
     */
    private final List<PingedServer> mReport = new ArrayList<>();
    /**
     * Pool size passed to ServerListSelector together with mServers, taken from
     * EngineConfig.getSelectServerPoolSize.
     */
    private final int mPoolCheckedMax;

    public SharedSuiteServerSelector(EngineConfig engineConfig, List<ServerConfig> serverList) {
        this(engineConfig, serverList, new ServerSelectionRunnerFactory() {
            @Override
            public ServerSelectionRunner newServerSelectionRunner(ServerSelectionConfig serverSelectionConfig, List<com.dranenor.sharedsuite.ServerConfig> serverConfigs) {
                return new ServerSelectionRunner(serverSelectionConfig, serverConfigs);
            }
        });
    }

    /**
     * Linear search by server id that returns the first match or null. A null result is stored in
     * a PingedServer by updateReport and skipped by getServers.
     */
    private ServerConfig findById(List<ServerConfig> servers, int id) {
        for (ServerConfig server : servers) {
            if (server.getServerId() == id) {
                return server;
            }
        }
        return null;
    }

    /**
     * Maps the numeric ping-algorithm setting: 0 min, 1 mean, 2 trimmed mean, 3 median. Any other
     * value, for example 7 or -1, falls back to mean.
     */
    private LatencyMethod getLatencyMethod(int serverSelectionPingAlgorithm) {
        switch (serverSelectionPingAlgorithm) {
            case 0:
                return LatencyMethod.LatencyMethodMin;
            case 1:
                return LatencyMethod.LatencyMethodMean;
            case 2:
                return LatencyMethod.LatencyMethodTrimmedMean;
            case 3:
                return LatencyMethod.LatencyMethodMedian;
            default:
                return LatencyMethod.LatencyMethodMean;
       }
    }

    /**
     * Translates the runner's chosen servers back to the original objects by id, keeping the
     * runner's order. Ids absent from mServers are skipped, so the result can be shorter than the
     * input, or empty.
     */
    private List<ServerConfig> getServers(List<com.dranenor.sharedsuite.ServerConfig> servers) {
        List<ServerConfig> result = new LinkedList<ServerConfig>();
        for (com.dranenor.sharedsuite.ServerConfig server : servers) {
            ServerConfig serverConfig = findById(mServers, server.id());
            if (serverConfig != null) {
                result.add(serverConfig);
            }
        }
        return result;
    }

    /**
     * Sample count and server count are narrowed to short, so values above 32767 wrap. With
     * parallel ping disabled, an extra argument of 1 sits between them; with it enabled, the
     * three-argument form is used.
     */
    private ServerSelectionConfig newServerSelectionConfig(SuiteConfigV3 config) {
        LatencyMethod latencyMethod = getLatencyMethod(config.getServerSelectionPingAlgorithm());

        if (!config.isParallelPingEnabled()) {
            return ServerSelectionConfig.create(
                    latencyMethod,
                    (short) config.getSelectServerLatencySampleCount(),
                    (short) 1,
                    (short) mServers.size());
        } else {
            return ServerSelectionConfig.create(latencyMethod,
                    (short) config.getSelectServerLatencySampleCount(),
                    (short) mServers.size());
        }
    }

    /**
     * The V3 host string is split into host and port by ServerConfig.parseV3Host, and the id is
     * narrowed to int. Endpoint-resolution mode and AAAA (IPv6) suppression come from the suite
     * config, not from the server.
     */
    private com.dranenor.sharedsuite.ServerConfig toServerConfig(ServerConfig serverV3, SuiteConfigV3 configV3) {
        Pair<String, Integer> hostPort = ServerConfig.parseV3Host(serverV3.getV3Host());
        return com.dranenor.sharedsuite.ServerConfig.builder()
                .id((int) serverV3.getServerId())
                .host(hostPort.first)
                .port(hostPort.second)
                .url(serverV3.getUrl())
                .sponsor(serverV3.getSponsor())
                .name(serverV3.getName())
                .resolveEndpointMode(configV3.getSelectEndpointMode())
                .resolveEndpointDisableAAAA(configV3.isDisableIpv6())
                .build();
    }

    /**
     * Adds one PingedServer per detail, whether successful or not. A failed detail becomes a
     * RuntimeException that carries the error's full message.
     */
    private void updateReport(List<ServerConfig> allServersToCheck, List<LatencyDetail> latencyDetails) {
        for (LatencyDetail latencyDetail : latencyDetails) {
            if (latencyDetail.isSuccess()) {
                updateReportOnSuccess(findById(allServersToCheck, latencyDetail.server().id()), latencyDetail);
            } else {
                RuntimeException exception = new RuntimeException(latencyDetail.error().fullMessage());
                updateReportOnError(findById(allServersToCheck, latencyDetail.server().id()), exception);
            }
        }
    }

    private void updateReportOnError(ServerConfig serverConfig, Exception exception) {
        mReport.add(new PingedServer(serverConfig, ValueOrFailure.createFail(exception)));
    }

    /**
     * Latency and jitter are rounded to the nearest whole millisecond, for example 23.5 becomes 24
     * and 23.4 becomes 23.
     */
    private void updateReportOnSuccess(ServerConfig serverConfig, LatencyDetail latencyDetail) {
        mReport.add(new PingedServer(serverConfig, ValueOrFailure.createOk(PingedServer.PingedServerResult.create(
                Math.round(latencyDetail.latencyMillis()),
                Math.round(latencyDetail.jitterMillis())))));
    }

    @Override
    public void cancel() {
        // Disposing the subscription stops the observer from passing a later completion or error
        // to the listener.
        mCompositeDisposable.dispose();
    }

    public List<PingedServer> getReport() {
        // Returns the live list, not a copy. It is filled only on the main thread once the run
        // ends, so it stays empty until then.
        return mReport;
    }

    @Override
    public void selectServer() {
        // Instances are single-use: the flag is set before any work, so even a failed run blocks a
        // retry.
        if (mIsRun)
            throw new IllegalStateException("Already run");

        mIsRun = true;

        ServerListSelector serverListSelector = new ServerListSelector(mPoolCheckedMax, mServers);
        // The candidates are copied into a new list, detaching this run from whatever list
        // ServerListSelector returns.
        List<ServerConfig> currentList = new ArrayList<>(serverListSelector.getAllServersToCheck());

        // mRunner is kept in a field because the observer reads its latency details, selected
        // servers and result JSON after runSync returns.
        mRunner = mServerSelectionRunnerFactory.newServerSelectionRunner(newServerSelectionConfig(mConfig), toServerSelectionServerList(currentList, mConfig));

        // runSync blocks, so it runs on the io scheduler. The outcome is observed on the Android
        // main thread, where mReport is updated and the listener is invoked.
        mCompositeDisposable.add(Completable.fromAction(()->mRunner.runSync())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    // The report is built from the full mServers list before the listener is told,
                    // so getReport is already filled when onComplete fires.
                    updateReport(mServers, mRunner.getLatencyDetails());

                    // A null selection and an empty one both end in onError; only the empty case
                    // raises an O2DevMetrics alarm. A non-empty selection reaches onComplete even
                    // when getServers matches none of its ids, which yields an empty list.
                    if (mRunner.getSelectedServers() == null) {
                        mListener.onError();
                    } else {
                        List<com.dranenor.sharedsuite.ServerConfig> servers = mRunner.getSelectedServers();
                        if (servers != null && servers.size() != 0) {
                            mListener.onComplete(getServers(servers), mRunner.getResultJson());
                        } else {
                            O2DevMetrics.alarm(new Exception("Could not match server returned by shared suite"));
                            mListener.onError();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Even when runSync throws, whatever latency details the runner holds are
                    // recorded before the error is reported.
                    updateReport(mServers, mRunner.getLatencyDetails());
                    mListener.onError();
                }
            }));
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Converts each candidate with toServerConfig, keeping the input order; it is package-visible.
     */
    List<com.dranenor.sharedsuite.ServerConfig> toServerSelectionServerList(List<ServerConfig> list, SuiteConfigV3 suiteConfigV3) {
        List<com.dranenor.sharedsuite.ServerConfig> serverConfigList = new LinkedList<>();
        for (ServerConfig serverConfig : list) {
            serverConfigList.add(toServerConfig(serverConfig, suiteConfigV3));
        }
        return serverConfigList;
    }

    /**
     * serverList is held by reference, not copied; getServers and updateReport look ids up in it
     * after the run.
     */
    SharedSuiteServerSelector(EngineConfig engineConfig, List<ServerConfig> serverList, ServerSelectionRunnerFactory serverSelectionRunnerFactory) {
        mServers = serverList;
        mConfig = engineConfig.getConfigV3();
        mPoolCheckedMax = engineConfig.getSelectServerPoolSize();
        mServerSelectionRunnerFactory = serverSelectionRunnerFactory;
    }
}
