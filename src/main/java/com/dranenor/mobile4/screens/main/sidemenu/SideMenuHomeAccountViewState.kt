package com.dranenor.mobile4.screens.main.sidemenu

/** Defines states describing the authentication status of the user. */
sealed class SideMenuHomeAccountViewState {
    /** Defines a state for an unidentified user. */
    object Unidentified : SideMenuHomeAccountViewState()

    /**
     * Defines a state for an identified, authenticated, user.
     *
     * @property email The user's provided email address associated with their account.
     */
    data class Identified(val email: String) : SideMenuHomeAccountViewState()
}
