/*
 * Says whether to show the feature prompt, and for which FeatureType.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

sealed class EnableFeatureState {
    data class Show(val featureType: FeatureType) : EnableFeatureState()
    object DoNotShow : EnableFeatureState()
}
