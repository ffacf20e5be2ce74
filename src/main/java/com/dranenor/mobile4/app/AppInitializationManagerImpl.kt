package com.dranenor.mobile4.app

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.atomic.AtomicReference

/**
 * Concrete AppInitializationManager Implementation
 *
 * Runs the components initialization of AppInitializer once and tracks its state.
 */

class AppInitializationManagerImpl(
        private val appInitializer: AppInitializer
) : AppInitializationManager {

    private var appInitializationState =
            AtomicReference<AppInitializationState>(AppInitializationState.NotInitialized)
    @Volatile
    private var appInitializationSubject = CompletableSubject.create()


    private fun initializeAppInternal() {
        val appInitializationDisposable = appInitializer.initializeComponents()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    // A failed run hands out a fresh subject and allows a later retry.
                    val failedSubject = appInitializationSubject
                    appInitializationSubject = CompletableSubject.create()
                    appInitializationState.set(AppInitializationState.NotInitialized)
                    failedSubject.onError(error)
                }
                .subscribeWith(
                        alarmingCompletableObserverOf {
                            // State is set before the subject completes, so subscribers already
                            // see isAppInitialized() return true.
                            appInitializationState.set(AppInitializationState.Initialized)
                            appInitializationSubject.onComplete()
                        }
                )
        // The subscription is neither stored nor disposed, so initialization runs to completion.
        appInitializationDisposable.nop("Needs to complete")
    }

    /**
     * Initialize the app (at most 1 time)
     * @return Completable that represents the app being initialized
     */
    override fun initializeApp(): Completable {

        // compareAndSet lets only the first caller start initialization; later or concurrent calls
        // just receive the shared subject.
        if (appInitializationState.compareAndSet(
                        AppInitializationState.NotInitialized,
                        AppInitializationState.Initializing
                )
        ) {
            initializeAppInternal()
        }

        // A completed CompletableSubject also completes subscribers that arrive after completion.
        return appInitializationSubject

    }

    /**
     * Gets the current initialization completion state
     * @return boolean representing the app initialization completion state
     */
    override fun isAppInitialized(): Boolean {
        return appInitializationState.get() == AppInitializationState.Initialized
    }

    /**
     * Access if splash screen should be kept from closing, until
     * isAppInitialized can return true
     * @return true if the splash screen should block terminating
     */
    override fun keepSplashScreenOnWhenInitialized() : Boolean {
        return true
    }

}
