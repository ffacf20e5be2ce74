/*
 * Tracks the user id of the current API account. Each summary from the account manager is mapped
 * to an id. The id is stored in an atomic reference for direct reads and pushed to a
 * BehaviorSubject for streams. An empty summary publishes an empty id; otherwise the user's id is
 * published whether or not the user has an identity.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.speedtestapi.model.UserSummary

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

class StAccountUserIdPublisherImpl : StAccountUserIdPublisher {

    /**
     * Starts empty, so userId can be read before any summary arrives, while the stream stays
     * silent until one does.
     */
    private val userIdRef = AtomicReference("")
    private val userIdObservable: BehaviorSubject<String> = BehaviorSubject.create()

    override val userId: String
        get() = userIdRef.get()

    private fun publishAccountUserId(userId: String) {
        userIdRef.set(userId)
        userIdObservable.onNext(userId)
    }

    private fun publishAnonymousAccountUserId(userId: String) = publishAccountUserId(userId)
    private fun publishIdentifiedAccountUserId(userId: String) = publishAccountUserId(userId)
    private fun publishNoneAccountUserId() = publishAccountUserId("")

    override fun initialize(accountManager: AccountManager) {
        accountManager.observeApiAccount()
                .subscribeWith(object : AlarmingObserver<UserSummary>() {
                    override fun onNext(stAccount: UserSummary) {
                        if (stAccount.isEmpty()) {
                            publishNoneAccountUserId()
                            return
                        }

                        val user = stAccount.user
                        // isEmpty returns true for a null user, so reaching here means the user
                        // was non-null; this check satisfies the nullable type.
                        if (user != null) {
                            if (user.identity == null) {
                                publishAnonymousAccountUserId(user.userId)
                            } else {
                                publishIdentifiedAccountUserId(user.userId)
                            }
                        }
                    }
                })
                .nop("app scoped")
    }

    override fun observeUserId(): Observable<String> {
        // Drops repeats, so the same id published twice, for example anonymous and then
        // identified, is emitted once.
        return userIdObservable.distinctUntilChanged()
    }
}
