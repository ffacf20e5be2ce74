/*
 * Turns the interactor's policy changes and permission requests into PermissionsUiState events on
 * one PublishSubject. onReady subscribes to both interactor streams and keeps those subscriptions
 * in lifecycleDisposables. onUnReady clears them, while views stay subscribed to the subject.
 */
package com.dranenor.mobile4.views.permission

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.interactor.PermissionsInteractor
import com.dranenor.mobile4.app.permission.PermissionRequest
import com.dranenor.mobile4.app.permission.PermissionsPolicyState
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

internal class PermissionsPresenterImpl(private val permissionsInteractor: PermissionsInteractor) : PermissionsPresenter {

    /**
     * A PublishSubject replays nothing: observers get only states emitted after they subscribe,
     * and this one is never completed here.
     */
    private val uiEventSubject: PublishSubject<PermissionsUiState> = PublishSubject.create()
    private var lifecycleDisposables = CompositeDisposable()

    override fun observePermissionsUiState(): Observable<PermissionsUiState> {
        return uiEventSubject
    }

    /**
     * Calling onReady twice without onUnReady in between subscribes twice, so every state is
     * emitted twice.
     */
    override fun onReady() {
        permissionsInteractor.observePermissionPolicyChanges()
                .subscribeWith(alarmingObserverOf { policyState ->
                    handlePolicyState(policyState)
                }).manageWith(lifecycleDisposables)

        permissionsInteractor.observePermissionRequestObservable()
                .subscribe { newRequest ->
                    handleNewRequest(newRequest)
                }.manageWith(lifecycleDisposables)
    }

    override fun onUnReady() {
        lifecycleDisposables.clear()
    }

    private fun handlePolicyState(policyState: PermissionsPolicyState) {
        // AutoRevokePermissionsPolicyState emits nothing. OTP location yields a request with
        // REQUEST_AUTO_REVOKE_OTP_PERMISSION_CODE and the policy's permission list.
        // AutoRevokePrePrompt asks for the pre-prompt. Any other state reports that no permissions
        // are required.
        when (policyState) {
            is PermissionsPolicyState.AutoRevokePermissionsPolicyState -> {
                // do nothing!
            }
            is PermissionsPolicyState.OTPForLocationPermissionsPolicyState -> {
                uiEventSubject.onNext(PermissionsUiState.LaunchPermissionRequest(requestCode = REQUEST_AUTO_REVOKE_OTP_PERMISSION_CODE,
                        permissionsList = policyState.permissionsList))
            }
            is PermissionsPolicyState.AutoRevokePrePrompt -> {
                uiEventSubject.onNext(PermissionsUiState.LaunchPermissionPrePrompt)
            }
            else -> {
                uiEventSubject.onNext(PermissionsUiState.NoPermissionsRequired)
            }
        }
    }

    private fun handleNewRequest(newRequest: PermissionRequest) {
        uiEventSubject.onNext(PermissionsUiState.LaunchPermissionRequest(newRequest.requestCode, newRequest.permissionList))
    }
}
