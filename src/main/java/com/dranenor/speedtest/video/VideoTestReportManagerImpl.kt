/*
 * Bridges the video test harness's event stream to VideoTestReportBuilder. Each event is paired
 * with the ISP info and Wi-Fi SSID read at that moment and handed to a serial background executor.
 * There, start events open a report and publish its GUID, end events close the report, and other
 * event kinds are ignored.
 */
package com.dranenor.speedtest.video

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListenerEvent
import com.dranenor.speedtestengine.WifiConfig
import com.dranenor.speedtestengine.reporting.IspInfo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import java.util.concurrent.Executor
import javax.inject.Provider

class VideoTestReportManagerImpl(
    private val serialBackgroundWorker: Executor,
    private val videoTestReportBuilder: VideoTestReportBuilder,
    private val videoTestHarness: VideoTestHarness,
    private val ispProvider: IspInfo.Provider,
    private val wifiConfigProvider: Provider<WifiConfig>
) : VideoTestReportManager {

    private data class EventWrapper(
        val videoTestEngineEvent: VideoTestEngineListenerEvent,
        val ispInfo: IspInfo?,
        val wifiSsid: String?
    )

    /**
     * A PublishSubject replays nothing: subscribers see only GUIDs of tests started after they
     * subscribe.
     */
    private val guidRx: PublishSubject<String> = PublishSubject.create<String>()

    private fun handleVideoTestEngineListenerEvent(ew: EventWrapper) {
        when (val videoTestEngineEvent = ew.videoTestEngineEvent) {
            is VideoTestEngineListenerEvent.Update.VideoTestStart -> {
                val guid = videoTestReportBuilder.onTestStart(ew.ispInfo, ew.wifiSsid)
                guidRx.onNext(guid)
            }
            is VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete -> {
                videoTestReportBuilder.onTestComplete(videoTestEngineEvent.combinedResult)
            }
            is VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled -> {
                videoTestReportBuilder.onTestCancel(videoTestEngineEvent.combinedResult)
            }
            is VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed -> {
                videoTestReportBuilder.onTestFail(
                    videoTestEngineEvent.error,
                    videoTestEngineEvent.combinedResult
                )
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Each call adds another subscription, so calling this twice would handle every event twice.
     */
    override fun initialize() {
        videoTestHarness
            .observe()
            .map { EventWrapper(it, ispProvider.ispInfo(), wifiConfigProvider.get().ssid) }
            .observeOn(Schedulers.from(serialBackgroundWorker))
            .subscribeWith(alarmingObserverOf { handleVideoTestEngineListenerEvent(it) })
            .nop("Application scoped")
    }

    override fun testGuidObservable(): Observable<String> {
        return guidRx
    }
}
