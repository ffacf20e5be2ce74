package com.dranenor.speedtestengine

import com.dranenor.sharedsuite.SuiteProgressListener
import com.dranenor.speedtest.suite.SuiteConfigV2
import com.dranenor.speedtest.v3suite.SuiteConfigV3

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import javax.inject.Provider

/**
 * A base interface for creating SuiteRunnerCompat Objects
 */
interface SuiteRunnerCompatFactory {
    /**
     * Creates a SuiteRunnerCompat for Suite V2 Tests.
     */
    fun create(
            executor: ExecutorService,
        sessionId: String,
            suiteConfigV2: SuiteConfigV2,
            serverConfig: ServerConfig,
            suiteProgressListener: SuiteProgressListener
    ) : SuiteRunnerCompat

    /**
     * Creates a SuiteRunnerCompat for Suite V3 Tests.
     */
    fun create(
            executor: Executor,
            sessionId: String,
            servers: List<ServerConfig>,
            configV3: SuiteConfigV3,
            progressListener: SuiteProgressListener,
            wifiConfigProvider: Provider<WifiConfig>
    ) : SuiteRunnerCompat
}
