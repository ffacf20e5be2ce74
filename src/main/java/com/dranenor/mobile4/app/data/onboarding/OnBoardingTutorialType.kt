/*
 * Tutorial variants that BackgroundPermissionTutorial can carry.
 */
package com.dranenor.mobile4.app.data.onboarding

enum class OnBoardingTutorialType {
    SIMPLE, PRECISE, APPROXIMATE
}
