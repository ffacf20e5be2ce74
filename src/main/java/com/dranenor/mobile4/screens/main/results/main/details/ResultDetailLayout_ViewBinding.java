/*
 * Binds the nineteen view fields of ResultDetailLayout from its inflated children and clears them
 * on unbind. ResultDetailLayout.initialize triggers it through ButterKnife.bind(this) right after
 * inflating. The blob holders' fields are not touched here: only their containers are bound, and
 * each container is then passed to the matching blob binding.
 */
package com.dranenor.mobile4.screens.main.results.main.details;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.dranenor.mobile4.views.graph.GraphViewV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailLayout_ViewBinding implements Unbinder {

    private ResultDetailLayout target;

    /**
     * The single-argument form searches the target's own view tree, which is how a custom view
     * like this one is bound to its inflated children.
     */
    public ResultDetailLayout_ViewBinding(ResultDetailLayout target) {
        this(target, target);
    }

    /**
     * Lookups run in the order written, so the first missing or mistyped view throws and leaves
     * the later fields unset. Every field is required, so the inflated layout must contain all
     * nineteen IDs.
     */
    public ResultDetailLayout_ViewBinding(ResultDetailLayout target, View view) {
        this.target = target;

        target.mDateView = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                   R.id.dranenor_view_result_detail_date,
                                                   "field \'mDateView\'",
                                                   O2TextView.class);
        // The containers must be ViewGroups because each one becomes the search root for a blob
        // binding.
        target.mDownloadContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                            R.id.dranenor_view_result_detail_download_container,
                                                            "field \'mDownloadContainer\'",
                                                            ViewGroup.class);
        target.mUploadContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                          R.id.dranenor_view_result_detail_upload_container,
                                                          "field \'mUploadContainer\'",
                                                          ViewGroup.class);
        target.mPingContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                        R.id.dranenor_view_result_detail_ping_container,
                                                        "field \'mPingContainer\'",
                                                        ViewGroup.class);
        target.mJitterContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                          R.id.dranenor_view_result_detail_jitter_container,
                                                          "field \'mJitterContainer\'",
                                                          ViewGroup.class);
        target.mPacketLossContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                              R.id.dranenor_view_result_detail_packetloss_container,
                                                              "field \'mPacketLossContainer\'",
                                                              ViewGroup.class);
        target.mConnectionsContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                               R.id.dranenor_view_result_detail_connections_container,
                                                               "field \'mConnectionsContainer\'",
                                                               ViewGroup.class);
        target.mSponsorContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                           R.id.dranenor_view_result_detail_sponsor_container,
                                                           "field \'mSponsorContainer\'",
                                                           ViewGroup.class);
        target.mNetworkContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                           R.id.dranenor_view_result_detail_network_container,
                                                           "field \'mNetworkContainer\'",
                                                           ViewGroup.class);
        target.mUserContainer = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                        R.id.dranenor_view_result_detail_user_container,
                                                        "field \'mUserContainer\'",
                                                        ViewGroup.class);
        // These four are bound as plain View with no cast, since the layout only sets click
        // listeners and visibility on them.
        target.mShareView = butterknife.internal.Utils.findRequiredView(view, R.id.shareIcon, "field \'mShareView\'");
        target.mTrashView = butterknife.internal.Utils.findRequiredView(view, R.id.trashIcon, "field \'mTrashView\'");
        target.mBackButton = butterknife.internal.Utils.findRequiredView(view, R.id.backIcon, "field \'mBackButton\'");
        target.mPacketLossTouchTarget = butterknife.internal.Utils.findRequiredView(view,
                                                                R.id.dranenor_view_result_detail_packetloss_touch_target,
                                                                "field \'mPacketLossTouchTarget\'");
        target.mTopBarText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                     R.id.dranenor_top_bar_logo_text,
                                                     "field \'mTopBarText\'",
                                                     O2TextView.class);
        target.mResultsTopBar = butterknife.internal.Utils.findRequiredView(view,
                                                        R.id.results_top_bar,
                                                        "field \'mResultsTopBar\'");
        // Graph views must be GraphViewV2 so drawGraph can call reset, setFillColor, addPoint and
        // setProgress on them.
        target.mDownloadGraph = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                        R.id.dranenor_speedtest_result_detail_download_graph,
                                                        "field \'mDownloadGraph\'",
                                                        GraphViewV2.class);
        target.mUploadGraph = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                      R.id.dranenor_speedtest_result_detail_upload_graph,
                                                      "field \'mUploadGraph\'",
                                                      GraphViewV2.class);
        target.mContent = butterknife.internal.Utils.findRequiredView(view,
                                                  R.id.dranenor_speedtest_result_detail_content,
                                                  "field \'mContent\'");
    }

    @Override
    public void unbind() {
        // Unbinding is one-shot. Target is nulled before the fields, so a second call throws
        // IllegalStateException rather than repeating the clears.
        ResultDetailLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor set is nulled here, dropping the layout's references to its
        // child views. The blob holders' own fields are not cleared by this method.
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
        target.mShareView = null;
        target.mTrashView = null;
        target.mBackButton = null;
        target.mPacketLossTouchTarget = null;
        target.mTopBarText = null;
        target.mResultsTopBar = null;
        target.mDownloadGraph = null;
        target.mUploadGraph = null;
        target.mContent = null;
    }
}
