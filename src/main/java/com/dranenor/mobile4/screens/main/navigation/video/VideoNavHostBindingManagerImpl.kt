/*
 * Ties a video navigator to the life of a NavHostFragment through a lifecycle observer. On create,
 * the observer hands the fragment's NavController to the navigator. On destroy, it unbinds the
 * navigator. On each resume, it sends an open-screen analytics event. Each bind call adds a
 * separate observer.
 */
package com.dranenor.mobile4.screens.main.navigation.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.NavHostFragment
import com.dranenor.speedtest.video.VideoAnalyticsManager

class VideoNavHostBindingManagerImpl(
    private val navigator: VideoNavigator,
    private val analyticsManager: VideoAnalyticsManager
) : VideoNavHostBindingManager {

    override fun bind(videoHostFragment: NavHostFragment) {
        videoHostFragment.lifecycle.addObserver(
            VideoHostFragmentLifecycleObserver(navigator, videoHostFragment, analyticsManager)
        )
    }

    private class VideoHostFragmentLifecycleObserver(
        private val navigator: VideoNavigator,
        private val navHostFragment: NavHostFragment,
        private val analyticsManager: VideoAnalyticsManager
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            // The controller is read at ON_CREATE rather than when the observer is built, when the
            // fragment's NavController may not exist yet.
            val navController = navHostFragment.navController
            navigator.bind(navController)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            navigator.unbind()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // This runs on every resume, so coming back to the screen counts as another open
            // event.
            analyticsManager.sendOpenScreenEvent()
        }
    }
}
