/*
 * Decides which permissions to prompt for again after the accounting object reports a permission
 * auto-reset, and sends that prompt through the request manager. canExecute and canHandleResult
 * both depend on that same detection. run reads the last published policy state and then either
 * publishes a pre-prompt state or calls executePolicy. executePolicy picks a permission list for
 * the platform version, prepares the request and publishes the auto-revoke state. Prompt results
 * come back through handlePermissionsResults, which either prompts again through executePolicy or
 * marks the auto-reset as completed.
 */
package com.dranenor.mobile4.app.permission

import android.Manifest
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtest.app.permissions.PermissionsChecker

/**
 * Tracks permission auto-revoke and sets appropriate state of onboarding flow
 * so that proper action is taken in case when user interacts with permission prompts
 * after the permissions were auto-revoked
 */
@OpenForTesting
open class AutoRevokePolicy(
    private val permissionsAccounting: PermissionsAccounting,
    private val permissionsChecker: PermissionsChecker,
    private val permissionRequestManager: PermissionRequestManager,
    private val permissionPolicyStatePublisher: PermissionsPolicyStatePublisher,
    private val permissionsUtil: PermissionsUtils
) : PermissionPolicy {

    /**
     * True only when location is not granted and the device runs Android 11 or later; on older
     * versions it is false whatever the grant is.
     */
    private fun foregroundLocationDeniedAtLeast11(): Boolean {
        return !permissionsChecker.isLocationPermissionGranted() &&
                permissionsUtil.isAtLeastAndroid11()
    }

    /**
     * Both this and canHandleResult read the same accounting flag, so executing and handling
     * results are allowed during the same window.
     */
    override fun canExecute(): Boolean {
        return permissionsAccounting.isAutoResetDetected()
    }

    override fun canHandleResult(): Boolean {
        return permissionsAccounting.isAutoResetDetected()
    }

    /**
     *  determines if at least one of the Permissions is denied
     *  if at least one of permission was denied, policy triggers permissions prompt
     */
    fun executePolicy() {
        // If location was downgraded before the auto-revoke, the reset is recorded as completed
        // and the method returns without preparing a request or publishing a state.
        if (permissionsAccounting.isLocationDowngradedBeforeAutoRevoke()) {
            permissionsAccounting.markAutoResetCompleted()
            return
        }
        // Devices before Android 11 use getPermissionsRequiredPre11, and all others use
        // getPermissionsRequired11.
        val permissions =
            if (permissionsUtil.isPreAndroid11()) {
                getPermissionsRequiredPre11()
            } else {
                getPermissionsRequired11()
            }
        // observer will handle the result
        permissionRequestManager.preparePermissionRequest(
            9997,
            permissions
        ).subscribe()
        // This state is published only on the path that prepared a request; the early return above
        // skips it.
        permissionPolicyStatePublisher.publish(PermissionsPolicyState.AutoRevokePermissionsPolicyState)
    }


    /**
     * determines which permissions are required.
     * This list will be used to generate the permission prompt
     * */
    @VisibleForTesting
    fun getPermissionsRequired11(): List<String> {
        // A phone-state entry is wanted only when the permission is denied and the request manager
        // says it can no longer be requested after onboarding.
        val isPhoneStatePermissionDenied = !permissionsChecker.isTelephonyPermissionGranted()
        val shouldShowPhoneStatePrePrompt =
            isPhoneStatePermissionDenied &&
                    !permissionRequestManager
                        .canRequestAnyPermissionAfterOnboarding(
                            Manifest.permission.READ_PHONE_STATE
                        )

        val isCoarseLocationPermissionDenied =
            !permissionsChecker.isCoarseLocationPermissionGranted()
        val shouldShowCoarseLocationPrePrompt =
            isCoarseLocationPermissionDenied &&
                    !permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )

        val isFineLocationPermissionDenied =
            !permissionsChecker.isFineLocationPermissionGranted()
        // Fine location is added only when it is denied, it cannot be requested, and either coarse
        // is also being added or background is still granted. For example, coarse granted,
        // background not granted and fine denied gives false.
        val shouldShowFineLocationPrePrompt =
            isFineLocationPermissionDenied &&
                    (shouldShowCoarseLocationPrePrompt ||
                            permissionsChecker.isBackgroundLocationPermissionGranted()) &&
                    !permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )

        // On Android 10 and later, background location must still be requestable; below 10 that
        // check is skipped. Both branches also need foreground location granted, background not
        // granted and no phone-state entry, so a phone-state entry always suppresses the
        // background one.
        val shouldShowBgLocationPrePrompt =
            if (permissionsUtil.isAtLeastAndroid10()) {
                !permissionsChecker.isBackgroundLocationPermissionGranted() &&
                        permissionsChecker.isLocationPermissionGranted() &&
                        permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) &&
                        !shouldShowPhoneStatePrePrompt
            } else {
                !permissionsChecker.isBackgroundLocationPermissionGranted() &&
                        permissionsChecker.isLocationPermissionGranted() &&
                        !shouldShowPhoneStatePrePrompt
            }

        // The flags are passed in the order coarse, fine, background, phone state.
        return permissionStrings(
            shouldShowCoarseLocationPrePrompt,
            shouldShowFineLocationPrePrompt,
            shouldShowBgLocationPrePrompt,
            shouldShowPhoneStatePrePrompt
        )
    }

    /**
     * determines which permissions are required.
     * This list will be used to generate the permission prompt
     * */
    @VisibleForTesting
    fun getPermissionsRequiredPre11(): List<String> {
        val isPhoneStatePermissionDenied = !permissionsChecker.isTelephonyPermissionGranted()
        val shouldShowPhoneStatePrePrompt =
            isPhoneStatePermissionDenied &&
                    !permissionRequestManager
                        .canRequestAnyPermissionAfterOnboarding(
                            Manifest.permission.READ_PHONE_STATE
                        )

        // Because && binds tighter than ||, the last group means that fine and coarse are both
        // requestable, or location is granted. Background is flagged only on Android 10 and later,
        // when it is not granted, cannot be requested, and there is no phone-state entry.
        val isContAccessCoarseLocationDenied =
            !permissionsChecker.isBackgroundLocationPermissionGranted() &&
                !shouldShowPhoneStatePrePrompt &&
                permissionsUtil.isAtLeastAndroid10() &&
                !permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) &&
                // background location is only checked when foreground location
                // can be requested or is already granted
                (permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) &&
                        permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) ||
                        permissionsChecker.isLocationPermissionGranted())

        // With no phone-state entry and coarse still requestable, coarse is added if it is denied
        // on Android 10 or later. Otherwise it is added only if it is denied and no longer
        // requestable. For example, a phone-state entry together with a denied but requestable
        // coarse goes to the else branch and gives false. Fine location below follows the same
        // rule.
        val shouldShowCoarseLocationPrePrompt =
            if (
                !shouldShowPhoneStatePrePrompt &&
                permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                !permissionsChecker.isCoarseLocationPermissionGranted() &&
                        permissionsUtil.isAtLeastAndroid10()
            } else {
                !permissionsChecker.isCoarseLocationPermissionGranted() &&
                        !permissionRequestManager
                            .canRequestAnyPermissionAfterOnboarding(
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
            }
        val shouldShowFineLocationPrePrompt =
            if (
                !shouldShowPhoneStatePrePrompt &&
                permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                !permissionsChecker.isFineLocationPermissionGranted() &&
                        permissionsUtil.isAtLeastAndroid10()
            } else {
                !permissionsChecker.isFineLocationPermissionGranted() &&
                        !permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
            }

        // Here the background position receives isContAccessCoarseLocationDenied.
        return permissionStrings(
            shouldShowCoarseLocationPrePrompt,
            shouldShowFineLocationPrePrompt,
            isContAccessCoarseLocationDenied,
            shouldShowPhoneStatePrePrompt
        )
    }

    /**
     * Prompts again when the results hold no background-location entry, the device is on Android
     * 10 or later, and foreground location is not denied on Android 11 or later. Any other case
     * marks the auto-reset as completed, so on Android 9 every result leads to completion.
     */
    override fun handlePermissionsResults(permissionsStates: List<PermissionState>) {
        val isNoPermissionsGranted = permissionsStates
            .firstOrNull {
                it.permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
            } == null &&
                !permissionsUtil.isPreAndroid10() &&
                !foregroundLocationDeniedAtLeast11()
        if (isNoPermissionsGranted) {
            executePolicy()
        } else {
            permissionsAccounting.markAutoResetCompleted()
        }
    }

    /**
     * Takes only the first policy state emitted, or NotRequired if the stream completes empty.
     * NotRequired moves the flow to AutoRevokePrePrompt, an existing AutoRevokePrePrompt is left
     * unchanged, and any other state calls executePolicy.
     */
    override fun run() {
        permissionPolicyStatePublisher.observePolicyStateChanges()
            .first(PermissionsPolicyState.NotRequired)
            .subscribe { state ->
                when (state) {
                    is PermissionsPolicyState.NotRequired -> {
                        permissionPolicyStatePublisher
                            .publish(PermissionsPolicyState.AutoRevokePrePrompt)
                    }
                    is PermissionsPolicyState.AutoRevokePrePrompt -> {
                        // do nothing
                    }
                    else -> executePolicy()
                }
            }
            .dispose()
    }
}
