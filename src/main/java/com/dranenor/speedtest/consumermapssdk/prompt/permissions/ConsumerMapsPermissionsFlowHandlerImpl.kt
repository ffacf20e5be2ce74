/*
 * Launches Android runtime permission dialogs from a host fragment and reports the answers to
 * AppPermissionsManagerProxy. initialize must run first: it stores the fragment, observes its
 * lifecycle and registers two activity-result launchers, one for a single permission and one for
 * several. launchPermissionFlow subscribes to preparePermissionRequest, then wraps the matching
 * launcher in a Single. The result map goes to handlePermissionsResult, which adds rationale flags
 * and commits through permissionRequestComplete. Every subscription sits in one
 * CompositeDisposable, which terminate disposes on ON_DESTROY.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.permissions

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.SingleEmitter
class ConsumerMapsPermissionsFlowHandlerImpl(
    private val permissionsManagerProxy: AppPermissionsManagerProxy
) : ConsumerMapsPermissionsFlowHandler,
    ConsumerMapsPermissionsFlowHandler.Initializer,
    LifecycleObserver {

    /**
     * After terminate disposes it, RxJava disposes anything added later at once, so this instance
     * cannot be reused after its fragment is destroyed.
     */
    private val lifecycleDisposables = CompositeDisposable()

    private var fragmentHost: Fragment? = null
    private var singlePermissionLauncher: SinglePermissionLauncher? = null
    private var multiplePermissionsLauncher: MultiPermissionLauncher? = null

    /**
     * Turns the permission-to-granted map into (permission, granted,
     * shouldShowRequestPermissionRationale) triples; for example, {CAMERA: false} becomes (CAMERA,
     * false, the fragment's rationale answer).
     */
    private fun handlePermissionsResult(requestCode: Int, map: Map<String, Boolean>) {
        val fragment = fragmentHost
        // A result that arrives after terminate cleared the host is alarmed and dropped, because
        // the rationale flag needs the fragment.
        if (fragment == null) {
            O2DevMetrics.alarm(
                RuntimeException("Received a permission result when the host fragment was null")
            )
            return
        }
        val results = map.map {
            Triple(
                it.key,
                it.value,
                fragment.shouldShowRequestPermissionRationale(it.key)
            )
        }
        val disposable = permissionsManagerProxy.permissionRequestComplete(requestCode, results)
            .subscribe()
        disposable.manageWith(lifecycleDisposables)
    }

    private fun Disposable.manageWith(disposable: CompositeDisposable) {
        disposable.add(this)
    }

    override fun initialize(fragment: Fragment) {
        this.fragmentHost = fragment
        // Registering as an observer lets terminate run on ON_DESTROY.
        fragment.lifecycle.addObserver(this)

        // The launcher constructors call registerForActivityResult, so initialize has to run while
        // the fragment can still register.
        singlePermissionLauncher = SinglePermissionLauncher(fragment)
        multiplePermissionsLauncher = MultiPermissionLauncher(fragment)
    }

    override fun launchPermissionFlow(requestCode: Int, permissions: List<String>) {
        if (
            singlePermissionLauncher == null ||
            multiplePermissionsLauncher == null
        ) {
            throw IllegalStateException("Must initialize first")
        }

        // This is subscribed before the dialog launches, but the launch does not wait for it to
        // complete.
        val disp = permissionsManagerProxy.preparePermissionRequest(requestCode, permissions)
            .subscribe()
        disp.manageWith(lifecycleDisposables)

        // Exactly one permission uses the single-permission contract; zero or several use the
        // multiple contract, so an empty list launches with an empty array.
        if (permissions.size == 1) {
            singlePermissionLauncher
                ?.launch(permissions[0])
                ?.subscribeWith(
                    alarmingSingleObserverOf<Map<String, Boolean>>(
                        fnOnSuccess = {
                            handlePermissionsResult(requestCode, it)
                        }
                    )
                )
                ?.manageWith(lifecycleDisposables)
        } else {
            multiplePermissionsLauncher
                ?.launch(permissions)
                ?.subscribeWith(
                    alarmingSingleObserverOf<Map<String, Boolean>>(
                        fnOnSuccess = {
                            handlePermissionsResult(requestCode, it)
                        }
                    )
                )
                ?.manageWith(lifecycleDisposables)
        }
    }

    /**
     * Clears the fragment and launchers, so a later launchPermissionFlow throws until initialize
     * runs again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun terminate() {
        fragmentHost = null
        singlePermissionLauncher = null
        multiplePermissionsLauncher = null
        lifecycleDisposables.dispose()
    }

    /**
     * Due to the limitation of having to register before host fragment
     * is in the CREATED state, with the [Initializer] pattern we have a delayed init
     */
    private class MultiPermissionLauncher(host: ActivityResultCaller) {
        /**
         * Registered in the constructor; the callback completes whichever emitter the latest
         * subscription stored.
         */
        private val activityLauncher =
            host.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                emitter.onSuccess(it)
            }

        /**
         * Set only when the Single from launch is subscribed; each subscription replaces it, so
         * only the latest subscriber gets the result.
         */
        private lateinit var emitter: SingleEmitter<Map<String, Boolean>>

        /**
         * Nothing is launched until the returned Single is subscribed.
         */
        fun launch(permissions: List<String>) = Single.create<Map<String, Boolean>> {
            emitter = it
            activityLauncher.launch(permissions.toTypedArray())
        }
    }

    /**
     * Due to the limitation of having to register before host fragment
     * is in the CREATED state, with the [Initializer] pattern we have a delayed init
     */
    private class SinglePermissionLauncher(host: ActivityResultCaller) {
        private val activityResultLauncher =
            host.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // Wraps the single boolean as a one-entry map keyed by the stored permission, so
                // both launchers feed the same result handler.
                emitter.onSuccess(mapOf(permission to it))
            }

        private lateinit var emitter: SingleEmitter<Map<String, Boolean>>
        private lateinit var permission: String

        /**
         * The permission is stored as soon as launch is called, while the emitter is stored only
         * on subscription.
         */
        fun launch(permission: String): Single<Map<String, Boolean>> = run {
            this.permission = permission
            Single.create<Map<String, Boolean>> {
                emitter = it
                activityResultLauncher.launch(permission)
            }
        }
    }
}
