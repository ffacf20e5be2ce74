/*
 * Keeps the bottom sheet's position and the server drawer view in step with the VPN connection
 * state. setVpnDrawerServerStatus first hides or collapses the sheet. It then runs an animated
 * transition on the drawer when isTransition is set and the state has changed, and a direct change
 * otherwise. Last, it stores the state in currentState for the next comparison.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import com.dranenor.mobile4.screens.main.vpn.UiState
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.vpn.VpnServerDrawerView
import org.syrario.android.speedtest.databinding.VpnServerDrawerBinding

class VpnServerStatusViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    var binding: VpnServerDrawerBinding
    lateinit var vpnServerDrawerView: VpnServerDrawerView
    /**
     * This is null before the first call, so the first transition call always counts as a change.
     */
    private var currentState: UiVpnConnectionState? = null

    init {
        binding = VpnServerDrawerBinding.bind(rootView)
        vpnServerDrawerView = binding.vpnServerDrawer
    }

    fun setVpnDrawerServerStatus(state: UiState, isTransition: Boolean, shouldBeHided: Boolean) {
        if (shouldBeHided) {
            hideBottomSheet()
        } else {
            // The sheet is collapsed only when its behavior is hideable. During a transition an
            // expanded sheet (state 3) stays expanded.
            if (bottomSheetBehavior.isHideable) {
                if (!isTransition) {
                    showBottomSheetCollapsed()
                } else if (bottomSheetBehavior.state != 3 // expanded
                ) {
                    showBottomSheetCollapsed()
                }
            }
        }
        // Sends transition states only when there is a state change.
        if (isTransition && state.vpnState.connectionState != currentState) {
            val connectionState = state.vpnState.connectionState
            when (connectionState) {
                UiVpnConnectionState.CONNECTING ->
                    vpnServerDrawerView.transitionToOnConnecting(state)
                UiVpnConnectionState.CONNECTED ->
                    vpnServerDrawerView.transitionToOnConnected(state)
                UiVpnConnectionState.DISCONNECTING ->
                    vpnServerDrawerView.transitionToOnDisconnecting(state)
                // DISCONNECTED has no transition variant and uses changeToOnDisconnected in both
                // branches.
                UiVpnConnectionState.DISCONNECTED ->
                    vpnServerDrawerView.changeToOnDisconnected(state)
            }
        } else {
            // Calls without transition, and repeats of the same state, apply the state without
            // animation. For example, two CONNECTING updates in a row animate once and then change
            // directly.
            val connectionState = state.vpnState.connectionState
            when (connectionState) {
                UiVpnConnectionState.CONNECTING -> vpnServerDrawerView.changeToOnConnecting(state)
                UiVpnConnectionState.CONNECTED -> vpnServerDrawerView.changeToOnConnected(state)
                UiVpnConnectionState.DISCONNECTING ->
                    vpnServerDrawerView.changeToOnDisconnecting(state)
                UiVpnConnectionState.DISCONNECTED ->
                    vpnServerDrawerView.changeToOnDisconnected(state)
            }
        }
        // The state is recorded after either branch, even when the sheet was hidden.
        currentState = state.vpnState.connectionState
    }
}
