/*
 * Exposes as Observables the autoplay and video preference flags, whether a video test ever
 * started, the renderable app state and the test state.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.speedtest.video.VideoTestState
import io.reactivex.Observable

interface VideoTestInteractor {
    fun observeAutoplayEnabled(): Observable<Boolean>

    fun observeHasVideoTestEverStarted(): Observable<Boolean>

    fun observeRenderableState(): Observable<RSApp>

    fun observeVideoPrefs(): Observable<Boolean>

    fun observeVideoTestState(): Observable<VideoTestState>
}
