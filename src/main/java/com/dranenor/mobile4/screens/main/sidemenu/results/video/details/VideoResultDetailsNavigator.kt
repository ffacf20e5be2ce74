/*
 * Wraps a fragment stack navigator for the details screen. Going back to the result history pops
 * the top fragment, and the navigator is set to null on ON_DESTROY, after which navigation calls
 * do nothing.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator

@OpenForTesting
class VideoResultDetailsNavigator(
    private var navigator: FragmentStackNavigator?
) : LifecycleObserver {

    fun navigateToResultHistory() {
        navigator?.popFragment()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        navigator = null
    }
}
