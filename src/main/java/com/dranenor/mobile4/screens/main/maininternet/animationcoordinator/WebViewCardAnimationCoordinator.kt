/*
 * Declares fading a web view card in to a given alpha and out.
 */
package com.dranenor.mobile4.screens.main.maininternet.animationcoordinator

import android.view.View

interface WebViewCardAnimationCoordinator {
    fun fadeIn(view: View, alphaValue: Float)
    fun fadeOut(view: View)
}
