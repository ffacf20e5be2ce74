/*
 * Looks up the views of a results-assembly view holder by id in the given source view and writes
 * them into the holder's fields. unbind later clears those same fields. The constructor must run
 * before the holder reads any of these fields, and unbind may run only once for each binding.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.IconTitleValueResultView;
import com.dranenor.mobile4.views.PacketLossIconTitleValueResultView;
import com.dranenor.mobile4.views.TransferResultView;

import org.syrario.android.speedtest.R;

public class ResultsAssemblyViewHolder_ViewBinding implements Unbinder {
    private ResultsAssemblyViewHolder target;

    /**
     * The target is kept here so that unbind can reach the same holder later. No view references
     * are stored in this object itself.
     */
    @UiThread
    public ResultsAssemblyViewHolder_ViewBinding(ResultsAssemblyViewHolder target, View source) {
        this.target = target;

        // Every lookup here uses ButterKnife's required variant. A missing id or a view of another
        // class therefore fails at bind time with an exception that names the quoted field, rather
        // than showing up later as a null or a cast error.
        target.mPingTestResult = Utils.findRequiredViewAsType(source, R.id.test_result_item_ping, "field 'mPingTestResult'", IconTitleValueResultView.class);
        target.mJitterTestResult = Utils.findRequiredViewAsType(source, R.id.test_result_item_jitter, "field 'mJitterTestResult'", IconTitleValueResultView.class);
        target.mPacketLossTestResult = Utils.findRequiredViewAsType(source, R.id.test_result_item_packet_loss, "field 'mPacketLossTestResult'", PacketLossIconTitleValueResultView.class);
        // The touch target is stored as a plain View, so it is only checked for presence and not
        // for type.
        target.mPacketLossTouchTarget = Utils.findRequiredView(source, R.id.test_result_item_packetloss_touch_target, "field 'mPacketLossTouchTarget'");
        target.mDownloadResultsView = Utils.findRequiredViewAsType(source, R.id.download_result_view, "field 'mDownloadResultsView'", TransferResultView.class);
        target.mUploadResultsView = Utils.findRequiredViewAsType(source, R.id.upload_result_view, "field 'mUploadResultsView'", TransferResultView.class);
        target.mResultsAssemblyLayout = Utils.findRequiredViewAsType(source, R.id.results_assembly_layout, "field 'mResultsAssemblyLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultsAssemblyViewHolder target = this.target;
        // A second call finds target already null and throws, so unbinding twice is reported
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPingTestResult = null;
        target.mJitterTestResult = null;
        target.mPacketLossTestResult = null;
        target.mPacketLossTouchTarget = null;
        target.mDownloadResultsView = null;
        target.mUploadResultsView = null;
        target.mResultsAssemblyLayout = null;
    }
}
