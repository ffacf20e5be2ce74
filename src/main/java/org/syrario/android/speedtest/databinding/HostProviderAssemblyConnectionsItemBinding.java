/*
 * Binds the connections item layout and exposes its tab layout and title text view. inflate
 * requires a non-null parent, inflates the layout directly into it and binds the parent, so
 * getRoot returns that parent. bind looks up the tabs first, then the title, and throws on the
 * first one missing.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class HostProviderAssemblyConnectionsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final O2TabLayout bottomSheetConnectionTabs;

  @NonNull
  public final O2TextView connectionsItemTitleTextView;

  private HostProviderAssemblyConnectionsItemBinding(@NonNull View rootView,
      @NonNull O2TabLayout bottomSheetConnectionTabs,
      @NonNull O2TextView connectionsItemTitleTextView) {
    this.rootView = rootView;
    this.bottomSheetConnectionTabs = bottomSheetConnectionTabs;
    this.connectionsItemTitleTextView = connectionsItemTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HostProviderAssemblyConnectionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants by ID, and its generic result is cast to
      // the variable's type, so a view of another class under this ID fails with
      // ClassCastException at this assignment.
      O2TabLayout bottomSheetConnectionTabs = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_connection_tabs);
      if (bottomSheetConnectionTabs == null) {
        id = R.id.bottom_sheet_connection_tabs;
        break missingId;
      }
      O2TextView connectionsItemTitleTextView = ViewBindings.findChildViewById(rootView, R.id.connections_item_title_text_view);
      if (connectionsItemTitleTextView == null) {
        id = R.id.connections_item_title_text_view;
        break missingId;
      }
      return new HostProviderAssemblyConnectionsItemBinding(rootView, bottomSheetConnectionTabs,
          connectionsItemTitleTextView);
    }
    // For a missing title the message reads "Missing required view with ID: " followed by a name
    // ending in id/connections_item_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HostProviderAssemblyConnectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, because the views
    // are added straight into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.host_provider_assembly_connections_item, parent);
    return bind(parent);
  }
}
