/*
 * Holds typed references to the views of the fragment_live layout so callers reach them without
 * their own lookups. Both inflate overloads inflate the layout and hand the root to bind, and
 * callers that already hold a root can call bind directly. bind searches the root's descendants by
 * id in a single pass. Nine views, counting the top bar, are required, and a missing one aborts
 * with a NullPointerException naming its id; the other seven become null fields. Included
 * sub-layouts are wrapped in their own binding types during the same pass, so every reference is
 * fixed once the constructor runs.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.NonSwipeableViewPager;
import com.dranenor.mobile4.views.O2TwoSeriesLineChart;
import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every lookup in bind searched beneath this
   * view.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final NonSwipeableViewPager liveAppContentViewPager;

  /**
   * Wraps the included child found at live_app_detail_layout. It is null when bind found no such
   * child, so callers must check it before reaching its inner views.
   */
  @Nullable
  public final LiveAppDetailLayoutBinding liveAppDetailLayout;

  /**
   * Uses the same binding type as liveAppDetailLayout but is bound from a separate id, so the two
   * wrap distinct subtrees that have identical inner field names.
   */
  @Nullable
  public final LiveAppDetailLayoutBinding liveAppDetailReserveLayout;

  @Nullable
  public final ImageView liveAppDetailsBackIcon;

  @NonNull
  public final O2TextView liveAppListEmpty;

  @Nullable
  public final LiveAppListLayoutBinding liveAppListLayout;

  @NonNull
  public final O2TextView liveDisabledTxt;

  @NonNull
  public final View liveEnableBg;

  @NonNull
  public final PillButton liveEnableBtn;

  @Nullable
  public final View liveListDetailsDivider;

  @NonNull
  public final O2TextView liveNoDataContentTxt;

  @NonNull
  public final View liveNoDataDivider;

  @NonNull
  public final O2TextView liveNoDataTxt;

  @NonNull
  public final O2TwoSeriesLineChart liveSpeedChart;

  /**
   * Never null: bind throws before construction if live_top_bar is absent, and otherwise wraps
   * that view in its own binding.
   */
  @NonNull
  public final InclLiveTopBarBinding liveTopBar;

  @Nullable
  public final O2TextView noAppDetailsText;

  private FragmentLiveBinding(@NonNull View rootView,
      @Nullable NonSwipeableViewPager liveAppContentViewPager,
      @Nullable LiveAppDetailLayoutBinding liveAppDetailLayout,
      @Nullable LiveAppDetailLayoutBinding liveAppDetailReserveLayout,
      @Nullable ImageView liveAppDetailsBackIcon, @NonNull O2TextView liveAppListEmpty,
      @Nullable LiveAppListLayoutBinding liveAppListLayout, @NonNull O2TextView liveDisabledTxt,
      @NonNull View liveEnableBg, @NonNull PillButton liveEnableBtn,
      @Nullable View liveListDetailsDivider, @NonNull O2TextView liveNoDataContentTxt,
      @NonNull View liveNoDataDivider, @NonNull O2TextView liveNoDataTxt,
      @NonNull O2TwoSeriesLineChart liveSpeedChart, @NonNull InclLiveTopBarBinding liveTopBar,
      @Nullable O2TextView noAppDetailsText) {
    this.rootView = rootView;
    this.liveAppContentViewPager = liveAppContentViewPager;
    this.liveAppDetailLayout = liveAppDetailLayout;
    this.liveAppDetailReserveLayout = liveAppDetailReserveLayout;
    this.liveAppDetailsBackIcon = liveAppDetailsBackIcon;
    this.liveAppListEmpty = liveAppListEmpty;
    this.liveAppListLayout = liveAppListLayout;
    this.liveDisabledTxt = liveDisabledTxt;
    this.liveEnableBg = liveEnableBg;
    this.liveEnableBtn = liveEnableBtn;
    this.liveListDetailsDivider = liveListDetailsDivider;
    this.liveNoDataContentTxt = liveNoDataContentTxt;
    this.liveNoDataDivider = liveNoDataDivider;
    this.liveNoDataTxt = liveNoDataTxt;
    this.liveSpeedChart = liveSpeedChart;
    this.liveTopBar = liveTopBar;
    this.noAppDetailsText = noAppDetailsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to build layout
    // params, and the root is added by hand below, so the view handed to bind is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the lookups, since bind searches only under root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the code after the block turns it into the error message.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the throw
    // below; the normal path leaves only through the return.
    missingId: {
      id = R.id.live_app_content_view_pager;
      // Optional views such as this one are stored as found, possibly null, with no break.
      NonSwipeableViewPager liveAppContentViewPager = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_app_detail_layout;
      LiveAppDetailLayoutBinding liveAppDetailLayout;
      View liveAppDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      // The included layout is bound only when present; otherwise its field becomes null instead
      // of failing.
      if (liveAppDetailLayout1 != null) {
        liveAppDetailLayout = LiveAppDetailLayoutBinding.bind(liveAppDetailLayout1);
      } else {
        liveAppDetailLayout = null;
      }

      id = R.id.live_app_detail_reserve_layout;
      LiveAppDetailLayoutBinding liveAppDetailReserveLayout;
      View liveAppDetailReserveLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (liveAppDetailReserveLayout1 != null) {
        liveAppDetailReserveLayout = LiveAppDetailLayoutBinding.bind(liveAppDetailReserveLayout1);
      } else {
        liveAppDetailReserveLayout = null;
      }

      id = R.id.live_app_details_back_icon;
      ImageView liveAppDetailsBackIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_app_list_empty;
      O2TextView liveAppListEmpty = ViewBindings.findChildViewById(rootView, id);
      // First required view. If it is missing, id still equals R.id.live_app_list_empty, and the
      // thrown message ends with that entry name.
      if (liveAppListEmpty == null) {
        break missingId;
      }

      id = R.id.live_app_list_layout;
      LiveAppListLayoutBinding liveAppListLayout;
      View liveAppListLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (liveAppListLayout1 != null) {
        liveAppListLayout = LiveAppListLayoutBinding.bind(liveAppListLayout1);
      } else {
        liveAppListLayout = null;
      }

      id = R.id.live_disabled_txt;
      O2TextView liveDisabledTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveDisabledTxt == null) {
        break missingId;
      }

      id = R.id.live_enable_bg;
      View liveEnableBg = ViewBindings.findChildViewById(rootView, id);
      if (liveEnableBg == null) {
        break missingId;
      }

      id = R.id.live_enable_btn;
      PillButton liveEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveEnableBtn == null) {
        break missingId;
      }

      id = R.id.live_list_details_divider;
      View liveListDetailsDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_no_data_content_txt;
      O2TextView liveNoDataContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveNoDataContentTxt == null) {
        break missingId;
      }

      id = R.id.live_no_data_divider;
      View liveNoDataDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveNoDataDivider == null) {
        break missingId;
      }

      id = R.id.live_no_data_txt;
      O2TextView liveNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveNoDataTxt == null) {
        break missingId;
      }

      id = R.id.live_speed_chart;
      O2TwoSeriesLineChart liveSpeedChart = ViewBindings.findChildViewById(rootView, id);
      if (liveSpeedChart == null) {
        break missingId;
      }

      id = R.id.live_top_bar;
      // Fetched as a plain View because it is the root of an included layout; it is checked for
      // null before being wrapped below.
      View liveTopBar = ViewBindings.findChildViewById(rootView, id);
      if (liveTopBar == null) {
        break missingId;
      }
      // Wraps the included top bar, so its inner views are reached through liveTopBar rather than
      // looked up here.
      InclLiveTopBarBinding binding_liveTopBar = InclLiveTopBarBinding.bind(liveTopBar);

      id = R.id.no_app_details_text;
      O2TextView noAppDetailsText = ViewBindings.findChildViewById(rootView, id);

      return new FragmentLiveBinding(rootView, liveAppContentViewPager, liveAppDetailLayout,
          liveAppDetailReserveLayout, liveAppDetailsBackIcon, liveAppListEmpty, liveAppListLayout,
          liveDisabledTxt, liveEnableBg, liveEnableBtn, liveListDetailsDivider, liveNoDataContentTxt,
          liveNoDataDivider, liveNoDataTxt, liveSpeedChart, binding_liveTopBar, noAppDetailsText);
    }
    // getResourceName gives the full package:type/entry form, so a missing live_speed_chart yields
    // a name ending in id/live_speed_chart. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported to the caller as a NullPointerException carrying the
    // resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
