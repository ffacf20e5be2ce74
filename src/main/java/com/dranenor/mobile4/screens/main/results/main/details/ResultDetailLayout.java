/*
 * A scroll view that shows the details of one speed test result. Construction inflates the layout,
 * binds the view fields, then binds each blob holder to its own container and fills every blob
 * with labels, icons and "-" placeholders. setResultDetailItem later posts a runnable that
 * replaces the placeholders with values from a ResultDetailItem, draws the two graphs and reveals
 * the content. Clicks on the trash, share, back and packet-loss views go to listener fields that
 * are read at click time. Listeners may therefore be set or replaced at any point after
 * construction.
 */
package com.dranenor.mobile4.screens.main.results.main.details;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.mobile4.app.SpeedFormatter;
import com.dranenor.mobile4.screens.RingIcons;
import com.dranenor.mobile4.screens.main.TextUtils2;
import com.dranenor.mobile4.screens.main.internet.ConnectionTypeColors;
import com.dranenor.mobile4.views.RingImageView;
import com.dranenor.mobile4.views.graph.GraphViewV2;
import com.dranenor.mobile4.views.rating.StarRatingView;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.utils.DateFormats;

import java.text.DateFormat;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailLayout extends ScrollView implements ResultDetailView {

    /**
     * Holder for a blob showing one measured value with its unit: a tintable icon, a label, a
     * value and a metric text. It is used for ping, jitter and packet loss. Its fields are filled
     * by ButterKnife.bind(holder, container), not by the layout's own binding.
     */
    static class MetricBlob {

        @BindView(R.id.dranenor_view_result_details_blob_icon)
        ImageView mIcon;

        @BindView(R.id.dranenor_view_result_details_blob_label)
        O2TextView mLabelText;

        @BindView(R.id.dranenor_view_result_details_blob_value)
        O2TextView mValueText;

        @BindView(R.id.dranenor_view_result_details_blob_metric)
        O2TextView mMetricText;
    }

    /**
     * Same shape as MetricBlob plus a size text. It is used for download and upload, where the
     * size line shows a byte total formatted by the item.
     */
    static class XLoadBlob {

        @BindView(R.id.dranenor_view_result_details_blob_icon)
        ImageView mIcon;

        @BindView(R.id.dranenor_view_result_details_blob_label)
        O2TextView mLabelText;

        @BindView(R.id.dranenor_view_result_details_blob_value)
        O2TextView mValueText;

        @BindView(R.id.dranenor_view_result_details_blob_metric)
        O2TextView mMetricText;

        @BindView(R.id.dranenor_view_result_details_blob_size)
        O2TextView mSizeText;
    }

    /**
     * Holder for a blob with a label, a sub-label, a ring icon and a star rating. The placeholders
     * hide the rating in every such blob. Only the network blob shows it again, and only when the
     * item has a rating.
     */
    static class LabelBlob {

        @BindView(R.id.dranenor_view_result_details_blob_label)
        O2TextView mLabelText;

        @BindView(R.id.dranenor_view_result_details_blob_icon)
        RingImageView mRingIcon;

        @BindView(R.id.dranenor_view_result_details_blob_sublabel)
        O2TextView mSubLabelText;

        @BindView(R.id.dranenor_view_result_details_blob_star_rating_view)
        StarRatingView mRatingView;

    }

    /**
     * The nine holders are created here, but their fields stay null until initialize binds each
     * one. No blob may be touched before that.
     */
    private XLoadBlob downloadBlob = new XLoadBlob();

    private XLoadBlob uploadBlob = new XLoadBlob();

    private MetricBlob pingBlob = new MetricBlob();

    private MetricBlob jitterBlob = new MetricBlob();

    private MetricBlob packetLossBlob = new MetricBlob();

    private LabelBlob connectionsBlob = new LabelBlob();

    private LabelBlob sponsorBlob = new LabelBlob();

    private LabelBlob networkBlob = new LabelBlob();

    private LabelBlob userBlob = new LabelBlob();

    @BindView(R.id.shareIcon)
    View mShareView;

    @BindView(R.id.trashIcon)
    View mTrashView;

    @BindView(R.id.backIcon)
    View mBackButton;

    @BindView(R.id.results_top_bar)
    View mResultsTopBar;

    @BindView(R.id.dranenor_top_bar_logo_text)
    O2TextView mTopBarText;

    @BindView(R.id.dranenor_speedtest_result_detail_content)
    View mContent;

    @BindView(R.id.dranenor_view_result_detail_date)
    O2TextView mDateView;

    @BindView(R.id.dranenor_view_result_detail_download_container)
    ViewGroup mDownloadContainer;

    @BindView(R.id.dranenor_view_result_detail_upload_container)
    ViewGroup mUploadContainer;

    @BindView(R.id.dranenor_view_result_detail_ping_container)
    ViewGroup mPingContainer;

    @BindView(R.id.dranenor_view_result_detail_jitter_container)
    ViewGroup mJitterContainer;

    @BindView(R.id.dranenor_view_result_detail_packetloss_container)
    ViewGroup mPacketLossContainer;

    @BindView(R.id.dranenor_view_result_detail_connections_container)
    ViewGroup mConnectionsContainer;

    @BindView(R.id.dranenor_view_result_detail_sponsor_container)
    ViewGroup mSponsorContainer;

    @BindView(R.id.dranenor_view_result_detail_network_container)
    ViewGroup mNetworkContainer;

    @BindView(R.id.dranenor_view_result_detail_user_container)
    ViewGroup mUserContainer;

    @BindView(R.id.dranenor_speedtest_result_detail_download_graph)
    GraphViewV2 mDownloadGraph;

    @BindView(R.id.dranenor_speedtest_result_detail_upload_graph)
    GraphViewV2 mUploadGraph;

    @BindView(R.id.dranenor_view_result_detail_packetloss_touch_target)
    View mPacketLossTouchTarget;

    /**
     * This is the only constructor, taking the context and XML attributes as layout inflation
     * does. All setup runs synchronously inside it.
     */
    public ResultDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Runs once from initialize, after all blobs are bound. It sets the fixed labels, icons and
     * units and puts "-" in every value slot, so the screen shows placeholders until an item
     * arrives. The user sub-label is pinned to five lines here, and setResultDetailItem never
     * changes line counts.
     */
    private void setPlaceholderValues() {
        downloadBlob.mIcon.setImageResource(R.drawable.ic_download);
        downloadBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_download_label);
        downloadBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_download_metric);
        downloadBlob.mSizeText.setText("-");
        downloadBlob.mValueText.setText("-");

        uploadBlob.mIcon.setImageResource(R.drawable.ic_upload);
        uploadBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_upload_label);
        uploadBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_upload_metric);
        uploadBlob.mSizeText.setText("-");
        uploadBlob.mValueText.setText("-");

        pingBlob.mIcon.setImageResource(R.drawable.ic_ping);
        pingBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_ping_label);
        pingBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_ping_metric);
        pingBlob.mValueText.setText("-");

        jitterBlob.mIcon.setImageResource(R.drawable.ic_jitter);
        jitterBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_jitter_label);
        jitterBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_jitter_metric);
        jitterBlob.mValueText.setText("-");

        packetLossBlob.mIcon.setImageResource(R.drawable.ic_loss);
        packetLossBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_packetloss_label_long);
        packetLossBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_packetloss_metric);
        packetLossBlob.mValueText.setText("-");

        connectionsBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_connections_label);
        connectionsBlob.mSubLabelText.setText(R.string.dranenor_speedtest_result_details_multi_label);
        connectionsBlob.mRingIcon.setImageResource(R.drawable.ic_multi_connection_inner);
        // Ratings start hidden in all four label blobs; only networkBlob can show one later.
        connectionsBlob.mRatingView.setVisibility(GONE);

        sponsorBlob.mLabelText.setText("-");
        sponsorBlob.mSubLabelText.setText("-");
        sponsorBlob.mRingIcon.setImageResource(R.drawable.ic_server_globe);
        sponsorBlob.mRatingView.setVisibility(GONE);

        networkBlob.mLabelText.setText("-");
        networkBlob.mSubLabelText.setText("-");
        networkBlob.mRingIcon.setImageResource(R.drawable.ic_wifi_inner);
        networkBlob.mRatingView.setVisibility(GONE);

        userBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_user_label);
        userBlob.mSubLabelText.setText("-");
        userBlob.mSubLabelText.setMaxLines(5);
        userBlob.mSubLabelText.setLines(5);
        userBlob.mRingIcon.setImageResource(R.drawable.ic_account);
        userBlob.mRatingView.setVisibility(GONE);
    }

    private void initialize() {
        // Inflation must come first, because ButterKnife.bind(this) looks up the IDs among the
        // children just added. Any required view that is missing makes it throw.
        inflate(getContext(), R.layout.view_result_detail, this);
        ButterKnife.bind(this);

        // Each blob is bound against its own container rather than the whole layout, because every
        // blob uses the same child IDs. Searching within a container keeps them apart.
        ButterKnife.bind(downloadBlob, mDownloadContainer);
        ButterKnife.bind(uploadBlob, mUploadContainer);
        ButterKnife.bind(pingBlob, mPingContainer);
        ButterKnife.bind(jitterBlob, mJitterContainer);
        ButterKnife.bind(packetLossBlob, mPacketLossContainer);
        ButterKnife.bind(connectionsBlob, mConnectionsContainer);
        ButterKnife.bind(sponsorBlob, mSponsorContainer);
        ButterKnife.bind(networkBlob, mNetworkContainer);
        ButterKnife.bind(userBlob, mUserContainer);

        // Relies on the blob fields bound above; calling it earlier would dereference null views.
        setPlaceholderValues();

        // The listener field is read inside onClick, not captured here. A listener set after
        // construction still receives clicks, and with none set the click is ignored.
        mTrashView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onClick();
                }
            }
        });
        mShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onClick();
                }
            }
        });

        mBackButton.setVisibility(VISIBLE);
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onClick();
                }
            }
        });

        setTopBarVisible(true);
    }

    public void setTopBarVisible(boolean visible) {
        mResultsTopBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setResultDetailItem(final ResultDetailItem item) {
        post(new Runnable() {
            @Override
            public void run() {
                // The four formats are read from resources on every update and handed to the item,
                // which builds the display strings itself.
                DateFormat dateFormat = DateFormats.getFormat(getContext(), R.string.dranenor_speedtest_result_details_date_format);
                String loc_fmt = getContext().getString(R.string.dranenor_speedtest_result_details_user_location_format);
                String packetLoss_fmt = getContext().getString(R.string.dranenor_speedtest_result_details_percentile_format);
                String xload_fmt = getContext().getString(R.string.dranenor_speedtest_result_details_total_byte_format);

                // setTopBarTextVisible posts again to the main looper, so the top bar text changes
                // one message after the rest of this update.
                setTopBarTextVisible(item.isTopBarTextVisible());

                mDateView.setText(item.formatDate(dateFormat));

                // -1 selects the download colour, 1 the upload colour
                int color = ContextCompat.getColor(getContext(), ConnectionTypeColors.getColor(-1, item.isSingleConnection()));
                downloadBlob.mIcon.setColorFilter(color);
                downloadBlob.mMetricText.setText(SpeedFormatter.format(item.getSpeed()));
                downloadBlob.mValueText.setText(item.getDownloadValue());
                downloadBlob.mSizeText.setText(item.formatDownloadSize(xload_fmt));

                color = ContextCompat.getColor(getContext(), ConnectionTypeColors.getColor(1, item.isSingleConnection()));
                uploadBlob.mIcon.setColorFilter(color);
                uploadBlob.mMetricText.setText(SpeedFormatter.format(item.getSpeed()));
                uploadBlob.mValueText.setText(item.getUploadValue());
                uploadBlob.mSizeText.setText(item.formatUploadSize(xload_fmt));

                pingBlob.mValueText.setText(item.getPingValue());

                // Jitter and packet loss go through helpers that treat an empty string as a
                // missing value and show the invalid-value text instead.
                updateJitterValue(item.getJitterValue());

                updatePacketLossValue(item.formatPacketLoss(packetLoss_fmt));

                // Both the ring icon and the sub-label follow isSingleConnection, replacing the
                // multi-connection placeholders set at start.
                int iconId = item.isSingleConnection() ?
                        R.drawable.ic_single_connection_inner :
                        R.drawable.ic_multi_connection_inner;

                int stringId = item.isSingleConnection() ?
                        R.string.dranenor_speedtest_result_details_single_label :
                        R.string.dranenor_speedtest_result_details_multi_label;

                connectionsBlob.mRingIcon.setImageResource(iconId);
                connectionsBlob.mSubLabelText.setText(stringId);

                sponsorBlob.mLabelText.setText(item.getSponsorName());
                sponsorBlob.mSubLabelText.setText(item.getSponsorDetail());

                networkBlob.mLabelText.setText(item.getNetworkName());
                networkBlob.mSubLabelText.setText(item.getNetworkDetail());
                // The detail line can be removed with GONE, freeing its space, while the network
                // label stays.
                networkBlob.mSubLabelText.setVisibility(item.isNetworkDetailVisible() ? VISIBLE : GONE);
                networkBlob.mRingIcon.setImageResource(RingIcons.getIcon(item.getNetworkType()));
                // setRating receives the item's rating minus one; for example, a rating of 3 is
                // passed as 2. The view is shown only when hasRating is true, so a value set while
                // it is false stays hidden.
                networkBlob.mRatingView.setRating(item.getRating() - 1);
                networkBlob.mRatingView.setVisibility(item.hasRating() ? VISIBLE : GONE);

                userBlob.mSubLabelText.setText(item.formatUserLocation(loc_fmt));

                // Graphs
                if (item.hasDownloadGraph()) {
                    // When the item has graph data, drawGraph rebuilds and shows the graph.
                    // Otherwise it is hidden, and a later item with data makes it visible again.
                    drawGraph(mDownloadGraph, item.getDownloadGraphData(),
                            ConnectionTypeColors.getColor(-1, item.isSingleConnection()));
                } else {
                    mDownloadGraph.setVisibility(GONE);
                }
                if (item.hasUploadGraph()) {
                    drawGraph(mUploadGraph, item.getUploadGraphData(),
                            ConnectionTypeColors.getColor(1, item.isSingleConnection()));
                } else {
                    mUploadGraph.setVisibility(GONE);
                }

                // The content is revealed only as the last step, after every blob and graph has
                // been updated.
                mContent.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Static helper shared by both graphs. It calls reset first, then sets the fill colour, adds
     * the points in list order, and calls setProgress(1.0F) only after every point is added. An
     * empty list still leaves the graph visible, just with no points.
     */
    static void drawGraph(GraphViewV2 graphView, List<ResultDetailItem.GraphPoint> points, int color) {
        graphView.reset();
        graphView.setFillColor(color);
        for (ResultDetailItem.GraphPoint point : points) {
            graphView.addPoint(point.getX(), point.getY());
        }
        graphView.setProgress(1.0F);
        graphView.setVisibility(VISIBLE);
    }

    private void updatePacketLossValue(String value) {
        // An empty string from the item marks packet loss as unavailable. The value shows the
        // invalid text, the icon becomes a blue-tinted question mark, and the touch target starts
        // forwarding clicks to packetLossListener.
        if ("".equals(value)) {
            packetLossBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);

            int color = ContextCompat.getColor(getContext(), R.color.dranenor_blue);
            packetLossBlob.mIcon.setImageResource(R.drawable.ic_question);
            packetLossBlob.mIcon.setColorFilter(color);

            mPacketLossTouchTarget.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (packetLossListener != null) {
                        packetLossListener.onClick();
                    }
                }
            });

        } else {
            // The valid branch undoes everything the empty branch may have set: it restores the
            // loss icon and drops the tint and the click listener. This matters because the same
            // layout can receive several items in turn.
            packetLossBlob.mValueText.setText(value);
            packetLossBlob.mIcon.setImageResource(R.drawable.ic_loss);
            packetLossBlob.mIcon.setColorFilter(null);
            mPacketLossTouchTarget.setOnClickListener(null);
        }
    }

    private void updateJitterValue(String value) {
        // Only an exact empty string counts as missing; a null value does not take this branch.
        if ("".equals(value)) {
            jitterBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        } else {
            jitterBlob.mValueText.setText(value);
        }
    }

    /**
     * Stored and read on each click; while it is null, back clicks do nothing.
     */
    private BackClickListener backListener;

    @Override
    public void setOnBackButtonClickListener(BackClickListener listener) {
        backListener = listener;
    }

    @Override
    public void setTopBarTextVisible(final boolean visible) {
        // A new Handler on the main looper is built on each call, so the visibility change always
        // runs on the main thread in a later message.
        new Handler(getContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextUtils2.setVisible(mTopBarText, visible);
            }
        });
    }

    private DeleteClickListener deleteListener;

    @Override
    public void setOnDeleteClickListener(DeleteClickListener listener) {
        deleteListener = listener;
    }

    private ShareClickListener shareListener;

    @Override
    public void setOnShareClickListener(ShareClickListener listener) {
        shareListener = listener;
    }

    private PacketLossClickListener packetLossListener;

    @Override
    public void setOnPacketLossClickListener(PacketLossClickListener listener) {
        packetLossListener = listener;
    }
}
