/*
 * Matches permission results for the background location request code and returns no follow-up
 * onboarding state for either a back-out or a response.
 */
package com.dranenor.mobile4.app.data.onboarding.rules.permissions

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.permission.REQUEST_CODE_BACKGROUND_PERMISSION

class PermissionPromptRuleBackground : PermissionPromptRule {
    // Background location responses lead to no further onboarding state.
    override fun processBackOut(): OnBoardingState? = null
    override fun processPermissionResponse(): OnBoardingState? = null
    override fun applies(requestCode: Int) = REQUEST_CODE_BACKGROUND_PERMISSION == requestCode
}
