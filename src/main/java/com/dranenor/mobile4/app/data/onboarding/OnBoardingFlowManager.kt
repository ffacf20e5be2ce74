/*
 * The onboarding flow contract: callers ask for each step (banner, the page after welcome,
 * permission rationales, tutorials and system prompts) and watch the resulting OnBoardingState
 * values through an RxJava Observable.
 */
package com.dranenor.mobile4.app.data.onboarding

import android.annotation.SuppressLint
import io.reactivex.Observable

interface OnBoardingFlowManager {

    fun initialize()

    fun onBoardingState(): Observable<OnBoardingState>

    fun requestBanner()

    fun requestNextPageAfterWelcome()

    fun requestForegroundPermissionsSystemPrompt()

    fun requestBackgroundPermissionRationale()

    fun denyBackgroundPermissionRationale()

    @SuppressLint("InlinedApi")
    fun requestBackgroundPermissionTutorial()

    @SuppressLint("InlinedApi")
    fun requestBackgroundPermissionSystemPrompt()

    fun requestPhonePermissionSystemPrompt()
}
