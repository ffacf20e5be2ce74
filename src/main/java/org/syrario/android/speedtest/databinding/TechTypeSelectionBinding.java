/*
 * Binds a tech-type selection view made of a tab layout and a title text. inflate inflates the
 * layout directly into a required parent and binds that parent, so getRoot returns the parent.
 * bind can also be called on any view that already contains both children, and it throws a
 * NullPointerException naming the first missing ID.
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

import org.syrario.android.speedtest.gworld.R;

public final class TechTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final O2IconifiedTabLayout techTypeTabLayout;

  @NonNull
  public final TextView techTypeTitle;

  private TechTypeSelectionBinding(@NonNull View rootView,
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
  public static TechTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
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

      return new TechTypeSelectionBinding(rootView, techTypeTabLayout, techTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TechTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the content is added to the parent and
    // bind searches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent without an attach flag adds the inflated views to it.
    inflater.inflate(R.layout.view_map_tech_type_selection, parent);
    return bind(parent);
  }
}
