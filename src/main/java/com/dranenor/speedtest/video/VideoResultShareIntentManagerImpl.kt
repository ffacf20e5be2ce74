/*
 * Runs a per-guid share state flow. shareVideoResult loads the result on the io scheduler. An
 * already shareable result goes straight to intent creation; otherwise a lite report is uploaded
 * first and the result is marked sharable. Every state change writes into a locked map and emits a
 * copy of the whole map, so observers see every tracked guid in each emission. INTENT_CREATING is
 * emitted only on the upload path, followed by INTENT_CREATED or INTENT_FAILED, and
 * shareFlowComplete removes the guid.
 */
package com.dranenor.speedtest.video

import android.content.Intent

import com.dranenor.extensions.nop
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader
import com.dranenor.speedtestengine.videostore.Result
import com.dranenor.speedtestengine.videostore.ResultDao

import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.Observable
/**
 * This class takes a video result guid and builds a share intent for that result.
 *  It works by building a lite report and uploading it. After
 *  success it then creates a share intent.
 */
class VideoResultShareIntentManagerImpl(
        private val resultDao: ResultDao,
        private val shareResultsIntentFactory: ShareResultsIntentFactory,
        private val reportBuilder: VideoTestLiteReportBuilder,
        private val reportUploader: VideoTestLiteReportUploader
) : VideoResultShareIntentManager {

    /**
     * Starts with an empty map so subscribers get a value immediately.
     */
    private val videoShareIntentSubject = BehaviorSubject.createDefault<VideoShareData>(VideoShareData())
    /**
     * Touched only inside synchronized(this), and only copies of it are emitted.
     */
    private val shareState = mutableMapOf<String, VideoShareResult>()

    /**
     * Writes one guid's state and copies the map under the same lock. For example, setting "a" to
     * INTENT_FAILED while "b" is INTENT_CREATED emits both entries.
     */
    private fun setShareResultSync(resultGuid: String, videoShareResult: VideoShareResult):
           Map<String, VideoShareResult> {
        synchronized(this){
            shareState[resultGuid] = videoShareResult
            return shareState.toMap()
        }
    }

    private fun onFailedToCreateShareIntent(resultGuid: String) {
        val newShareResult = VideoShareResult(ShareIntentState.INTENT_FAILED)
        val newShareState = setShareResultSync(resultGuid, newShareResult)
        videoShareIntentSubject.onNext(VideoShareData(newShareState))
    }

    private fun constructShareIntent(resultGuid: String) {
        // A guid arrives here either already shareable or just marked sharable after upload, and
        // any error becomes INTENT_FAILED.
        shareResultsIntentFactory.constructIntentToShareSingleVideoResultByEmail(resultGuid)
                .subscribeWith(object : DisposableSingleObserver<Intent>() {
                    override fun onSuccess(shareIntent: Intent) {
                        val result = VideoShareResult(ShareIntentState.INTENT_CREATED, shareIntent)
                        val shareState = setShareResultSync(resultGuid, result)
                        videoShareIntentSubject.onNext(VideoShareData(shareState))
                    }
                    override fun onError(e: Throwable) {
                        onFailedToCreateShareIntent(resultGuid)
                    }
                })
                .nop("local scope")
    }

    private fun uploadLiteReport(videoResult: Result) {
        // fromCallable defers report building until subscription, so a builder exception reaches
        // onError as INTENT_FAILED. doOnSubscribe emits INTENT_CREATING before the build runs.
        Single.fromCallable({ reportBuilder.createReport(videoResult) })
                .doOnSubscribe {
                    val newShareResult = VideoShareResult(ShareIntentState.INTENT_CREATING)
                    val newShareState = setShareResultSync(videoResult.guid, newShareResult)
                    videoShareIntentSubject.onNext(VideoShareData(newShareState))
                }
                .flatMapCompletable { reportUploader.uploadReport(it) }
                .doOnComplete { resultDao.setSharable(videoResult.guid) }
                .subscribeWith(object: DisposableCompletableObserver() {
                    override fun onComplete() {
                        constructShareIntent(videoResult.guid)
                    }
                    override fun onError(e: Throwable) {
                        onFailedToCreateShareIntent(videoResult.guid)
                    }
                })
                .nop("local scope")
    }

    override fun observeVideoResultShareState(): Observable<VideoShareData> {
        return videoShareIntentSubject
    }

    override fun shareFlowComplete(guid: String) {
        //clean up state at this point. We are done with this result.
        val shareData = synchronized(this) {
            this.shareState.remove(guid)
            this.shareState.toMap()
        }
        videoShareIntentSubject.onNext(VideoShareData(shareData))
    }

    override fun shareVideoResult(guid: String) {
        // get the result from the db by guid and look at the shareable field.
        val videoResult = resultDao.findByGuid(guid)
        // The lookup runs on the io scheduler. A missing result or a database error ends in
        // INTENT_FAILED for this guid.
        videoResult
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<Result>() {
                    override fun onSuccess(video: Result) {
                        // Already uploaded results skip INTENT_CREATING and go straight to intent
                        // creation.
                        if (video.shareable){
                            constructShareIntent(video.guid)
                        } else {
                            uploadLiteReport(video)
                        }
                    }
                    override fun onError(e: Throwable) {
                        onFailedToCreateShareIntent(guid)
                    }
                })
                .nop("local scope")
    }
}
