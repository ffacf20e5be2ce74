package com.dranenor.mobile4.screens.welcome

import io.reactivex.Single

/**
 * A policy interface to set/reset and evaluate if the PrivacyPageFragment should be displayed.
 */
interface PrivacyPageDisplayPolicy {

    /**
     * Sets the flag indicating that the [PrivacyPageFragment] should be displayed.
     */
    fun setShowPrivacyPageFlag()

    /**
     * Evaluates if [PrivacyPageFragment] should be displayed.
     * @param isGDPR A flag indicating if this is GDPR country or not.
     */
    fun shouldShowPrivacyPage(isGDPR: Boolean): Single<Boolean>
}
