/*
 * Defines the Android prompts as a sealed hierarchy of singleton objects in two families, so a
 * when expression over either family can be exhaustive.
 */
package com.dranenor.speedtest.consumermapssdk.prompt

sealed interface AndroidConsumerMapsPrompt : ConsumerMapsPrompt {

    /**
     * Three variants that differ by whether the precise location option is absent, on or off.
     */
    sealed interface PermissionsTutorialPrompt : AndroidConsumerMapsPrompt {
        object PermissionsTutorialWithoutPreciseLocationOption : PermissionsTutorialPrompt
        object PermissionsTutorialWithPreciseLocationOn : PermissionsTutorialPrompt
        object PermissionsTutorialWithPreciseLocationOff : PermissionsTutorialPrompt
    }

    /**
     * Six variants that cover location permission steps and turning on background scanning.
     */
    sealed interface BackgroundScansPrompt : AndroidConsumerMapsPrompt {
        object EnableForegroundLocationPermission: BackgroundScansPrompt
        object AllowBackgroundLocationPermission: BackgroundScansPrompt
        object UpgradePreciseLocation : BackgroundScansPrompt
        object EnableLocationPermission: BackgroundScansPrompt
        object EnableBackgroundScanning: BackgroundScansPrompt
        object EnableBackgroundScanningWithPreciseLocation: BackgroundScansPrompt
    }
}
