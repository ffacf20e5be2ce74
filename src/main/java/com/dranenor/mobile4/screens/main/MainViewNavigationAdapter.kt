/*
 * Maps a main-view navigation index to a new fragment for that tab.
 */
package com.dranenor.mobile4.screens.main

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorFragment
import com.dranenor.mobile4.screens.main.maininternet.MainInternetFragment
import com.dranenor.mobile4.screens.main.maps.MapsFragment
import com.dranenor.mobile4.screens.main.navigation.RootContainerFragment
import com.dranenor.mobile4.screens.main.vpn.VpnFragment
import org.syrario.android.speedtest.gworld.R

class MainViewNavigationAdapter : MainView.NavigationAdapter {
    /**
     * Creates a new fragment on every call.
     */
    override fun createFragment(@MainView.NavigationItem navigationItem: Int): Fragment {
        // Indexes 0 to 4 are covered. Indexes 0 and 4 wrap their screen in a
        // RootContainerFragment, index 1 hosts a navigation graph, and any other value throws
        // IllegalArgumentException.
        return when (navigationItem) {
            0 -> RootContainerFragment.newInstance(MainInternetFragment.newInstance())
            1 -> NavHostFragment.create(R.navigation.video_test_navigation)
            2 -> DowndetectorFragment.newInstance()
            3 -> MapsFragment.newInstance()
            4 -> RootContainerFragment.newInstance(VpnFragment.create())
            else -> throw IllegalArgumentException("nav tab not accounted for: $navigationItem")
        }
    }
}
