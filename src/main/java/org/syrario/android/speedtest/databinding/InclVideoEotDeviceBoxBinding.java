/*
 * Wraps the incl_video_eot_device_box layout, exposing a label, an icon and the icon's container
 * under a root ConstraintLayout. The layout ids differ from the field names: deviceLabel is the
 * view with id description, and deviceIcon is the view with id icon. Inflation goes through bind,
 * which requires all three children before it constructs the binding.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class InclVideoEotDeviceBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView deviceLabel;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * The parameters keep the layout id names (description, icon) and are stored under the field
   * names deviceLabel and deviceIcon.
   */
  private InclVideoEotDeviceBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView description, @NonNull ImageView icon,
      @NonNull FrameLayout iconContainer) {
    this.rootView = rootView;
    this.deviceLabel = description;
    this.deviceIcon = icon;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclVideoEotDeviceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclVideoEotDeviceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs; the
    // parent is attached to only through addView below.
    View root = inflater.inflate(R.layout.incl_video_eot_device_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclVideoEotDeviceBoxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is reassigned before each of the three lookups. If description and icon exist but
    // icon_container does not, id holds R.id.icon_container on exit, and the error names that
    // resource.
    missingId: {
      id = R.id.description;
      O2TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when every child was found.
      return new InclVideoEotDeviceBoxBinding((ConstraintLayout) rootView, description, icon,
          iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
