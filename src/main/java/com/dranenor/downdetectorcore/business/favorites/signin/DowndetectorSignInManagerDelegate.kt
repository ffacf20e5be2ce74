package com.dranenor.downdetectorcore.business.favorites.signin

/**
 * The manager calls setListener before bind, so a delegate may publish state from inside bind and
 * it will reach consumers.
 */
interface DowndetectorSignInManagerDelegate {

    /**
     * Use thie method to bind to and pull any services that you might need to
     * let you know if the user is signed in.
     */
    fun bind()

    /**
     * Service delegates will want to pass an implementation of [DowndetectorSignInManager.SignInListener]
     * to know what the signed in state of the user is. If the user is signed in,
     * then [DowndetectorSignInManager.SignInListener.publishState] should reflect
     * that state to consumers. This method gives [DowndetectorSignInManager] a chance
     * to provide it's signed in state to all delegates, so they can publish their
     * signed in state to consumers,
     */
    fun setListener(signInListener: DowndetectorSignInManager.SignInListener)

}
