/*
 * Starts sharing a video result by guid, exposes per-result share state, and clears finished
 * shares.
 */
package com.dranenor.speedtest.video

import io.reactivex.Observable
interface VideoResultShareIntentManager {

    fun observeVideoResultShareState(): Observable<VideoShareData>

    fun shareVideoResult(guid: String)

    fun shareFlowComplete(guid: String)

}
