/*
 * Callbacks a screen fires for each user decision in the onboarding flow.
 */
package com.dranenor.mobile4.screens.onboarding

interface OnBoardingUserIntents {

    fun onWelcomePageCompleted()

    fun onForegroundRationaleCompleted()

    fun onPhoneRationaleCompleted()

    fun onBackgroundRationaleAllowed()

    fun onBackgroundRationaleDenied()

    fun onTutorialClosed()

    fun onTutorialCompleted()
}
