/*
 * Feeds the contextual-indicator part of the shared app state held by a RenderableLayer.
 * initialize joins the user suite engine state with a remote-config flag and works on the main
 * thread. Depending on the engine state, it either toggles whether the indicator is enabled or,
 * once a suite completes, builds a SpeedtestMeasurement from the test results, scores it with
 * NetworkScores and stores one classification per experience type. Every write goes through
 * update, so it edits the prepared state and then republishes it.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.contextualindicators.NetworkScores
import com.dranenor.contextualindicators.models.SpeedtestExperienceResult
import com.dranenor.contextualindicators.models.SpeedtestMeasurement
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.UserSuiteEngineListenerRx
import com.dranenor.mobile4.app.UserSuiteEngineState
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager
import com.dranenor.mobile4.screens.main.CIClassification
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSTestResult
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.speedtestengine.TestResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ContextualIndicatorRLAdapter(
    private val renderableLayer: RenderableLayer<RSApp>,
    private val userSuiteEngineListenerRx: UserSuiteEngineListenerRx,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val networkScores: NetworkScores
) {
    fun initialize() {
        val userSuiteEngineState = userSuiteEngineListenerRx.observeUserSuiteEngineState()
        val enableContextualIndicatorFlag =
            firebaseRemoteConfigManager.enableContextualIndicator

        // combineLatest emits nothing until both the engine state and the flag have produced a
        // value, then re-emits the pair whenever either changes, so a flag change while the state
        // is SuiteCompleted re-runs the scoring.
        Observable.combineLatest(
            userSuiteEngineState,
            enableContextualIndicatorFlag
        ) { enginState, contextualIndicatorFlag ->
            Pair(enginState, contextualIndicatorFlag)
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(alarmingObserverOf<Pair<UserSuiteEngineState, Boolean>> { (state, flag) ->
                when (state) {
                    is UserSuiteEngineState.Idle -> {
                        // Idle and RestartSuite only copy the flag into isEnabled, leaving the
                        // existing classifications as they were.
                        renderableLayer.update {
                            it.engine.testResults.contextualIndicator =
                                it.engine.testResults.contextualIndicator.copy(isEnabled = flag)
                        }
                    }

                    is UserSuiteEngineState.RestartSuite -> {
                        renderableLayer.update {
                            it.engine.testResults.contextualIndicator =
                                it.engine.testResults.contextualIndicator.copy(isEnabled = flag)
                        }
                    }

                    is UserSuiteEngineState.SuiteCompleted -> {
                        // The completed branch recomputes all four classifications but leaves
                        // isEnabled unchanged; any other engine state changes nothing.
                        renderableLayer.update {
                            val speedResults =
                                networkScores.getScores(createSpeedtestMeasurement(it.engine.testResults))
                            it.engine.testResults.contextualIndicator =
                                it.engine.testResults.contextualIndicator.copy(
                                    webClassification = getCIClassification(
                                        ExperienceType.BROWSING,
                                        speedResults
                                    ),
                                    gamingClassification = getCIClassification(
                                        ExperienceType.GAMING,
                                        speedResults
                                    ),
                                    streamingClassification = getCIClassification(
                                        ExperienceType.STREAMING,
                                        speedResults
                                    ),
                                    rtcClassification = getCIClassification(ExperienceType.RTC, speedResults)
                                )
                        }
                    }

                    else -> {
                        // ignored
                    }
                }
            }).nop("App Scoped")
    }

    private fun createSpeedtestMeasurement(
        testResult: RSTestResult
    ): SpeedtestMeasurement {
        // The packet-loss figure is divided by 100, and a result of exactly -1 is replaced by 0 so
        // that value never reaches the measurement.
        var packetLoss = TestResult.calculatePacketLoss(
            testResult.packetLossReceived,
            testResult.packetLossSent
        ) / 100
        packetLoss = if (packetLoss == -1f) 0f else packetLoss

        // Missing values fall back to 0.0, both throughputs are multiplied by 8, and ping prefers
        // minPingValue over pingValue.
        return SpeedtestMeasurement(
            downloadBps = (testResult.downloadResult.bpsValue?.toDouble() ?: 0.0) * 8,
            uploadBps = (testResult.uploadResult.bpsValue?.toDouble() ?: 0.0) * 8,
            pingMs = (testResult.minPingValue ?: testResult.pingValue)?.toDouble() ?: 0.0,
            jitterMs = testResult.jitterValue?.toDouble() ?: 0.0,
            downloadLatencyMs = testResult.downloadResult.minLatency?.toDouble() ?: 0.0,
            downloadJitterMs = (testResult.downloadResult.jitter)?.toDouble() ?: 0.0,
            uploadLatencyMs = (testResult.uploadResult.minLatency)?.toDouble() ?: 0.0,
            uploadJitterMs = testResult.uploadResult.jitter?.toDouble() ?: 0.0,
            packetLoss = packetLoss.toDouble()
        )
    }

    private fun getCIClassification(
        experienceKey: String,
        speedResults: Map<String, SpeedtestExperienceResult>
    ): CIClassification {
        // Maps classificationIdx 0 to 4 onto ONE to FIVE, for example index 2 gives THREE; a
        // missing key, a null index or any other number yields LOADING.
        val classification: CIClassification = when (speedResults.get(experienceKey)?.classificationIdx) {
            0 -> CIClassification.ONE
            1 -> CIClassification.TWO
            2 -> CIClassification.THREE
            3 -> CIClassification.FOUR
            4 -> CIClassification.FIVE
            else -> CIClassification.LOADING
        }
        return classification
    }

    /**
     * Keys looked up in the map returned by getScores, one for each stored classification.
     */
    companion object ExperienceType {
        const val BROWSING = "browsing"
        const val GAMING = "gaming"
        const val STREAMING = "streaming"
        const val RTC = "rtc"
    }
}
