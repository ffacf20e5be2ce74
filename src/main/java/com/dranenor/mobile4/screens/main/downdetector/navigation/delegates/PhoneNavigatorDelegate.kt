/*
 * Phone navigation for Downdetector, using the NavController of the nav host fragment inside the
 * given fragment. The controller is looked up once, at construction. If it is missing, an alarm is
 * raised and every controller-based call becomes a no-op. Tooltip handling uses the fragment's
 * activity instead. unbind clears only the controller, so tooltip links can still open afterwards.
 */
package com.dranenor.mobile4.screens.main.downdetector.navigation.delegates

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dranenor.mobile4.screens.main.downdetector.sitedetail.SiteDetailNavArguments
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate
import com.dranenor.speedtest.downdetector.presentation.navigation.Tooltip
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.gworld.R

class PhoneNavigatorDelegate(private var fragment: Fragment?) : DowndetectorNavigatorDelegate {

    /**
     * Stays null when no nav host was found at construction or after unbind, so navigation calls
     * do nothing.
     */
    private var navController: NavController? = null

    init {
        initialize()
    }

    private fun initialize() {
        val fragment = fragment ?: return
        val navHostFragment = fragment.childFragmentManager.findFragmentById(
            R.id.downdetectorNavHostFragment,
        ) as? NavHostFragment
        // Only reports the missing host; construction continues with a null controller.
        if (navHostFragment == null) {
            O2DevMetrics.alarm(IllegalStateException("Nav Host required"))
        }
        navController = navHostFragment?.navController
    }

    /**
     * Forward navigation slides in and out to the right, and popping back uses the left-sliding
     * animations.
     */
    private fun buildAnimationNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_enter_slide_right)
            .setExitAnim(R.anim.fragment_exit_slide_right)
            .setPopEnterAnim(R.anim.fragment_enter_slide_left)
            .setPopExitAnim(R.anim.fragment_exit_slide_left).build()
    }

    override fun navigateToDetails(siteItem: SiteItem, fromPush: Boolean) {
        // The detail screen receives the site and the fromPush flag through arguments built by
        // SiteDetailNavArguments.
        navController?.navigate(
            R.id.siteDetails,
            SiteDetailNavArguments.createArguments(siteItem, fromPush),
            buildAnimationNavOptions(),
        )
    }

    override fun navigateToSiteList() {
        // Pops one entry, so this returns to the list only when details are on top of the back
        // stack.
        navController?.popBackStack() // removes the last item details
    }

    override fun navigateToTooltipScreen(tooltip: Tooltip) {
        val activity = fragment?.activity ?: return
        // Only Methodology tooltips open anything: their URL goes to the system viewer via
        // ACTION_VIEW. Other tooltips are ignored.
        if (tooltip is Tooltip.Methodology) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tooltip.url)))
        }
    }

    override fun unbind() {
        navController = null
    }
}
