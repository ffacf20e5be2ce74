/*
 * Builds the navigator delegate for the host fragment that is currently bound. bind must be called
 * before buildDelegate, and unBind drops the host reference. The choice between tablet and phone
 * navigators is made again on each build, from the layout and the host's current child fragments.
 */
package com.dranenor.mobile4.screens.main.downdetector.navigation.delegates

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate
import org.syrario.android.speedtest.gworld.R

/*
    NOTES:
    - When a nav host exists we shouldn't use/create the tablet navigator.
 */
class NavigatorDelegateFactory(
    private val displayLayout: DowndetectorDisplayLayout,
) : DowndetectorNavigatorDelegate.Factory {

    private var fragmentHost: Fragment? = null

    /**
     * A tablet layout still gets the phone navigator when the host contains the nav host fragment.
     * For example, isTablet() true with a nav host present gives false.
     */
    private fun isTablet(): Boolean {
        val fragmentHostNavHostFragment =
            fragmentHost?.childFragmentManager?.findFragmentById(
                R.id.downdetectorNavHostFragment,
            ) as? NavHostFragment
        return displayLayout.isTablet() && fragmentHostNavHostFragment == null
    }

    fun bind(fragment: Fragment) {
        this.fragmentHost = fragment
    }

    override fun buildDelegate(): DowndetectorNavigatorDelegate {
        // Throws if bind was never called or unBind has already cleared the host.
        val host = fragmentHost ?: throw IllegalStateException("Trying to build a delegate without a fragment")
        return if (isTablet()) {
            TabletNavigatorDelegate(host)
        } else {
            PhoneNavigatorDelegate(host)
        }
    }

    fun unBind() {
        fragmentHost = null
    }
}
