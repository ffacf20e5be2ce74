/*
 * Closed set of states for the test's Lottie animation, which the animation coordinator derives
 * from each test stage.
 */
package com.dranenor.mobile4.screens.main.video.test

sealed class VideoTestAnimState {
    object None : VideoTestAnimState()
    object Stop : VideoTestAnimState()
    object FirstLoading : VideoTestAnimState()
    object Loading : VideoTestAnimState()
    object Terminating : VideoTestAnimState()
}
