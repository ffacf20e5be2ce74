package com.dranenor.mobile4.app.data.accounts.signin

/**
 * Models the account sign in states,
 * Provides an abstraction layer between vpn sdk and our front end
 */
sealed class SignInState {
    object None : SignInState()
    object Anonymous : SignInState()
    object SignInProcessing : SignInState()
    object SignOut : SignInState()
    /**
     * token is filled from the account key.
     */
    data class SignInSuccess(val email: String, val token: String, val userId: String, val hash: String) : SignInState()
    data class SignInUnverified(val email: String) : SignInState()
    /**
     * message holds the API error code, or is empty for non-API failures.
     */
    data class SignInError(val error: String, val message: String) : SignInState()
}
