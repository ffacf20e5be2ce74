/*
 * Contract for storing onboarding completion and the page to resume at.
 */
package com.dranenor.mobile4.app.onboarding

interface OnBoardingSettings {
    fun isOnBoardingCompleted(): Boolean
    fun markOnBoardingComplete()
    fun getCurrentPage(): OnboardingStatePage
    fun updatePage(state: OnboardingStatePage)
}
