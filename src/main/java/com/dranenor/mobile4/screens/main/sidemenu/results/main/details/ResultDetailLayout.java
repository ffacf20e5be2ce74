/*
 * Shows one stored speed test result in a scrolling Android view: download and upload speed with
 * graphs, idle, download and upload ping figures, packet loss, connection mode, server, device,
 * network and user location, under a top bar with delete, share and notes buttons. The constructor
 * inflates the binding, wraps each included sub-layout in a small holder class, and fills every
 * holder with placeholder labels, icons and "-" values. Later, setResultDetailItem posts work to
 * the UI thread that replaces those placeholders with values from a ResultDetailViewItem. That
 * work colours icons by connection mode, falls back to an invalid-value string when a value is
 * empty, and finally reveals the content. Clicks go to optional listeners kept in fields, and each
 * handler checks its listener for null at click time, so listeners can be set before or after the
 * item.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;
import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.mobile4.views.graph.GraphViewV2;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.utils.O2DateFormatFactory;

import java.text.DateFormat;
import java.util.List;

import org.syrario.android.speedtest.databinding.HeadingTooltipBinding;
import org.syrario.android.speedtest.databinding.ResultDetailMapBinding;
import org.syrario.android.speedtest.databinding.ResultDetailsBinding2;
import org.syrario.android.speedtest.databinding.ResultDetailsBinding3;
import org.syrario.android.speedtest.databinding.ResultDetailsBlobBinding;
import org.syrario.android.speedtest.databinding.ResultDetailsBlobBinding2;
import org.syrario.android.speedtest.databinding.ViewResultDetailBinding;
import org.syrario.android.speedtest.gworld.R;

/**
 * Implements ResultDetailView so a caller can push data and register callbacks without touching
 * the view hierarchy; the only constructor takes an AttributeSet, so the view is built by layout
 * inflation.
 */
public class ResultDetailLayout extends ScrollView implements ResultDetailView {
    View mResultsTopBar;
    View mTrashView;
    View mShareView;
    TopBarButton mNotesView;
    O2TextView mNotesContentView;
    O2TextView mDateView;
    O2TextView mResultIdView;

    GraphViewV2 mDownloadGraph;
    GraphViewV2 mUploadGraph;

    /**
     * Container for the result sections, made visible at the very end of the posted work in
     * setResultDetailItem, after every value has been written.
     */
    View mContent;
    /**
     * Gets a click listener only while packet loss is unknown; updatePacketLossView removes it
     * again as soon as a real value is shown.
     */
    View mPacketLossTouchTarget;

    /**
     * Visible only when the shown result has a server latitude; see updateViewMapLink.
     */
    View mViewMapLinkContainer;

    /**
     * Every listener is optional: each click handler checks for null, so a click with no listener
     * set does nothing.
     */
    private OnShareClickListener mOnShareClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnPacketLossInfoClickListener mOnPacketLossInfoClickListener;
    private OnResultHelpViewClickListener mOnResultHelpViewClickListener;
    private OnNotesClickListener mOnNotesClickListener;
    private OnResultMapViewClickListener mOnResultMapViewClickListener;

    /**
     * Holders for the included sub-layouts, created once in initialize and rewritten for every
     * item shown.
     */
    private XLoadBlob mDownloadBlob;
    private XLoadBlob mUploadBlob;

    private ResponsivenessBlob mIdlePingBlob;
    private ResponsivenessBlob mDownloadPingBlob;
    private ResponsivenessBlob mUploadPingBlob;

    private MetricBlob mPacketLossBlob;

    private LabelBlob mConnectionsBlob;
    private LabelBlob mDeviceBlob;
    private LabelBlob mSponsorBlob;
    private LabelBlob mNetworkBlob;
    private LocationLabelBlob mUserBlob;

    private HeadingBlob mSpeedHeadingBlob;
    private HeadingBlob mConnectionHeadingBlob;
    private HeadingBlob mResponsivenessHeadingBlob;

    private ViewResultDetailBinding binding;

    /**
     * initialize runs inside the constructor, so every view field and holder is non-null before
     * any setter or setResultDetailItem can be called.
     */
    public ResultDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * WEB maps to the browser icon and TABLET to the tablet icon; every other type, including a
     * null device type, because == then fails both tests, falls through to the phone icon.
     */
    private int deviceTypeIcon(ResultDetailViewItem item) {
        int deviceIcon;
        if (item.result().getDeviceType() == TestResult.DeviceType.WEB) {
            deviceIcon = R.drawable.ic_device_browser;
        } else if (item.result().getDeviceType() == TestResult.DeviceType.TABLET) {
            deviceIcon = R.drawable.ic_device_tablet;
        } else {
            deviceIcon = R.drawable.ic_device_phone;
        }
        return deviceIcon;
    }

    /**
     * Web results always show a fixed label, whatever model is stored; for any other type a null
     * or empty model becomes "-", so a phone result with model "" shows "-".
     */
    private String deviceTypeModel(ResultDetailViewItem item) {
        String deviceModel;
        if (item.result().getDeviceType() == TestResult.DeviceType.WEB) {
            deviceModel = getContext().getString(R.string.result_detail_web_browser);
        } else {
            if (item.result().getDeviceModel() != null && !item.result().getDeviceModel().isEmpty()) {
                deviceModel = item.result().getDeviceModel();
            } else {
                deviceModel = "-";
            }
        }
        return deviceModel;
    }

    /**
     * The order matters: fields and holders must be assigned before themeBlobs writes placeholders
     * through them, and the click handlers read fields that are only set later through the
     * setters.
     */
    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewResultDetailBinding.inflate(inflater, this);

        mTrashView = binding.resultsTopBar.trashIcon;
        mShareView = binding.resultsTopBar.shareIcon;
        mNotesView = binding.resultsTopBar.notesIcon;
        mNotesContentView = binding.resultTopBarNotesText;
        mResultsTopBar = binding.resultsTopBar.getRoot();
        mDateView = binding.resultsTopBar.logoText;
        mResultIdView = binding.resultsTopBar.testIdText;
        mDownloadGraph = binding.downloadGraph;
        mUploadGraph = binding.uploadGraph;
        mContent = binding.speedtestResultDetailContent;
        mPacketLossTouchTarget = binding.packetlossTouchTarget;
        mViewMapLinkContainer = binding.userContainer.mapLinkContainer.getRoot();

        mDownloadBlob = new XLoadBlob(binding.downloadContainer);
        mUploadBlob = new XLoadBlob(binding.uploadContainer);
        mIdlePingBlob = new ResponsivenessBlob(binding.idlePingContainer);
        mDownloadPingBlob = new ResponsivenessBlob(binding.downloadPingContainer);
        mUploadPingBlob = new ResponsivenessBlob(binding.uploadPingContainer);
        mPacketLossBlob = new MetricBlob(binding.packetlossContainer);
        mConnectionsBlob = new LabelBlob(binding.connectionsContainer);
        mDeviceBlob = new LabelBlob(binding.deviceContainer);
        mSponsorBlob = new LabelBlob(binding.sponsorContainer);
        mNetworkBlob = new LabelBlob(binding.networkContainer);
        mUserBlob = new LocationLabelBlob(binding.userContainer);
        mSpeedHeadingBlob = new HeadingBlob(binding.speedHeading);
        mConnectionHeadingBlob = new HeadingBlob(binding.connectionsHeading);
        mResponsivenessHeadingBlob = new HeadingBlob(binding.responsivenessHeading);
        // Writes placeholder text and icons, so the layout shows dashes and invalid-value strings
        // until an item is set.
        themeBlobs();

        mTrashView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnDeleteClickListener != null) {
                    mOnDeleteClickListener.onDeleteClicked();
                }
            }
        });

        mShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnShareClickListener != null) {
                    mOnShareClickListener.onShareClicked();
                }
            }
        });

        mNotesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNotesClickListener != null) {
                    // Passes the text currently shown under the top bar, which updateResultNotes
                    // sets to "" when there are no notes, so the listener gets an empty string
                    // rather than null in that case.
                    String notes = mNotesContentView.getText().toString();
                    mOnNotesClickListener.onNotesClicked(notes);
                }
            }
        });

        // The top bar starts visible; an embedding screen can hide it with
        // configureTopBarVisibility(false).
        configureTopBarVisibility(true);
    }

    /**
     * reset runs first so points from an earlier result do not stay on the graph when the view is
     * reused. Points are fed in list order as progress/value pairs, then the graph gets a final
     * call with 1.0f and is shown. With an empty list the graph is still reset, coloured, finished
     * and made visible. The method is static and package-visible, so it needs no instance state.
     */
    static void renderGraph(GraphViewV2 graphView, List<ResultDetailViewItem.GraphDataPoint> graphData, int color) {
        graphView.reset();
        graphView.setFillColor(color);
        for (ResultDetailViewItem.GraphDataPoint dataPoint : graphData) {
            graphView.setProgress(dataPoint.getProgress(), dataPoint.getValue());
        }
        graphView.progresAtStableValue(1.0f);
        graphView.setVisibility(View.VISIBLE);
    }

    /**
     * All three heading tooltips lead to the same help callback. This runs after every item is
     * set, replacing the listeners with equivalent ones each time.
     */
    private void setupTooltipViewClickListeners() {
        mSpeedHeadingBlob.mTooltip.setOnClickListener(view -> {
            if (mOnResultHelpViewClickListener != null) {
                mOnResultHelpViewClickListener.onResultHelpViewClicked();
            }
        });
        mResponsivenessHeadingBlob.mTooltip.setOnClickListener(view -> {
            if(mOnResultHelpViewClickListener != null){
                mOnResultHelpViewClickListener.onResultHelpViewClicked();
            }
        });
        mConnectionHeadingBlob.mTooltip.setOnClickListener(view -> {
            if(mOnResultHelpViewClickListener != null){
                mOnResultHelpViewClickListener.onResultHelpViewClicked();
            }
        });
    }

    /**
     * Values written here are only placeholders: setResultDetailItem overwrites the download and
     * upload units, all ping fields, packet loss, the connections icon and sub-label, the sponsor,
     * network, device and user texts.
     */
    private void themeBlobs() {
        mSpeedHeadingBlob.mHeadingText.setText(R.string.dranenor_speedtest_bottom_nav_internet_tab);

        mDownloadBlob.mIcon.setImageResource(R.drawable.ic_download);
        mDownloadBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_download_label);
        mDownloadBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_download_metric);
        mDownloadBlob.mSizeText.setText("-");
        mDownloadBlob.mValueText.setText("-");

        mUploadBlob.mIcon.setImageResource(R.drawable.ic_upload);
        mUploadBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_upload_label);
        mUploadBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_upload_metric);
        mUploadBlob.mSizeText.setText("-");
        mUploadBlob.mValueText.setText("-");

        mResponsivenessHeadingBlob.mHeadingText.setText(R.string.dranenor_speedtest_result_details_responsiveness);

        mIdlePingBlob.mIcon.setImageResource(R.drawable.ic_ping);
        mIdlePingBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_idle_ping);
        mIdlePingBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mIdlePingBlob.mLowValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mIdlePingBlob.mHighValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mIdlePingBlob.mJitterValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);

        mDownloadPingBlob.mIcon.setImageResource(R.drawable.ic_download);
        mDownloadPingBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_download_label);
        mDownloadPingBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mDownloadPingBlob.mLowValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mDownloadPingBlob.mHighValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mDownloadPingBlob.mJitterValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);

        mUploadPingBlob.mIcon.setImageResource(R.drawable.ic_upload);
        mUploadPingBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_upload_label);
        mUploadPingBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mUploadPingBlob.mLowValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mUploadPingBlob.mHighValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        mUploadPingBlob.mJitterValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);

        mPacketLossBlob.mIcon.setImageResource(R.drawable.ic_loss);
        mPacketLossBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_packetloss_label_long);
        mPacketLossBlob.mMetricText.setText(R.string.dranenor_speedtest_result_details_packetloss_metric);
        mPacketLossBlob.mValueText.setText("-");

        mConnectionHeadingBlob.mHeadingText.setText(R.string.dranenor_speedtest_result_details_connections_label);

        mConnectionsBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_connections_label);
        mConnectionsBlob.mSubLabelText.setText(R.string.dranenor_speedtest_result_details_multi_label);
        mConnectionsBlob.mRingIcon.setImageResource(R.drawable.ic_multi_connection_inner);

        mDeviceBlob.mLabelText.setText(R.string.result_detail_device);

        mSponsorBlob.mLabelText.setText("-");
        mSponsorBlob.mSubLabelText.setText("-");
        mSponsorBlob.mRingIcon.setImageResource(R.drawable.ic_server);

        mNetworkBlob.mLabelText.setText(R.string.ConnectionToolTipTitle);
        mNetworkBlob.mSubLabelText.setText("-");
        mNetworkBlob.mRingIcon.setImageResource(R.drawable.ic_wifi_inner);

        mUserBlob.mLabelText.setText(R.string.dranenor_speedtest_result_details_user_label);
        mUserBlob.mSubLabelText.setText("-");
        mUserBlob.mLocationLabelText.setText("-");
        // Fixing the user sub-label at exactly seven lines keeps that box the same height whatever
        // SSID or IP text is set later.
        mUserBlob.mSubLabelText.setMaxLines(7);
        mUserBlob.mSubLabelText.setLines(7);
        mUserBlob.mRingIcon.setImageResource(R.drawable.ic_account);
    }

    /**
     * Only the exact empty string selects the invalid-value resource; any other value, null
     * included, goes to setText unchanged. The same rule holds for the min, max, ping and packet
     * loss helpers below.
     */
    private void updateJitterView(ResponsivenessBlob jitterBlob, String idleJitter) {
        if("".equals(idleJitter)) {
            jitterBlob.mJitterValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        } else {
            jitterBlob.mJitterValue.setText(idleJitter);
        }
    }

    private void updateMaxPingView(ResponsivenessBlob maxPingBlob, String idleMax) {
        if("".equals(idleMax)) {
            maxPingBlob.mHighValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        } else {
            maxPingBlob.mHighValue.setText(idleMax);
        }
    }

    private void updateMinPingView(ResponsivenessBlob minPingBlob, String idleMin) {
        if("".equals(idleMin)) {
            minPingBlob.mLowValue.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        } else {
            minPingBlob.mLowValue.setText(idleMin);
        }
    }

    /**
     * Both branches set the value text, the icon, its colour filter and the touch target listener.
     * The view is reused for each item, so a result with known loss must undo the question icon,
     * blue tint and info click left by an earlier result with unknown loss.
     */
    private void updatePacketLossView(String packetLoss) {
        if ("".equals(packetLoss)) {
            mPacketLossBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);
            int blueColor = ContextCompat.getColor(getContext(), R.color.dranenor_blue);
            mPacketLossBlob.mIcon.setImageResource(R.drawable.ic_question);
            mPacketLossBlob.mIcon.setColorFilter(blueColor);
            mPacketLossTouchTarget.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPacketLossInfoClickListener != null) {
                        mOnPacketLossInfoClickListener.onPacketLossInfoClicked();
                    }
                }
            });
        } else {
            mPacketLossBlob.mValueText.setText(packetLoss);
            mPacketLossBlob.mIcon.setImageResource(R.drawable.ic_loss);
            // A null filter removes the blue tint applied in the unknown-loss branch.
            mPacketLossBlob.mIcon.setColorFilter(null);
            mPacketLossTouchTarget.setOnClickListener(null);
        }
    }

    private void updatePingView(ResponsivenessBlob pingBlob, String idlePing) {
        if ("".equals(idlePing)) {
            pingBlob.mValueText.setText(R.string.dranenor_speedtest_result_details_invalid_value);
        } else {
            pingBlob.mValueText.setText(idlePing);
        }
    }

    /**
     * Only whether the latitude is null decides; its value is not read. The listener is set again
     * on each visible call, and when the container is GONE it cannot be clicked, so any earlier
     * listener left on it does no harm.
     */
    private void updateViewMapLink(Double serverLatitude) {
        if (serverLatitude != null) {
            mViewMapLinkContainer.setVisibility(View.VISIBLE);
            mViewMapLinkContainer.setOnClickListener(view -> {
                if(mOnResultMapViewClickListener != null) {
                    mOnResultMapViewClickListener.onResultMapViewClicked();
                }
            });
        } else {
            mViewMapLinkContainer.setVisibility(View.GONE);
        }
    }

    /**
     * GONE, not INVISIBLE, so the hidden bar also gives up its space in the layout.
     */
    public void configureTopBarVisibility(boolean visible) {
        mResultsTopBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener setters only store the reference; the handlers built in initialize read it at
     * click time, so a new listener takes effect on the next click.
     */
    @Override
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }

    @Override
    public void setOnNotesClickListener(OnNotesClickListener listener) {
        mOnNotesClickListener = listener;
    }

    @Override
    public void setOnPacketLossClickListener(OnPacketLossInfoClickListener listener) {
        mOnPacketLossInfoClickListener = listener;
    }

    @Override
    public void setOnResultHelpViewClickListener(OnResultHelpViewClickListener listener) {
        mOnResultHelpViewClickListener = listener;
    }

    @Override
    public void setOnResultMapViewClickListener(OnResultMapViewClickListener listener) {
        mOnResultMapViewClickListener = listener;
    }

    @Override
    public void setOnShareClickListener(OnShareClickListener listener) {
        mOnShareClickListener = listener;
    }

    /**
     * View.post queues the whole update on the UI thread's message queue. The method can therefore
     * be called from any thread, and it returns before any view changes. Every text, icon and
     * visibility below is rewritten for the new item, so a reused view keeps nothing from the
     * previous result except listeners.
     */
    @Override
    public void setResultDetailItem(ResultDetailViewItem resultDetailViewItem) {
        this.post(() -> {
            DateFormat dateFormat = O2DateFormatFactory.formatFrom(getContext(),
                    R.string.dranenor_speedtest_result_details_date_format);
            String userLocationFormat = getContext().getString(R.string.dranenor_speedtest_result_details_user_location_format);
            String userSsidIpFormat = getContext().getString(R.string.dranenor_speedtest_result_details_user_ssid_ip_format);
            // The three format strings are loaded once here and handed to the item, which builds
            // the display text from them.
            String totalBytes = getContext().getString(R.string.dranenor_speedtest_result_details_total_byte_format);

            mDateView.setText(resultDetailViewItem.date(dateFormat));

            // A result id of -1 hides the id. INVISIBLE keeps its space, so the date next to it
            // does not move between results with and without an id.
            if (resultDetailViewItem.result().getResultId() != -1) {
                mResultIdView.setText(getContext().getString(R.string.dranenor_speedtest_result_details_test_id,
                        resultDetailViewItem.result().getResultId()));
                mResultIdView.setVisibility(View.VISIBLE);
            } else {
                mResultIdView.setVisibility(View.INVISIBLE);
            }

            // -1 selects the download colour, 1 the upload colour
            int downloadColor = ContextCompat.getColor(getContext(), ConnectionModeColors.graphSolidColor(-1, resultDetailViewItem.showSingleConnection()));
            mDownloadBlob.mIcon.setColorFilter(downloadColor);
            // Both speed blobs take their unit label from the item's speed units, so download and
            // upload always show the same unit.
            mDownloadBlob.mMetricText.setText(UserSettingsHelper.stringResourceFor(resultDetailViewItem.speedUnits()));
            mDownloadBlob.mValueText.setText(resultDetailViewItem.downloadSpeed());
            mDownloadBlob.mSizeText.setText(resultDetailViewItem.downloadBytes(totalBytes));

            int uploadColor = ContextCompat.getColor(getContext(), ConnectionModeColors.graphSolidColor(1, resultDetailViewItem.showSingleConnection()));
            mUploadBlob.mIcon.setColorFilter(uploadColor);
            mUploadBlob.mMetricText.setText(UserSettingsHelper.stringResourceFor(resultDetailViewItem.speedUnits()));
            mUploadBlob.mValueText.setText(resultDetailViewItem.uploadSpeed());
            mUploadBlob.mSizeText.setText(resultDetailViewItem.uploadBytes(totalBytes));

            // Idle ping uses a fixed yellow. The download and upload ping blobs reuse the same
            // colours as the speed blobs above, so each direction has one colour across sections.
            int yellowColor = ContextCompat.getColor(getContext(), R.color.dranenor_yellow);
            mIdlePingBlob.mIcon.setColorFilter(yellowColor);
            mIdlePingBlob.mJitterIcon.setColorFilter(yellowColor);
            updatePingView(mIdlePingBlob, resultDetailViewItem.idlePing());
            updateJitterView(mIdlePingBlob, resultDetailViewItem.idleJitter());
            updateMinPingView(mIdlePingBlob, resultDetailViewItem.idleMin());
            updateMaxPingView(mIdlePingBlob, resultDetailViewItem.idleMax());
            mDownloadPingBlob.mIcon.setColorFilter(downloadColor);
            mDownloadPingBlob.mJitterIcon.setColorFilter(downloadColor);
            updatePingView(mDownloadPingBlob, resultDetailViewItem.downloadPing());
            updateJitterView(mDownloadPingBlob, resultDetailViewItem.downloadJitter());
            updateMinPingView(mDownloadPingBlob, resultDetailViewItem.downloadMin());
            updateMaxPingView(mDownloadPingBlob, resultDetailViewItem.downloadMax());
            mUploadPingBlob.mIcon.setColorFilter(uploadColor);
            mUploadPingBlob.mJitterIcon.setColorFilter(uploadColor);
            updatePingView(mUploadPingBlob, resultDetailViewItem.uploadPing());
            updateJitterView(mUploadPingBlob, resultDetailViewItem.uploadJitter());
            updateMinPingView(mUploadPingBlob, resultDetailViewItem.uploadMin());
            updateMaxPingView(mUploadPingBlob, resultDetailViewItem.uploadMax());

            // An empty packet loss string switches the blob to its info mode; see
            // updatePacketLossView.
            updatePacketLossView(resultDetailViewItem.packetLoss());

            // One flag picks both the ring icon and the label: a single-connection result shows
            // the single icon and single label, anything else shows the multi pair.
            int connectionIconId = resultDetailViewItem.showSingleConnection() ?
                    R.drawable.ic_single_connection_inner :
                    R.drawable.ic_multi_connection_inner;
            int labelTextId = resultDetailViewItem.showSingleConnection() ? R.string.dranenor_speedtest_result_details_single_label :
                    R.string.dranenor_speedtest_result_details_multi_label;
            mConnectionsBlob.mRingIcon.setImageResource(connectionIconId);
            mConnectionsBlob.mSubLabelText.setText(labelTextId);

            mSponsorBlob.mLabelText.setText(resultDetailViewItem.sponsor());
            mSponsorBlob.mSubLabelText.setText(resultDetailViewItem.sponsorDesc());

            mDeviceBlob.mSubLabelText.setText(deviceTypeModel(resultDetailViewItem));
            mDeviceBlob.mRingIcon.setImageResource(deviceTypeIcon(resultDetailViewItem));

            mNetworkBlob.mSubLabelText.setText(resultDetailViewItem.network());
            mNetworkBlob.mRingIcon.setImageResource(
                    ConnectionTypeIconFactory.drawableResFor(resultDetailViewItem.connectionType()));
            // The lock on the network ring follows the result's own VPN flag, not the device's
            // current state.
            mNetworkBlob.mRingIcon.setShowLock(resultDetailViewItem.result().isSpeedtestVpn());

            mUserBlob.mLocationLabelText.setText(resultDetailViewItem.getUserLocation(userLocationFormat));
            mUserBlob.mSubLabelText.setText(resultDetailViewItem.getUserSsidIp(userSsidIpFormat));
            updateViewMapLink(resultDetailViewItem.result().getServerLatitude());

            // A graph whose flag is false is set to GONE so it takes no space; otherwise
            // renderGraph clears it and draws the item's points.
            if (resultDetailViewItem.showDownloadGraph()) {
                renderGraph(mDownloadGraph, resultDetailViewItem.downloadGraphData(),
                        ConnectionModeColors.graphSolidColor(-1, resultDetailViewItem.showSingleConnection()));
            } else {
                mDownloadGraph.setVisibility(View.GONE);
            }
            if (resultDetailViewItem.showUploadGraph()) {
                renderGraph(mUploadGraph, resultDetailViewItem.uploadGraphData(),
                        ConnectionModeColors.graphSolidColor(1, resultDetailViewItem.showSingleConnection()));
            } else {
                mUploadGraph.setVisibility(View.GONE);
            }

            // Goes through the public updateResultNotes so the notes button tint and text follow
            // the same rules as a later edit. Because this runs inside the posted block, it
            // replaces any notes set directly by an earlier updateResultNotes call made before the
            // block ran.
            updateResultNotes(resultDetailViewItem.notes());

            // Revealing the content only after everything is filled means no mix of placeholders
            // and real values is shown.
            mContent.setVisibility(View.VISIBLE);
            setupTooltipViewClickListeners();
        });
    }

    /**
     * Runs directly on the caller's thread, unlike setResultDetailItem. TextUtils.isEmpty treats
     * null and "" alike: both give a grey notes button and a hidden, cleared text view, and any
     * other text gives an orange button with the text shown.
     */
    @Override
    public void updateResultNotes(String newNotes) {
        if(TextUtils.isEmpty(newNotes)) {
            mNotesView.setTintColor(R.color.dranenor_grey);
            mNotesContentView.setText("");
            mNotesContentView.setVisibility(View.GONE);
        } else {
            mNotesView.setTintColor(R.color.dranenor_orange);
            mNotesContentView.setText(newNotes);
            mNotesContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for the user box. Besides the label, ring icon and sub-label it has a separate
     * location line; the map link container in the same binding is read directly in initialize.
     */
    static class LocationLabelBlob {
        O2TextView mLabelText;
        VpnRingImageView mRingIcon;
        O2TextView mLocationLabelText;
        O2TextView mSubLabelText;

        LocationLabelBlob(ResultDetailMapBinding binding) {
            mLabelText = binding.detailsBlobLabel;
            mRingIcon = binding.detailsBlobIcon;
            mLocationLabelText = binding.locationSublabel;
            mSubLabelText = binding.detailsBlobSublabel;
        }
    }

    /**
     * Holder for the connections, device, server and network boxes: a label, a sub-label and a
     * ring icon that can also show a lock.
     */
    static class LabelBlob {
        O2TextView mLabelText;
        VpnRingImageView mRingIcon;
        O2TextView mSubLabelText;

        LabelBlob(ResultDetailsBinding2 binding) {
            mLabelText = binding.detailsBlobLabel;
            mRingIcon = binding.detailsBlobIcon;
            mSubLabelText = binding.detailsBlobSublabel;
        }
    }

    /**
     * Holder for one ping box: the main ping value with its icon, plus low, high and jitter
     * values; the jitter icon is tinted with the same colour as the main icon.
     */
    static class ResponsivenessBlob {
        O2TextView mLabelText;
        ImageView mIcon;
        O2TextView mValueText;
        ImageView mJitterIcon;
        O2TextView mJitterValue;
        O2TextView mLowValue;
        O2TextView mHighValue;

        ResponsivenessBlob(ResultDetailsBinding3 binding) {
            mLabelText = binding.blobLabel;
            mIcon = binding.blobIcon;
            mValueText = binding.blobValue;
            mJitterIcon = binding.jitterIcon;
            mJitterValue = binding.jitterValue;
            mLowValue = binding.lowValue;
            mHighValue = binding.highValue;
        }
    }

    /**
     * Holder for a speed box: the speed value, its unit label and the total transferred size under
     * it.
     */
    static class XLoadBlob {
        O2TextView mLabelText;
        ImageView mIcon;
        O2TextView mValueText;
        O2TextView mMetricText;
        O2TextView mSizeText;

        XLoadBlob(ResultDetailsBlobBinding2 binding) {
            mLabelText = binding.blobLabel;
            mIcon = binding.blobIcon;
            mValueText = binding.blobValue;
            mMetricText = binding.blobMetric;
            mSizeText = binding.blobSize;
        }
    }

    /**
     * Holder for the packet loss box: like a speed box but with no size line; its icon switches
     * between the loss and question icons.
     */
    static class MetricBlob {
        O2TextView mLabelText;
        ImageView mIcon;
        O2TextView mValueText;
        O2TextView mMetricText;

        MetricBlob(ResultDetailsBlobBinding binding) {
            mLabelText = binding.blobLabel;
            mIcon = binding.blobIcon;
            mValueText = binding.blobValue;
            mMetricText = binding.blobMetric;
        }
    }

    /**
     * Holder for a section heading; its tooltip icon gets the help click listener in
     * setupTooltipViewClickListeners.
     */
    static class HeadingBlob {
        O2TextView mHeadingText;
        ImageView mTooltip;

        HeadingBlob(HeadingTooltipBinding binding) {
            mHeadingText = binding.headingText;
            mTooltip = binding.tooltipIcon;
        }
    }
}
