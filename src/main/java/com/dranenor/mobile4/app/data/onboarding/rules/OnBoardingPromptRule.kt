/*
 * Contract for an onboarding rule: applies selects the rule, and the other methods map the start,
 * tutorial requests, permission responses and back-outs to next states.
 */
package com.dranenor.mobile4.app.data.onboarding.rules

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState

interface OnBoardingPromptRule {
    fun applies(): Boolean

    fun getInitialState(): OnBoardingState

    fun processRequestBackgroundTutorial(): OnBoardingState

    fun processPermissionResponse(requestCode: Int): OnBoardingState?

    fun processBackOut(requestCode: Int): OnBoardingState?
}
