/*
 * Binds the view_map_tech_type_selection layout, which is inflated straight into a caller-supplied
 * parent that then serves as the root. inflate attaches the views to parent and binds parent. bind
 * finds the tab layout and the title in that order and throws a NullPointerException naming the
 * first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.O2IconifiedTabLayout;

import org.syrario.android.speedtest.R;

public final class ViewMapTechTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final O2IconifiedTabLayout techTypeTabLayout;

  @NonNull
  public final TextView techTypeTitle;

  private ViewMapTechTypeSelectionBinding(@NonNull View rootView,
      @NonNull O2IconifiedTabLayout techTypeTabLayout, @NonNull TextView techTypeTitle) {
    this.rootView = rootView;
    this.techTypeTabLayout = techTypeTabLayout;
    this.techTypeTitle = techTypeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapTechTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the @NonNull annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent. bind then searches parent, so the returned view is not
    // used.
    inflater.inflate(R.layout.view_map_tech_type_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapTechTypeSelectionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // If tech_type_tab_layout is missing, the title is never looked up, and id still names the tab
    // layout when this block is left.
    missingId: {
      id = R.id.tech_type_tab_layout;
      O2IconifiedTabLayout techTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (techTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.tech_type_title;
      TextView techTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (techTypeTitle == null) {
        break missingId;
      }

      return new ViewMapTechTypeSelectionBinding(rootView, techTypeTabLayout, techTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
