/*
 * Reports whether onboarding was finished under older stored state.
 */
package com.dranenor.mobile4.app.data.onboarding

interface LegacyOnboardingRepository {
    fun isLegacyOnboardingComplete(): Boolean
}
