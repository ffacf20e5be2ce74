/*
 * Chooses which feature prompt the coverage screen should show, if any. It combines a stored
 * completion flag, the background report opt-in from BGReportManager, and location grants from
 * PermissionsChecker. state is a Single that does its work only when subscribed. It returns
 * DoNotShow once the flow is marked complete, and otherwise sends the decision to one of three
 * rule sets chosen by SDK level. setEnableFeatureFlowComplete stores the completion flag through
 * CoverageDataSource when subscribed, and later reads of state then return DoNotShow.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

import android.Manifest
import android.annotation.SuppressLint
import com.dranenor.android.AndroidVersion
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.screens.main.coverage.CoverageDataSource
import com.dranenor.speedtestengine.PermissionsChecker
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import io.reactivex.Single

class EnableFeaturePolicyImpl(
    private val bgReportManager: BGReportManager,
    private val coverageDataSource: CoverageDataSource,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsManager: PermissionRequestManager,
) : EnableFeaturePolicy {

    override val state: Single<EnableFeatureState>
        get() = Single.fromCallable {
            // A null feature type means no prompt.
            val featureType = getFeatureType() ?: return@fromCallable EnableFeatureState.DoNotShow
            return@fromCallable EnableFeatureState.Show(featureType = featureType)
        }

    override fun setEnableFeatureFlowComplete(): Completable = Completable.fromCallable {
        coverageDataSource.setEnableFeatureFlowComplete()
    }

    @SuppressLint("NewApi")
    private fun getFeatureType(): FeatureType? {
        // The stored completion flag takes priority over every permission or opt-in check.
        if (coverageDataSource.isEnableFeatureFlowComplete) {
            return null
        }
        val androidVersion = AndroidVersion.getSdkVersion()
        // SDK 1 to 29 and SDK 30 have their own rules. Any other value, including 31 and above,
        // uses the 31 rules.
        return when (androidVersion) {
            in 1..29 -> getFeatureTypeV1(androidVersion)
            30 -> getFeatureTypeV30()
            else -> getFeatureTypeV31()
        }
    }

    @SuppressLint("InlinedApi")
    private fun getFeatureTypeV1(androidVersion: Int): FeatureType? {
        return when {
            // When background reports are not opted in, the prompt asks for background scanning
            // whatever the permissions are.
            !isBackgroundScanningEnabled() -> FeatureType.BackgroundScanning(false)
            hasLocation() && hasBackgroundLocation() -> null // Fully enabled
            // When opted in but not fully permitted, the prompt is shown only if the manager says
            // a listed permission can still be requested. SDK 29 adds background location to the
            // list. For example, SDK 28, opted in, location missing and still requestable gives
            // BackgroundScanning(false).
            permissionsManager.canRequestAnyPermissionAfterOnboarding(
                *when {
                    androidVersion >= 29 -> arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                    else -> arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            ) -> FeatureType.BackgroundScanning(false)
            else -> null
        }
    }

    @SuppressLint("NewApi")
    private fun getFeatureTypeV30(): FeatureType? {
        return when {
            // On SDK 30, missing location is asked for before opting in to background scanning.
            !isBackgroundScanningEnabled() -> when {
                !hasLocation() -> FeatureType.ForegroundLocation(false)
                else -> FeatureType.BackgroundScanning(false)
            }
            // Once opted in, background location is the only thing left to ask for.
            !hasBackgroundLocation() -> FeatureType.BackgroundLocation(false)
            else -> null
        }
    }

    @SuppressLint("NewApi")
    private fun getFeatureTypeV31(): FeatureType? {
        return when {
            // On SDK 31 and above, when everything is on but only coarse is granted, precise
            // location is requested. For example, opted in with background and coarse granted but
            // fine missing gives PreciseLocation.
            isBackgroundScanningEnabled() && hasBackgroundLocation() -> when {
                hasCoarseLocation() && !hasFineLocation() -> FeatureType.PreciseLocation
                else -> null
            }
            // Fine is granted but the feature is not fully on, so the prompt asks for whichever
            // piece is missing.
            hasFineLocation() -> when {
                isBackgroundScanningEnabled() -> FeatureType.BackgroundLocation(true)
                else -> FeatureType.BackgroundScanning(true)
            }
            // With coarse only and the feature not fully on, the prompt asks for precise location
            // and scanning together. With no location at all, the foreground prompt is shown.
            hasCoarseLocation() -> FeatureType.PreciseLocationAndBackgroundScanning
            else -> FeatureType.ForegroundLocation(true)
        }
    }

    private fun hasBackgroundLocation(): Boolean = permissionsChecker.isBackgroundLocationPermissionGranted

    private fun hasCoarseLocation(): Boolean = permissionsChecker.isCoarseLocationPermissionGranted

    private fun hasFineLocation(): Boolean = permissionsChecker.isFineLocationPermissionGranted

    private fun hasLocation(): Boolean = permissionsChecker.isLocationPermissionGranted

    /**
     * The BGReportManager opt-in is what counts as background scanning being enabled.
     */
    private fun isBackgroundScanningEnabled(): Boolean = bgReportManager.optIn
}
