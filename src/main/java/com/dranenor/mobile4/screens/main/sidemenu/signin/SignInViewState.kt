/*
 * Defines the closed set of states the sign-in view renders, each a data class holding only the
 * fields that state shows. The presenter picks one for each combination of credentials and sign-in
 * state. Because the class is sealed, a when over these states can be exhaustive.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

sealed class SignInViewState {

    data class InputControls(
            val email: String,
            val password: String,
            val signInButtonEnabled: Boolean
    ) : SignInViewState()

    data class Processing(
            val email: String,
            val password: String
    ) : SignInViewState()

    data class Success(
            val email: String,
            val signInButtonEnabled: Boolean
    ) : SignInViewState()

    data class Failed(
            val email: String,
            val password: String,
            val signInButtonEnabled: Boolean
    ) : SignInViewState()

    data class Unverified(
            val email: String
    ) : SignInViewState()
}
