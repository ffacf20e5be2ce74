/*
 * Immutable snapshot of an enable flag plus four per-category classifications, all defaulting to
 * LOADING.
 */
package com.dranenor.mobile4.screens.main

import com.dranenor.lang.Duplicable

data class RSContextualIndicator(
    val isEnabled: Boolean = false,
    val webClassification: CIClassification = CIClassification.LOADING,
    val gamingClassification: CIClassification = CIClassification.LOADING,
    val streamingClassification: CIClassification = CIClassification.LOADING,
    val rtcClassification: CIClassification = CIClassification.LOADING
) : Duplicable<RSContextualIndicator> {

    /**
     * Ignores isEnabled and is true only when all four classifications are LOADING, as in a
     * default instance.
     */
    fun isAllLoading(): Boolean {
        return webClassification == CIClassification.LOADING &&
               gamingClassification == CIClassification.LOADING &&
               streamingClassification == CIClassification.LOADING &&
               rtcClassification == CIClassification.LOADING
    }

    /**
     * Builds a new instance with the same field values, equivalent to copy() with no arguments;
     * the classification values themselves are shared.
     */
    override fun duplicate(): RSContextualIndicator {
        return RSContextualIndicator(
            isEnabled,
            webClassification,
            gamingClassification,
            streamingClassification,
            rtcClassification
        )
    }
}
