/*
 * Binds the child views of a ResultDetailLayout to its fields and later clears them. The
 * two-argument constructor looks up each view by resource id under source and assigns it to a
 * target field. It fails at once if a required view is missing or, for typed fields, has the wrong
 * class. The one-argument constructor uses the layout itself as the root. unbind() nulls every
 * field it set and may be called only once per binding.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.graph.GraphViewV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class ResultDetailLayout_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as already cleared.
   */
  private ResultDetailLayout target;

  @UiThread
  public ResultDetailLayout_ViewBinding(ResultDetailLayout target) {
    // The target is itself the view hierarchy searched, so every id below must live inside this
    // layout.
    this(target, target);
  }

  @UiThread
  public ResultDetailLayout_ViewBinding(ResultDetailLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view cannot
    // be cast. The quoted field text is only used in that exception message.
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.dranenor_result_top_bar_logo_text, "field 'mDateView'", O2TextView.class);
    target.mDownloadContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_download_container, "field 'mDownloadContainer'", ViewGroup.class);
    target.mUploadContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_upload_container, "field 'mUploadContainer'", ViewGroup.class);
    target.mPingContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_ping_container, "field 'mPingContainer'", ViewGroup.class);
    target.mJitterContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_jitter_container, "field 'mJitterContainer'", ViewGroup.class);
    target.mPacketLossContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_packetloss_container, "field 'mPacketLossContainer'", ViewGroup.class);
    target.mConnectionsContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_connections_container, "field 'mConnectionsContainer'", ViewGroup.class);
    target.mSponsorContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_sponsor_container, "field 'mSponsorContainer'", ViewGroup.class);
    target.mNetworkContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_network_container, "field 'mNetworkContainer'", ViewGroup.class);
    target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.dranenor_view_result_detail_user_container, "field 'mUserContainer'", ViewGroup.class);
    // These fields take plain Views, so only the presence of each view is checked, not its type.
    target.mTopBarIconView = Utils.findRequiredView(source, R.id.result_top_bar_icon, "field 'mTopBarIconView'");
    target.mViewMapLinkContainer = Utils.findRequiredView(source, R.id.dranenor_view_result_detail_map_link_container, "field 'mViewMapLinkContainer'");
    target.mShareView = Utils.findRequiredView(source, R.id.shareIcon, "field 'mShareView'");
    target.mTrashView = Utils.findRequiredView(source, R.id.trashIcon, "field 'mTrashView'");
    target.mPacketLossTouchTarget = Utils.findRequiredView(source, R.id.dranenor_view_result_detail_packetloss_touch_target, "field 'mPacketLossTouchTarget'");
    target.mResultsTopBar = Utils.findRequiredView(source, R.id.results_top_bar, "field 'mResultsTopBar'");
    target.mDownloadGraph = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtest_result_detail_download_graph, "field 'mDownloadGraph'", GraphViewV2.class);
    target.mUploadGraph = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtest_result_detail_upload_graph, "field 'mUploadGraph'", GraphViewV2.class);
    target.mContent = Utils.findRequiredView(source, R.id.dranenor_speedtest_result_detail_content, "field 'mContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultDetailLayout target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so a later unbind() hits the check above.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so after unbind the layout keeps no
    // references to these child views.
    target.mDateView = null;
    target.mDownloadContainer = null;
    target.mUploadContainer = null;
    target.mPingContainer = null;
    target.mJitterContainer = null;
    target.mPacketLossContainer = null;
    target.mConnectionsContainer = null;
    target.mSponsorContainer = null;
    target.mNetworkContainer = null;
    target.mUserContainer = null;
    target.mTopBarIconView = null;
    target.mViewMapLinkContainer = null;
    target.mShareView = null;
    target.mTrashView = null;
    target.mPacketLossTouchTarget = null;
    target.mResultsTopBar = null;
    target.mDownloadGraph = null;
    target.mUploadGraph = null;
    target.mContent = null;
  }
}
