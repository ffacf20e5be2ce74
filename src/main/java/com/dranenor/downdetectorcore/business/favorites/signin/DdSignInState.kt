/*
 * A user is either signed in with a user id, or signed out.
 */
package com.dranenor.downdetectorcore.business.favorites.signin

sealed class DdSignInState {

    data class SignedIn(
        val userId: String
    ) : DdSignInState()

    object SignedOut : DdSignInState()

}
