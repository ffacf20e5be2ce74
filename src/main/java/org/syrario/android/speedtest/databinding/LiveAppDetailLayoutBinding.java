/*
 * Binds the live app detail screen, rooted in a ScrollView. It holds the app's icon and name,
 * speed and data-used values with their units and icons, a divider, an inactive notice and three
 * nested stats blocks. bind looks up each child in field order. For each stats block it first
 * finds the included root as a plain View and then delegates to
 * LiveAppDetailBottomStatsLayoutBinding.bind, keeping the nested binding instead of the view. Any
 * absent view stops the lookups and throws with that view's resource name; a nested bind can also
 * throw on its own for a view missing inside its block.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class LiveAppDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appDetailsInactive;

  @NonNull
  public final ImageView liveDetailAppIcon;

  @NonNull
  public final TextView liveDetailAppName;

  @NonNull
  public final TextView liveDetailDataUsedDownloadValue;

  @NonNull
  public final TextView liveDetailDataUsedTitle;

  @NonNull
  public final TextView liveDetailDataUsedUnit;

  @NonNull
  public final TextView liveDetailDataUsedUploadValue;

  /**
   * Held as a plain View; bind neither requires nor casts it to any subclass.
   */
  @NonNull
  public final View liveDetailDivider;

  @NonNull
  public final ImageView liveDetailDownloadIcon;

  /**
   * A nested binding rather than a view: its root is the included block found under
   * live_detail_jitter_stats, and its own fields reach the icon, title, speed and ping texts
   * inside that block.
   */
  @NonNull
  public final LiveAppDetailBottomStatsLayoutBinding liveDetailJitterStats;

  /**
   * Built the same way as the jitter block, from the view found under live_detail_loss_stats.
   */
  @NonNull
  public final LiveAppDetailBottomStatsLayoutBinding liveDetailLossStats;

  /**
   * Built the same way as the jitter block, from the view found under live_detail_ping_stats.
   */
  @NonNull
  public final LiveAppDetailBottomStatsLayoutBinding liveDetailPingStats;

  @NonNull
  public final TextView liveDetailSpeedDownloadValue;

  @NonNull
  public final TextView liveDetailSpeedTitle;

  @NonNull
  public final TextView liveDetailSpeedUnit;

  @NonNull
  public final TextView liveDetailSpeedUploadValue;

  @NonNull
  public final ImageView liveDetailUploadIcon;

  /**
   * Private; only bind calls it, once every view and all three nested bindings exist, so every
   * field is set exactly once and never null.
   */
  private LiveAppDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView appDetailsInactive, @NonNull ImageView liveDetailAppIcon,
      @NonNull TextView liveDetailAppName, @NonNull TextView liveDetailDataUsedDownloadValue,
      @NonNull TextView liveDetailDataUsedTitle, @NonNull TextView liveDetailDataUsedUnit,
      @NonNull TextView liveDetailDataUsedUploadValue, @NonNull View liveDetailDivider,
      @NonNull ImageView liveDetailDownloadIcon,
      @NonNull LiveAppDetailBottomStatsLayoutBinding liveDetailJitterStats,
      @NonNull LiveAppDetailBottomStatsLayoutBinding liveDetailLossStats,
      @NonNull LiveAppDetailBottomStatsLayoutBinding liveDetailPingStats,
      @NonNull TextView liveDetailSpeedDownloadValue, @NonNull TextView liveDetailSpeedTitle,
      @NonNull TextView liveDetailSpeedUnit, @NonNull TextView liveDetailSpeedUploadValue,
      @NonNull ImageView liveDetailUploadIcon) {
    this.rootView = rootView;
    this.appDetailsInactive = appDetailsInactive;
    this.liveDetailAppIcon = liveDetailAppIcon;
    this.liveDetailAppName = liveDetailAppName;
    this.liveDetailDataUsedDownloadValue = liveDetailDataUsedDownloadValue;
    this.liveDetailDataUsedTitle = liveDetailDataUsedTitle;
    this.liveDetailDataUsedUnit = liveDetailDataUsedUnit;
    this.liveDetailDataUsedUploadValue = liveDetailDataUsedUploadValue;
    this.liveDetailDivider = liveDetailDivider;
    this.liveDetailDownloadIcon = liveDetailDownloadIcon;
    this.liveDetailJitterStats = liveDetailJitterStats;
    this.liveDetailLossStats = liveDetailLossStats;
    this.liveDetailPingStats = liveDetailPingStats;
    this.liveDetailSpeedDownloadValue = liveDetailSpeedDownloadValue;
    this.liveDetailSpeedTitle = liveDetailSpeedTitle;
    this.liveDetailSpeedUnit = liveDetailSpeedUnit;
    this.liveDetailSpeedUploadValue = liveDetailSpeedUploadValue;
    this.liveDetailUploadIcon = liveDetailUploadIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAppDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAppDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because an attaching inflate would return the parent and bind
    // would then look for these ids from the parent instead.
    View root = inflater.inflate(R.layout.live_app_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAppDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The id at a break is the first one missing in lookup order. For example, with
    // app_details_inactive and live_detail_app_icon present but live_detail_app_name absent, id
    // equals R.id.live_detail_app_name and the message names it.
    missingId: {
      id = R.id.app_details_inactive;
      TextView appDetailsInactive = ViewBindings.findChildViewById(rootView, id);
      if (appDetailsInactive == null) {
        break missingId;
      }

      id = R.id.live_detail_app_icon;
      ImageView liveDetailAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailAppIcon == null) {
        break missingId;
      }

      id = R.id.live_detail_app_name;
      TextView liveDetailAppName = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailAppName == null) {
        break missingId;
      }

      id = R.id.live_detail_data_used_download_value;
      TextView liveDetailDataUsedDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailDataUsedDownloadValue == null) {
        break missingId;
      }

      id = R.id.live_detail_data_used_title;
      TextView liveDetailDataUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailDataUsedTitle == null) {
        break missingId;
      }

      id = R.id.live_detail_data_used_unit;
      TextView liveDetailDataUsedUnit = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailDataUsedUnit == null) {
        break missingId;
      }

      id = R.id.live_detail_data_used_upload_value;
      TextView liveDetailDataUsedUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailDataUsedUploadValue == null) {
        break missingId;
      }

      id = R.id.live_detail_divider;
      View liveDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailDivider == null) {
        break missingId;
      }

      id = R.id.live_detail_download_icon;
      ImageView liveDetailDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailDownloadIcon == null) {
        break missingId;
      }

      id = R.id.live_detail_jitter_stats;
      // Fetched as a plain View because the nested binding, not this class, checks the children
      // inside the block.
      View liveDetailJitterStats = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailJitterStats == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException when a view inside the block is
      // missing. That error leaves this method directly without passing through the break, so the
      // outer id is never reported for it.
      LiveAppDetailBottomStatsLayoutBinding binding_liveDetailJitterStats = LiveAppDetailBottomStatsLayoutBinding.bind(liveDetailJitterStats);

      id = R.id.live_detail_loss_stats;
      View liveDetailLossStats = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailLossStats == null) {
        break missingId;
      }
      // Same two-step pattern for the loss block; if this nested bind throws, the jitter binding
      // already built here is simply dropped.
      LiveAppDetailBottomStatsLayoutBinding binding_liveDetailLossStats = LiveAppDetailBottomStatsLayoutBinding.bind(liveDetailLossStats);

      id = R.id.live_detail_ping_stats;
      View liveDetailPingStats = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailPingStats == null) {
        break missingId;
      }
      // Ping block last among the three, so a failure inside it is reported only after the jitter
      // and loss blocks have both bound.
      LiveAppDetailBottomStatsLayoutBinding binding_liveDetailPingStats = LiveAppDetailBottomStatsLayoutBinding.bind(liveDetailPingStats);

      id = R.id.live_detail_speed_download_value;
      TextView liveDetailSpeedDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailSpeedDownloadValue == null) {
        break missingId;
      }

      id = R.id.live_detail_speed_title;
      TextView liveDetailSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailSpeedTitle == null) {
        break missingId;
      }

      id = R.id.live_detail_speed_unit;
      TextView liveDetailSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailSpeedUnit == null) {
        break missingId;
      }

      id = R.id.live_detail_speed_upload_value;
      TextView liveDetailSpeedUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailSpeedUploadValue == null) {
        break missingId;
      }

      id = R.id.live_detail_upload_icon;
      ImageView liveDetailUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailUploadIcon == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every lookup and all three nested binds succeed;
      // a root of another type throws ClassCastException here.
      return new LiveAppDetailLayoutBinding((ScrollView) rootView, appDetailsInactive,
          liveDetailAppIcon, liveDetailAppName, liveDetailDataUsedDownloadValue,
          liveDetailDataUsedTitle, liveDetailDataUsedUnit, liveDetailDataUsedUploadValue,
          liveDetailDivider, liveDetailDownloadIcon, binding_liveDetailJitterStats,
          binding_liveDetailLossStats, binding_liveDetailPingStats, liveDetailSpeedDownloadValue,
          liveDetailSpeedTitle, liveDetailSpeedUnit, liveDetailSpeedUploadValue,
          liveDetailUploadIcon);
    }
    // Converts the integer id to its resource name for the message; only lookups in this method
    // reach here, never failures from the nested binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
