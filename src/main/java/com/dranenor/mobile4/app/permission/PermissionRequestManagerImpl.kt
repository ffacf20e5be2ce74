package com.dranenor.mobile4.app.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.UiThread

import com.dranenor.android.AndroidVersion
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicReference

private const val BACKGROUND_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
private const val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

@SuppressLint("CheckResult")
class PermissionRequestManagerImpl constructor(
    private val permissionsAccounting: PermissionsAccounting,
    private val permissionsManager: PermissionsManager,
    private val context: Context,
) : PermissionRequestManager, PermissionRequestManagerLifecycle {

    // Store permission rationale state prior to the permission request. This is evaluated on the
    // Activity only and stored here for later use in determining whether the user backed out of the
    // system dialog or not.
    private val requestToPreRequestShouldShowRationaleMap =
        mutableMapOf<Int, Map<String /* permission */, Boolean /* showRationale */>>()

    /**
     * Hot subjects with no replay: a subscriber added after an emission never receives it.
     */
    private val eventSubject: PublishSubject<PermissionRequestResult> = PublishSubject.create()
    private val requestSubject: PublishSubject<PermissionRequest> = PublishSubject.create()

    /**
     * Holds at most one Activity. While it is null, rationale lookups yield nothing.
     */
    private val activityRef = AtomicReference<Activity?>()

    private fun getShouldShowRationaleMap(
        permissions: List<String>
    ): Map<String, Boolean> {
        // Stays empty below Android 6.0 or with no attached Activity. isBackClick then finds no
        // entry to match, so it returns true only for an empty result list.
        val result = mutableMapOf<String, Boolean>()
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.M) {
            permissions.forEach { permission ->
                activityRef.get()?.let { activity ->
                    result[permission] =
                        activity.shouldShowRequestPermissionRationale(permission)
                }
            }
        }
        return result
    }

    /**
     * Always on, so isBackClick alone decides between BackedOut and Complete.
     */
    private fun isBackClickDetectionEnabled(): Boolean {
        return true
    }

    private fun isBackClick(
        requestCode: Int,
        systemDialogResults: List<SystemPermissionRequestResult>
    ): Boolean {
        // Do nothing for anything below Android 11.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return false
        }

        // Do nothing if we don't have a request code.
        if (requestCode == REQUEST_CODE_UNKNOWN) {
            return false
        }

        // Without a pre-request rationale mapping for this requestCode, treat it as a back click.
        val preRequestRationaleMap = requestToPreRequestShouldShowRationaleMap[requestCode]
            ?: return true

        // A denied permission whose shows rationale bit is unchanged from before the request is
        // taken as the system dialog having been backed out of. The background location permission
        // is ignored.
        for (pr in systemDialogResults) {
            // A missing pre-request entry reads as null, which never equals the result's Boolean,
            // so that permission is skipped.
            if (pr.permission == BACKGROUND_LOCATION_PERMISSION ||
                pr.grantResult ||
                pr.shouldShowRequestRationale != preRequestRationaleMap[pr.permission]
            ) {
                continue
            }
            // Example: fine denied with an unchanged rationale plus coarse granted leaves [coarse
            // granted], which is not a back click. Fine alone leaves an empty list, which is.
            if (pr.permission == FINE_LOCATION_PERMISSION) {
                // Re-evaluate the remaining results without the fine location permission.
                return isBackClick(
                    requestCode,
                    systemDialogResults.filter { it.permission != FINE_LOCATION_PERMISSION }
                )
            }
            return true
        }

        // No results at all are also treated as a back click.
        return systemDialogResults.isEmpty()
    }

    override fun attach(activity: Activity) {
        // getAndSet always stores the new Activity. Only re-attaching the same instance raises the
        // alarm; a different one replaces it silently.
        if (activityRef.getAndSet(activity) == activity) {
            O2DevMetrics.alarm(
                IllegalStateException(
                    "Trying to attach an Activity but it's already attached"
                )
            )
        }
    }

    override fun canRequestAnyPermissionAfterOnboarding(vararg permissions: String): Boolean {
        // False below Android 6.0 or with no attached Activity. True as soon as any one permission
        // would show a rationale.
        return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            false
        } else {
            var canRequest = false
            activityRef.get()?.run {
                for (permission in permissions) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        canRequest = true
                        break
                    }
                }
            }
            canRequest
        }
    }

    @SuppressLint("CheckResult")
    override fun canRequestAnyPermissionAfterOnboardingRx(
        vararg permissions: String
    ): Single<Boolean> {
        // Evaluated at subscription on the subscriber's thread, since no scheduler is set here.
        return Single.fromCallable { canRequestAnyPermissionAfterOnboarding(*permissions) }
    }

    override fun detach(activity: Activity) {
        // Clears only when this Activity is still the attached one, so a late detach of an old
        // Activity keeps a newer one attached.
        activityRef.compareAndSet(activity, null)
    }

    override fun permissionRequestComplete(
        requestCode: Int,
        results: List<SystemPermissionRequestResult>,
        screenName: String?
    ): Completable {
        // Runs on the main thread. Accounting receives every permission in the response, granted
        // or not, including back-outs.
        return Single.fromCallable {
            // Apply grant result side effects.
            permissionsAccounting.saveUserPermissionsResponse(
                results.map { it.permission }.toTypedArray()
            )

            // Apply analytics side effects.
            screenName?.let {
                results.recordAnalytics(
                    context,
                    screenName = it,
                    rePrompt = true,
                )
            }

            // Handle back click detection and map to the best result.
            if (isBackClickDetectionEnabled() && isBackClick(requestCode, results)) {
                PermissionRequestResult.BackedOut(requestCode = requestCode)
            } else {
                PermissionRequestResult.Complete(
                    requestCode = requestCode,
                    results = results.map {
                        PermissionState(
                            permission = it.permission,
                            granted = it.grantResult
                        )
                    }
                )
            }
        }.flatMapCompletable {
            // Emitted before permission state is refreshed. A BackedOut result completes without
            // any refresh.
            eventSubject.onNext(it)
            if (it is PermissionRequestResult.Complete) {
                // Update flows.
                permissionsManager.updatePermissionsState()
            } else {
                Completable.complete()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Prepare for the start of a permission request by saving the pre-request rationale state
     * and emitting the request with the [requestSubject].
     *
     * @param requestCode unique identifier for this request
     * @param permissions permissions to request
     */
    @UiThread
    override fun preparePermissionRequest(
        requestCode: Int,
        permissions: List<String>
    ): Completable {
        return Completable.fromCallable {
            // Taken before the system dialog shows, because a denial can change the rationale
            // flag. It is stored before the emit so a subscriber that launches the dialog finds
            // it. Any earlier entry for the same code is replaced.
            val preShouldShowRequestPermissionRequestMap = getShouldShowRationaleMap(permissions)
            requestToPreRequestShouldShowRationaleMap[requestCode] =
                preShouldShowRequestPermissionRequestMap
            requestSubject.onNext(
                PermissionRequest(
                    requestCode,
                    permissions
                )
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    @UiThread
    override fun permissionRequestObservable(): PublishSubject<PermissionRequest> {
        return requestSubject
    }

    @UiThread
    override fun permissionRequestResultsObservable(): PublishSubject<PermissionRequestResult> {
        return eventSubject
    }
}
