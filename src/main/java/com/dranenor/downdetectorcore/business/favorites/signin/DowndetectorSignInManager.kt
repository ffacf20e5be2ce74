package com.dranenor.downdetectorcore.business.favorites.signin

import com.badoo.reaktive.observable.Observable

interface DowndetectorSignInManager {

    /**
     * Delegates report sign-in changes through this. The implementation ignores userId when
     * signedIn is false.
     */
    interface SignInListener {

        /**
         * @param signedIn true when a user has signed in and false when they have signed out
         * @param userId A unique identifier for the user
         */
        fun publishState(
            signedIn: Boolean,
            userId: String = "0"
        )
    }

    fun observeSignInState(): Observable<DdSignInState>

}
