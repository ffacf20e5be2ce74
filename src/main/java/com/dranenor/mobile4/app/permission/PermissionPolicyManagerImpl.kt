package com.dranenor.mobile4.app.permission

import com.dranenor.framework.VisibleForTesting
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.rx.manageWith
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

class PermissionPolicyManagerImpl(
    private val permissionRequestManager: PermissionRequestManager,
    private val autoRevokePolicy: AutoRevokePolicy,
    private val otpForLocationPermissionPolicy: OtpForLocationPermissionPolicy,
    private val permissionPolicyStatePublisher: PermissionsPolicyStatePublisher,
    private val onBoardingSettings: OnBoardingSettings
) : PermissionPolicyManager, PermissionPolicyManagerLifecycle {

    /**
     * Holds the results subscription between attach and detach.
     */
    private val lifecycleDisposables: CompositeDisposable = CompositeDisposable()

    /**
     *  Encapsulates the logic of handling the result depending on the type of the policy
     */
    private fun handlePermissionsResults(permissionsResult: List<PermissionState>) {
        // Auto-revoke has priority. If neither policy can handle the result, it is dropped.
        when {
            autoRevokePolicy.canHandleResult() -> {
                autoRevokePolicy.handlePermissionsResults(permissionsResult)
            }

            otpForLocationPermissionPolicy.canHandleResult() -> {
                otpForLocationPermissionPolicy.handlePermissionsResults(permissionsResult)
            }
        }
    }


    override fun attach() {
        permissionRequestManager.permissionRequestResultsObservable()
            .doOnNext {
                when (it) {
                    is PermissionRequestResult.BackedOut -> {
                        // Backing out of a prompt re-evaluates from scratch instead of handling
                        // partial results.
                        evaluateCurrentPolicyState()
                    }
                    is PermissionRequestResult.Complete -> {
                        handlePermissionsResults(it.results)
                    }
                }
            }
            .doOnSubscribe {
                // Evaluates once on subscribe, so a state is published as soon as attached, before
                // any result arrives.
                evaluateCurrentPolicyState()
            }
            .subscribeWith(alarmingObserverNoOp())
            .manageWith(lifecycleDisposables)
    }

    override fun detach() {
        // clear() rather than dispose() keeps the container usable for a later attach.
        lifecycleDisposables.clear()
    }

    override fun displayPermissions() {
        // display permissions that required an immediate display
        if (autoRevokePolicy.canExecute()) {
            // Only auto-revoke is shown on demand. The one-time-location policy runs only through
            // evaluation.
            autoRevokePolicy.executePolicy()
        }
    }

    /**
     * This is where all the policies will be checked if they are applicable
     * and will be correspondingly executed
     *
     * The order in which policies will be checked is determined by order of method invocation
     * in this method. For example, if autoRevokePolicy will be first in order,
     * it will be selected in case if it can handle call and else others won't be checked,
     * that means, first one that can be executed will be selected
     */
    @VisibleForTesting
    fun evaluateCurrentPolicyState() {
        // do nothing if not onboarded yet
        if (!onBoardingSettings.isOnBoardingCompleted()) {
            // Before onboarding completes nothing is published, so observers keep their previous
            // state.
            return
        }
        when {
            autoRevokePolicy.canExecute() -> {
                autoRevokePolicy.run()
            }
            otpForLocationPermissionPolicy.canExecute() -> {
                otpForLocationPermissionPolicy.run()
            }
            else -> {
                // With no applicable policy, NotRequired is published explicitly.
                permissionPolicyStatePublisher.publish(PermissionsPolicyState.NotRequired)
            }
        }
    }

    override fun observePolicyStateChanges(): Observable<PermissionsPolicyState> {
        return permissionPolicyStatePublisher.observePolicyStateChanges()
    }
}
