/*
 * Fills in and reveals the host information panel: provider name and subtitle, server name and
 * location, and a pair of icons for connection type and device. updateProviderData maps a
 * UiProvider to text and icons, and updateServerData sets the server lines. The panel is switched
 * between INVISIBLE and VISIBLE, either at once or with a fade-in. Data updates and visibility are
 * independent, so values can be written while the panel is hidden.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup

import com.dranenor.mobile4.screens.ConnectionTypeIconFactory
import com.dranenor.mobile4.screens.main.internet.renderer.UiProvider
import com.dranenor.view.viewscope.ViewScope
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner

import org.syrario.android.speedtest.databinding.FragmentInternetBinding
import org.syrario.android.speedtest.databinding.ServerInfoBinding
import org.syrario.android.speedtest.gworld.R

class HostDisplayInformationViewHolder(context: Context,
                                       rootView: ViewGroup,
                                       resources: Resources,
                                       connectionTypeIconFactory: ConnectionTypeIconFactory)
    : InternetFragmentViewHolderBase(context, rootView, resources) {
    private val binding = FragmentInternetBinding.bind(rootView).hostInformationDisplay
    /**
     * Held so updateProviderData can turn the provider's connection type category into an icon
     * resource.
     */
    private val connectionTypeIconFactory = connectionTypeIconFactory

    private fun setConnectionIcon(binding: ServerInfoBinding, connectionTypeIcon: Int, deviceImageSource: Int) {
        binding.connectionDeviceImage.setImageResource(deviceImageSource)
        binding.connectionTypeImage.setImageResource(connectionTypeIcon)
    }

    private fun setProviderData(binding: ServerInfoBinding, providerName: String, providerSubtitle: String) {
        binding.speedtestProviderTitle.text = providerName
        binding.speedtestProviderSubtitle.text = providerSubtitle
    }

    private fun setServerData(binding: ServerInfoBinding, serverName: String, location: String) {
        binding.speedtestServerTitle.text = serverName
        binding.speedtestServerSubtitle.text = location
    }

    /**
     * Picks the device drawable from two flags. For example, VPN connected on a phone gives
     * ic_connection_phone_vpn, and no VPN on a tablet gives ic_connection_tablet. The connection
     * type icon passes through unchanged.
     */
    private fun updateProviderIcon(
        connectionTypeIcon: Int,
        isVpnConnected: Boolean,
        isTablet: Boolean
    ) {
        val deviceImageSource: Int = if (isVpnConnected) {
            if (isTablet) R.drawable.ic_connection_tablet_vpn else R.drawable.ic_connection_phone_vpn
        } else {
            if (isTablet) R.drawable.ic_connection_tablet else R.drawable.ic_connection_phone
        }

        setConnectionIcon(binding, connectionTypeIcon, deviceImageSource)
    }

    fun resetViews() {
        binding.root.visibility = View.INVISIBLE
    }

    fun showHostDisplayInformationImmediate() {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Fades the panel in from fully transparent even if it was already visible, so a repeat call
     * restarts the fade. withLayer renders the view through a hardware layer for the fade. The
     * animator is not started here; it is handed to a runner registered with the given ViewScope,
     * and the builder's last call creates and starts it.
     */
    fun showHostDisplayInformationTransition(viewScope: ViewScope) {
        val hostInformationView = binding.root
        if(hostInformationView.visibility != View.VISIBLE) {
            hostInformationView.visibility = View.VISIBLE
        }
        hostInformationView.alpha = 0f
        val animator = hostInformationView.animate()
            .alpha(1.0f)
            .withLayer()
        FFWdOnStopScopedAnimationRunner.newBuilder()
            .registerWithScope(viewScope)
            .manage(animator)
            .createAndStartAnimator()
    }

    fun updateProviderData(provider: UiProvider) {
        val providerName = provider.providerName()
        val connectionTypeIcon = connectionTypeIconFactory.getFromConnectionTypeCategory(provider.connectionType)
        // Fall back to the device model when there is no VPN endpoint
        val providerSubtitle = provider.vpnEndpoint ?: Build.MODEL
        setProviderData(binding, providerName, providerSubtitle)
        updateProviderIcon(connectionTypeIcon, provider.vpnConnected, provider.isTablet)
    }

    fun updateServerData(serverName: String, location: String) {
        setServerData(binding, serverName, location)
    }
}
