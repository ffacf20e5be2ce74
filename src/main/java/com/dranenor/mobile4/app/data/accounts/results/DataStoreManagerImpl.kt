/*
 * Starts and clears the Amplify DataStore to follow the account sign-in state, beginning once the
 * Completable from onAppVisible completes. initialize watches observeSignInState and pairs each
 * state with a flag that is true when the previous state was SignInSuccess and the new one is not.
 * A signed-in state publishes the token as the account key, sets the user id and starts the store.
 * SignOut, or leaving SignInSuccess for another state, blanks the key and user id and clears the
 * store. Results reach callers through two BehaviorSubjects, so a late subscriber gets the latest
 * store state and key.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.DataStoreCategoryBehavior
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class DataStoreManagerImpl(
    private val appVisibilityDetector: AppVisibilityDetector,
    private val accountSignInManager: AccountSignInManager,
    private val dataStore: DataStoreCategoryBehavior = Amplify.DataStore,
    private val dataStoreDisposer: DataStoreDisposer
) : DataStoreManager {

    /**
     * Starts as UnAvailable, so a subscriber gets a value before any sign-in event arrives.
     */
    private val dataStoreStatePublisher = BehaviorSubject.createDefault<DataStoreState>(DataStoreState.UnAvailable)

    /**
     * handleSignOut resets the key to this same empty starting value.
     */
    private val accountKeyPublisher = BehaviorSubject.createDefault<String>("")

    override fun observeDataStoreState(): Observable<DataStoreState> = dataStoreStatePublisher

    private fun clearDataStore(amplifyInitializer: AmplifyInitializer) {
        // When initialize() returns false nothing is cleared or published, and the state stays as
        // it was.
        if (amplifyInitializer.initialize()) {
            dataStoreDisposer.disposeDataStoreObservers()
            dataStore.clear(
                {
                    timber.log.Timber.i("Data Store cleared and stopped")
                    // Success and failure both publish UnAvailable, so any clear attempt leaves
                    // the store unusable to callers.
                    publishDataStoreUnAvailable()
                },
                {
                    timber.log.Timber.e("Data Store could not be cleared or stopped $it")
                    O2DevMetrics.alarm(it)
                    publishDataStoreUnAvailable()
                })
        }
    }

    private fun publishDataStoreAvailable(userId: String) {
        dataStoreStatePublisher.onNext(DataStoreState.Available(userId))
    }

    private fun publishDataStoreUnAvailable() {
        dataStoreStatePublisher.onNext(DataStoreState.UnAvailable)
    }

    /**
     * Available is published only from this success callback, carrying the userId passed in.
     */
    private fun startDataStore(userId: String) {
        dataStore.start(
            {
                timber.log.Timber.i("Data Store started")
                publishDataStoreAvailable(userId)
            },
            {
                timber.log.Timber.e("Data Store could not start $it")
                O2DevMetrics.alarm(it)
                publishDataStoreUnAvailable()
            })
    }

    override fun observeAccountKey(): Observable<String> = accountKeyPublisher

    override fun initialize(amplifyInitializer: AmplifyInitializer) {
        appVisibilityDetector.onAppVisible()
            .subscribeWith(alarmingCompletableObserverOf {
                accountSignInManager
                    .observeSignInState()
                    .map { Pair(it, false) }
                    .scan { oldState, newState ->
                        val isExpired = (oldState.first is SignInState.SignInSuccess && newState.first !is SignInState.SignInSuccess)
                        Pair(newState.first, isExpired)

                    }
                    .subscribeWith(alarmingObserverOf {

                        // if the user is logged in
                        if (it.first is SignInState.SignInSuccess) {
                            val userId = (it.first as SignInState.SignInSuccess).userId
                            val token = (it.first as SignInState.SignInSuccess).token

                            // update oidc token
                            accountKeyPublisher.onNext(token)
                            // The user id is handed to the initializer before initialize() runs.
                            amplifyInitializer.setUserId(userId)

                            if (amplifyInitializer.initialize()) {
                                startDataStore(userId)
                            } else {
                                // The token has already been published at this point, so a failed
                                // init leaves a live key with an UnAvailable store.
                                publishDataStoreUnAvailable()
                            }

                            // account is signed out
                        } else if (it.first is SignInState.SignOut) {
                            handleSignOut(amplifyInitializer)
                        }
                        // any other sign-in state
                        else {
                            // True only for the first non-SignOut state right after a
                            // SignInSuccess.
                            if (it.second) {
                                timber.log.Timber.i("Signout detected, clearing DataStore")
                                handleSignOut(amplifyInitializer)
                            } else {
                                publishDataStoreUnAvailable()
                            }
                        }


                    }).nop("app scoped")
            }).nop("app scoped")
    }

    /**
     * Blanks the key and user id before clearing, so they are reset even if clearDataStore skips
     * the clear.
     */
    internal fun handleSignOut(amplifyInitializer: AmplifyInitializer) {
        accountKeyPublisher.onNext("")
        amplifyInitializer.setUserId("")
        clearDataStore(amplifyInitializer)
    }
}
