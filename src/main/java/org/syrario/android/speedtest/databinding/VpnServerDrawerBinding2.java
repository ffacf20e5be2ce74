/*
 * Binds a drawer with three state panels inside a FrameLayout root: a finding-server panel, a
 * connected-server panel and an unconnected panel. bind finds each panel by id and wraps it in its
 * own nested binding, so the caller gets typed access to every panel's children through one
 * object. inflate creates R.layout.vpn_server_drawer and delegates to bind.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class VpnServerDrawerBinding2 implements ViewBinding {
    private final FrameLayout rootView;
    public final FindingServerBinding vpnFindingServer;
    public final ServerInfoBinding2 vpnServerConnected;
    public final ServerSelectionBinding vpnUnconnectedState;

    private VpnServerDrawerBinding2(FrameLayout rootView, FindingServerBinding vpnFindingServer, ServerInfoBinding2 vpnServerConnected, ServerSelectionBinding vpnUnconnectedState) {
        this.rootView = rootView;
        this.vpnFindingServer = vpnFindingServer;
        this.vpnServerConnected = vpnServerConnected;
        this.vpnUnconnectedState = vpnUnconnectedState;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VpnServerDrawerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vpn_server_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpnServerDrawerBinding2 bind(@NonNull View rootView) {
        // Unlike the sibling bindings, id is assigned only on the failure branches, each naming
        // the first panel not found.
        int id;
        View vpnFindingServer = ViewBindings.findChildViewById(rootView, R.id.vpn_finding_server);
        if (vpnFindingServer != null) {
            FindingServerBinding findingServerBinding = FindingServerBinding.bind(vpnFindingServer);
            View vpnServerConnected = ViewBindings.findChildViewById(rootView, R.id.vpn_server_connected);
            if (vpnServerConnected != null) {
                // Each nested bind runs right after its panel is found and before the next lookup.
                // If ServerInfoBinding2.bind throws, its message names the inner view, and
                // vpn_unconnected_state is never checked.
                ServerInfoBinding2 serverInfoBinding = ServerInfoBinding2.bind(vpnServerConnected);
                View vpnUnconnectedState = ViewBindings.findChildViewById(rootView, R.id.vpn_unconnected_state);
                if (vpnUnconnectedState != null) {
                    // The root is cast to FrameLayout only here, after all three panels are found
                    // and bound.
                    return new VpnServerDrawerBinding2((FrameLayout) rootView, findingServerBinding, serverInfoBinding, ServerSelectionBinding.bind(vpnUnconnectedState));
                }
                id = R.id.vpn_unconnected_state;
            } else {
                id = R.id.vpn_server_connected;
            }
        } else {
            id = R.id.vpn_finding_server;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
