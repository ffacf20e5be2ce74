/*
 * Binds views from a LiveFragment layout to the fragment's fields, and clears them again. The
 * constructor finds each view by id under the given root and writes it straight into the target's
 * fields. unbind later sets every one of those fields to null. unbind can run only once per
 * binding instance, because a second call finds the target already cleared and throws.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.NonSwipeableViewPager;
import com.dranenor.mobile4.views.O2TwoSeriesLineChart;
import com.dranenor.mobile4.views.PillButton;
import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    @UiThread
    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from source, and the quoted field name is
        // the text used in that error. The typed variants also cast to the given class, so a
        // layout that puts a different view type under the id fails here rather than later.
        target.mOverflowIconContainer = Utils.findRequiredView(source, R.id.top_bar_overflow_container, "field 'mOverflowIconContainer'");
        target.mLiveEnableBg = Utils.findRequiredView(source, R.id.live_enable_bg, "field 'mLiveEnableBg'");
        target.mLiveDisabledText = Utils.findRequiredViewAsType(source, R.id.live_disabled_txt, "field 'mLiveDisabledText'", TextView.class);
        target.mEnableLiveBtn = Utils.findRequiredViewAsType(source, R.id.live_enable_btn, "field 'mEnableLiveBtn'", PillButton.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.live_speed_chart, "field 'mChart'", O2TwoSeriesLineChart.class);
        target.mLiveAppListEmptyView = Utils.findRequiredViewAsType(source, R.id.live_app_list_empty, "field 'mLiveAppListEmptyView'", O2TextView.class);
        target.mLiveNoDataTv = Utils.findRequiredViewAsType(source,R.id.live_no_data_txt, "field 'mLiveNoDataTv'", TextView.class);
        target.mLiveNoDataContentTv = Utils.findRequiredViewAsType(source,R.id.live_no_data_content_txt, "field 'mLiveNoDataContentTv'", TextView.class);
        target.mLiveNoDataDivider = Utils.findRequiredView(source, R.id.live_no_data_divider, "field 'mLiveNoDataDivider'");
        target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.closeIcon, "field 'mCloseIcon'", TopBarButton.class);
        target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'mBackIcon'", TopBarButton.class);

        // From here on the lookups are optional: a missing id leaves the field null, so
        // LiveFragment must null-check these views before using them.
        target.mContentViewPager = Utils.findOptionalViewAsType(source, R.id.live_app_content_view_pager, "field 'mContentViewPager'", NonSwipeableViewPager.class);
        target.mAppListContainer = Utils.findOptionalViewAsType(source, R.id.live_app_list_layout, "field 'mAppListContainer'", ConstraintLayout.class);
        // Plain findViewById supplies no error text and yields null when the id is absent, just
        // like the optional lookups.
        target.mAppDetailContainer = source.findViewById(R.id.live_app_detail_layout);
        target.mAppDetailReserveContainer = source.findViewById(R.id.live_app_detail_reserve_layout);
        target.mLiveDetailsBackIcon = Utils.findOptionalViewAsType(source, R.id.live_app_details_back_icon, "field 'mLiveDetailsBackIcon'", ImageView.class);
        target.mAppListDetailsDivider = source.findViewById(R.id.live_list_details_divider);
        target.mNoAppSelectedText = Utils.findOptionalViewAsType(source, R.id.no_app_details_text, "field 'mNoAppSelectedText'", O2TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before any view is released, so a
        // repeated unbind hits the exception instead of touching a fragment that was already
        // released.
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null drops the fragment's references into the view
        // hierarchy once its view is gone.
        target.mOverflowIconContainer = null;
        target.mLiveEnableBg = null;
        target.mLiveDisabledText = null;
        target.mEnableLiveBtn = null;
        target.mChart = null;
        target.mLiveAppListEmptyView = null;
        target.mLiveNoDataTv = null;
        target.mLiveNoDataContentTv = null;
        target.mLiveNoDataDivider = null;
        target.mCloseIcon = null;
        target.mBackIcon = null;
        target.mContentViewPager = null;
        target.mAppListContainer = null;
        target.mAppDetailContainer = null;
        target.mAppDetailReserveContainer = null;
        target.mLiveDetailsBackIcon = null;
        target.mAppListDetailsDivider = null;
        target.mNoAppSelectedText = null;
    }
}
