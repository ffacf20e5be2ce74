/*
 * Lists every dialog the coverage screen can show, in three groups: tutorials, feature requests
 * and tech type. The boolean flags choose whether precise-location text or a checkbox appears.
 */
package com.dranenor.mobile4.screens.main.coverage

/**
 * Because the class is sealed, a when over DialogType is exhaustive without an else branch.
 */
sealed class DialogType {
    sealed class Tutorial : DialogType() {
        data class EnableBackgroundLocation(val showPreciseBox: Boolean) : Tutorial()
        object EnablePreciseAndBackgroundLocation : Tutorial()
    }

    sealed class FeatureRequest : DialogType() {
        data class ForegroundLocation(val showPreciseText: Boolean) : FeatureRequest()
        data class BackgroundLocation(val showPreciseBox: Boolean) : FeatureRequest()
        data class BackgroundScanning(val showPreciseBox: Boolean) : FeatureRequest()
        object PreciseLocationAndBackgroundScanning : FeatureRequest()
        object PreciseLocation : FeatureRequest()
    }

    object TechType : DialogType()
}
