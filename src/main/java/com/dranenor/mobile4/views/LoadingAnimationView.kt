/*
 * Contract for views that start and stop a loading animation.
 */
package com.dranenor.mobile4.views

interface LoadingAnimationView {
    fun startAnimation()
    fun stopAnimation()
}
