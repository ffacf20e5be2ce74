/*
 * Implements the suite-runner factory by forwarding each overload unchanged to
 * SuiteRunnerCompat.create, so callers can go through an interface instead of the static call. The
 * V2 overload takes one ServerConfig and an ExecutorService. The V3 overload takes a server list,
 * a plain Executor and a WifiConfig Provider.
 */
package com.dranenor.speedtestengine

import com.dranenor.sharedsuite.SuiteProgressListener
import com.dranenor.speedtest.suite.SuiteConfigV2
import com.dranenor.speedtest.v3suite.SuiteConfigV3

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import javax.inject.Provider

/**
 * An implementation of the SuiteRunnerCompat Factory
 */
class SuiteRunnerCompatFactoryImpl : SuiteRunnerCompatFactory  {
    /**
     * @see SuiteRunnerCompatFactory.create for Suite V2 Tests
     */
    override fun create(
            executor: ExecutorService,
        sessionId: String,
            suiteConfigV2: SuiteConfigV2,
            serverConfig: ServerConfig,
            suiteProgressListener: SuiteProgressListener
    ) : SuiteRunnerCompat {
        // Arguments go through in the same order, with no checks and no state kept here.
        return SuiteRunnerCompat.create(
            executor,
            sessionId,
            suiteConfigV2,
            serverConfig,
            suiteProgressListener)
    }

    /**
     * @see SuiteRunnerCompatFactory.create for Suite V3 Tests
     */
      override fun create(
            executor: Executor,
        sessionId: String,
            servers: List<ServerConfig>,
            configV3: SuiteConfigV3,
            progressListener: SuiteProgressListener,
            wifiConfigProvider: Provider<WifiConfig>
    ) : SuiteRunnerCompat {
        // The Provider is passed along without calling get(), so any WifiConfig lookup happens
        // only inside the created runner's code.
        return SuiteRunnerCompat.create(
            executor,
            sessionId,
            servers,
            configV3,
            progressListener,
            wifiConfigProvider)
    }
}
