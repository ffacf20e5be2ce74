/*
 * Binds a small stats block made of an icon, a title text, a speed text and a ping value text.
 * LiveAppDetailLayoutBinding reuses it three times, calling bind on each included copy for jitter,
 * loss and ping. Because each bind searches only below the root it is given, the same four child
 * ids can exist once per copy without clashing. Standalone callers can instead inflate the block
 * through the inflate overloads, which also end in bind.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class LiveAppDetailBottomStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveDetailBottomStatsIcon;

  @NonNull
  public final TextView liveDetailBottomStatsSpeed;

  @NonNull
  public final TextView liveDetailBottomStatsTitle;

  @NonNull
  public final TextView liveDetailPingValue;

  /**
   * Only bind reaches this, after all four views are found, so each field is non-null.
   */
  private LiveAppDetailBottomStatsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveDetailBottomStatsIcon,
      @NonNull TextView liveDetailBottomStatsSpeed, @NonNull TextView liveDetailBottomStatsTitle,
      @NonNull TextView liveDetailPingValue) {
    this.rootView = rootView;
    this.liveDetailBottomStatsIcon = liveDetailBottomStatsIcon;
    this.liveDetailBottomStatsSpeed = liveDetailBottomStatsSpeed;
    this.liveDetailBottomStatsTitle = liveDetailBottomStatsTitle;
    this.liveDetailPingValue = liveDetailPingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAppDetailBottomStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAppDetailBottomStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this block's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.live_app_detail_bottom_stats_layout, parent, false);
    // A null parent with attachToParent set to true reaches addView on null, so callers pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAppDetailBottomStatsLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. If the icon
    // and speed text exist but the title is absent, the error names
    // live_detail_bottom_stats_title.
    missingId: {
      id = R.id.live_detail_bottom_stats_icon;
      ImageView liveDetailBottomStatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailBottomStatsIcon == null) {
        break missingId;
      }

      id = R.id.live_detail_bottom_stats_speed;
      TextView liveDetailBottomStatsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailBottomStatsSpeed == null) {
        break missingId;
      }

      id = R.id.live_detail_bottom_stats_title;
      TextView liveDetailBottomStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailBottomStatsTitle == null) {
        break missingId;
      }

      id = R.id.live_detail_ping_value;
      TextView liveDetailPingValue = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailPingValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after every lookup passes, so the
      // wrong root type gives ClassCastException.
      return new LiveAppDetailBottomStatsLayoutBinding((ConstraintLayout) rootView,
          liveDetailBottomStatsIcon, liveDetailBottomStatsSpeed, liveDetailBottomStatsTitle,
          liveDetailPingValue);
    }
    // When called from LiveAppDetailLayoutBinding.bind, this exception propagates straight through
    // that method and names the view missing inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
