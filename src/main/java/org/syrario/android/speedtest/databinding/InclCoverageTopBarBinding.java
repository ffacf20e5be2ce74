/*
 * Binds the coverage top bar, a ConstraintLayout root holding three TopBarButton views:
 * attribution and the best and most-common tech type header icons. inflate creates the layout
 * detached, optionally adds it to a parent, and hands the new root to bind. bind checks the three
 * buttons in declaration order and throws NullPointerException naming the first missing ID, so a
 * returned binding has all three set.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.R;

public final class InclCoverageTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarButton attributionIcon;

  @NonNull
  public final TopBarButton techTypeBestHeaderIcon;

  @NonNull
  public final TopBarButton techTypeMostCommonHeaderIcon;

  private InclCoverageTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarButton attributionIcon, @NonNull TopBarButton techTypeBestHeaderIcon,
      @NonNull TopBarButton techTypeMostCommonHeaderIcon) {
    this.rootView = rootView;
    this.attributionIcon = attributionIcon;
    this.techTypeBestHeaderIcon = techTypeBestHeaderIcon;
    this.techTypeMostCommonHeaderIcon = techTypeMostCommonHeaderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclCoverageTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclCoverageTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root, which
    // bind needs to cast, and not parent.
    View root = inflater.inflate(R.layout.incl_coverage_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclCoverageTopBarBinding bind(@NonNull View rootView) {
    // id is assigned only on the failure paths; the compiler accepts its use after the block
    // because every path that reaches the throw sets it first.
    int id;
    missingId: {
      TopBarButton attributionIcon = ViewBindings.findChildViewById(rootView, R.id.attribution_icon);
      if (attributionIcon == null) {
        id = R.id.attribution_icon;
        break missingId;
      }
      TopBarButton techTypeBestHeaderIcon = ViewBindings.findChildViewById(rootView, R.id.tech_type_best_header_icon);
      if (techTypeBestHeaderIcon == null) {
        id = R.id.tech_type_best_header_icon;
        break missingId;
      }
      TopBarButton techTypeMostCommonHeaderIcon = ViewBindings.findChildViewById(rootView, R.id.tech_type_most_common_header_icon);
      if (techTypeMostCommonHeaderIcon == null) {
        id = R.id.tech_type_most_common_header_icon;
        break missingId;
      }
      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new InclCoverageTopBarBinding((ConstraintLayout) rootView, attributionIcon,
          techTypeBestHeaderIcon, techTypeMostCommonHeaderIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
