/*
 * Binds the connections item layout, whose tab strip and title text are both required. bind looks
 * them up in that order and throws, naming the first one missing. inflate merges the layout into a
 * parent supplied by the caller and binds that parent, so rootView is the caller's parent and not
 * a view created from the layout.
 */
package org.syrario.android.speedtest.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class HostProviderConnectionsItemBinding implements androidx.viewbinding.ViewBinding {

    private final View rootView;

    public final O2TabLayout connectionTabs;

    public final O2TextView itemTitle;

    private HostProviderConnectionsItemBinding(
        View rootView,
        O2TabLayout connectionTabs,
        O2TextView itemTitle
    ) {
        this.rootView = rootView;
        this.connectionTabs = connectionTabs;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static HostProviderConnectionsItemBinding bind(View rootView) {
        // id is updated before each lookup so the failure message names the view that was not
        // found.
        int id;
        id = R.id.bottom_sheet_connection_tabs;
        O2TabLayout connectionTabs = (O2TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (connectionTabs != null) {
            id = R.id.connections_item_title_text_view;
            O2TextView itemTitle = (O2TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle != null) {
                return new HostProviderConnectionsItemBinding(rootView, connectionTabs, itemTitle);
            }
        }
        // Example: if the tabs are found but the title is not, id is the title's ID, and
        // getResourceName gives its full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HostProviderConnectionsItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent
    ) {
        // A null parent is rejected up front because the layout goes into parent and parent itself
        // is then passed to bind as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated straight into the parent, which becomes the root
        inflater.inflate(R.layout.host_provider_assembly_connections_item, parent);
        return bind(parent);
    }

}
