/*
 * Onboarding pages, saved by name, so renaming one breaks restoring progress.
 */
package com.dranenor.mobile4.app.onboarding

enum class OnboardingStatePage {
    WELCOME_PAGE,
    FOREGROUND_PAGE,
    PHONE_PAGE,
    BACKGROUND_PAGE,
    COMPLETE_PAGE,
}
