package com.dranenor.mobile4.app.data.onboarding.rules.permissions

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState

/**
 * Each implementation claims one request code through applies(). A null result from either process
 * method means no further onboarding state for that response.
 */
interface PermissionPromptRule {
    /**
     * Return an OnBoardingState result for the onboarding prompt system, up to the caller whether
     * or not it should be displayed in the UI context.
     */
    fun processBackOut(): OnBoardingState?

    /**
     * Return an OnBoardingState result for the onboarding prompt system, up to the caller whether
     * or not it should be displayed in the UI context.
     */
    fun processPermissionResponse(): OnBoardingState?

    /**
     * Conditions where applicable, if `true` processed during request processing, elsewhere
     * it will be ignored.
     */
    fun applies(requestCode: Int): Boolean
}
