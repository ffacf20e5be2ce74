/*
 * A custom RelativeLayout that shows the results history. It holds a sortable table in a
 * RecyclerView, a line chart with download and upload tabs, a device-only filter switch, a
 * device-type legend and a sign-in or create-account prompt. Every constructor inflates the same
 * ViewResultsBinding, and user events go out through listener interfaces that a caller sets with
 * the setter methods. Data comes in through the ResultsView methods: setResultItems fills mItems,
 * which the inner adapter reads by position, and setChartItems rebuilds the chart's datasets.
 * While a row's context menu is open, touches on the list are swallowed, and they are let through
 * again when the menu is dismissed.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItem;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.MaxIndicatorItem;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsYAxisFormatter;
import com.dranenor.mobile4.views.HorizontalDividerDecoration;
import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.mobile4.views.graph.O2BestResultMarker;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.speedtestengine.TestResult.DeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.syrario.android.speedtest.databinding.AccountActionsBinding;
import org.syrario.android.speedtest.databinding.DeviceTypeLegendBinding;
import org.syrario.android.speedtest.databinding.MainResultsBinding;
import org.syrario.android.speedtest.databinding.ResultItemBinding;
import org.syrario.android.speedtest.databinding.ViewResultsBinding;
import org.syrario.android.speedtest.gworld.R;

public class ResultsLayout extends RelativeLayout implements ResultsView {

    /**
     * The adapter reads mItems directly, so any change to mItems must be followed by a notify
     * call, as setResultItems does.
     */
    private final ResultListAdapter mAdapter = new ResultListAdapter();
    private final List<ResultsViewItem> mItems = new ArrayList<>();
    /**
     * Each listener is null until its setter is called, and the handlers below check for null
     * before calling most of them.
     */
    private OnSortHeaderClickListener mOnSortOrderChangedListener;
    private OnChartModeClickListener mOnChartModeClickListener;
    private OnDetailsClickListener mOnDetailsClickListener;
    private OnAccountActionClickListener mOnAccountActionClickListener;
    private OnShowDeviceOnlyClickListener mOnShowDeviceOnlyClickListener;
    private ViewResultsBinding binding;
    /**
     * Sub-bindings are taken from the main binding once, in initializeLayout, so they are set
     * after construction.
     */
    private MainResultsBinding bindingFilteringAndChart;
    private DeviceTypeLegendBinding bindingResultLegendDeviceType;
    private AccountActionsBinding bindingAccountActionView;
    /**
     * The row menu that is currently shown, or null when none is open. The menu's dismiss listener
     * and cleanUpPopupMenu both clear it.
     */
    private PopupMenu mPopupMenu;

    public ResultsLayout(Context context) {
        super(context);
        // Each constructor inflates the same layout into this view, so the bindings are ready
        // whichever constructor the framework calls.
        initializeLayout(context);
    }

    public ResultsLayout(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
        initializeLayout(context);
    }

    public ResultsLayout(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeLayout(context);
    }

    /**
     * Given a DeviceType as a key, determine the right colors for line and hole for the graph point.
     *
     * @param deviceType - the device type of this data
     * @return Pair<line, hole> color pairs's resource ids
     */
    private Pair<Integer, Integer> getChartColors(DeviceType deviceType) {
        int lineColor;
        int holeColor;
        switch (deviceType) {
            case MOBILE:
                lineColor = R.color.chart_device_type_phone_circle;
                holeColor = R.color.chart_device_type_phone_hole;
                break;

            case TABLET:
                lineColor = R.color.chart_device_type_tablet_circle;
                holeColor = R.color.chart_device_type_tablet_hole;
                break;

            // use Web for DeviceType WEB and any other type
            case WEB:
            default:
                lineColor = R.color.chart_device_type_web_circle;
                holeColor = R.color.chart_device_type_web_hole;
                break;
        }
        return new Pair<>(lineColor, holeColor);
    }


    private void initializeLayout(Context context) {

        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewResultsBinding.inflate(LayoutInflater.from(context),
                this);

        bindingFilteringAndChart = binding.filterAndCharts;
        bindingAccountActionView = bindingFilteringAndChart.accountActionView;
        bindingResultLegendDeviceType = bindingFilteringAndChart.resultsLegendDeviceTypes;

        // Sort Order button click listener
        final OnClickListener sortButtonOnClickListener = v -> {
            // The index starts at 1, the Type column, so the type header sorts by connection type.
            // The indexes match those that ResultsInteractor maps to sort fields.
            int sortIndex = 1;
            // ConnectionType
            if (v == binding.tableHeaderDownload) {
                sortIndex = 3;
            } else if (v == binding.tableHeaderUpload) {
                sortIndex = 4;
            } else if (v == binding.tableHeaderDate) {
                sortIndex = 2;
            }
            if (mOnSortOrderChangedListener != null) {
                mOnSortOrderChangedListener.onSortHeaderClicked(sortIndex);
            }
        };

        binding.tableHeaderType.setOnClickListener(sortButtonOnClickListener);
        binding.tableHeaderDate.setOnClickListener(sortButtonOnClickListener);
        binding.tableHeaderDownload.setOnClickListener(sortButtonOnClickListener);
        binding.tableHeaderUpload.setOnClickListener(sortButtonOnClickListener);

        // Only the two account texts are wired to this listener; a click from any other view does
        // nothing.
        OnClickListener mAccountActionClickListener = v -> {
            if (mOnAccountActionClickListener != null) {
                if (v == bindingAccountActionView.accountActionCreateText) {
                    mOnAccountActionClickListener.onCreateAccountClicked();
                } else if (v == bindingAccountActionView.accountActionSignInText) {
                    mOnAccountActionClickListener.onSignInClicked();
                }
            }
        };
        bindingAccountActionView.accountActionSignInText.setOnClickListener(mAccountActionClickListener);
        bindingAccountActionView.accountActionCreateText.setOnClickListener(mAccountActionClickListener);

        OnClickListener mShowDeviceOnlySwitchClickListener = v -> {
            if (mOnShowDeviceOnlyClickListener != null) {
                // The switch has already toggled when the click listener runs, so isChecked
                // reports the new state.
                mOnShowDeviceOnlyClickListener.onShowDeviceOnly(bindingFilteringAndChart.showDeviceResultsOnlySwitch
                        .isChecked());
            }
        };
        bindingFilteringAndChart.showDeviceResultsOnlySwitch.setOnClickListener(mShowDeviceOnlySwitchClickListener);


        TabLayout.OnTabSelectedListener mChartModeTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 means download and any other position means upload. setChartItems
                // picks the tab by ChartMode ordinal, so the tab order and the enum order need to
                // match.
                if (tab.getPosition() == 0) {
                    mOnChartModeClickListener.onDownloadClicked();
                } else {
                    mOnChartModeClickListener.onUploadClicked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        bindingFilteringAndChart.chartsModeTabLayout.addOnTabSelectedListener(mChartModeTabSelectedListener);

        // A vertical list with a divider drawn between rows, inset on both sides by the
        // item-decorator margin.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        HorizontalDividerDecoration decoration = new HorizontalDividerDecoration(
                ContextCompat.getDrawable(context, R.drawable.side_menu_divider));
        decoration.setStartEndMarginPx(getResources().getDimensionPixelSize(R.dimen.dranenor_speedtest_results_history_item_decorator_margin));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(mAdapter);
    }

    public void cleanUpPopupMenu() {
        // Does nothing when no menu is open; otherwise it closes the menu and drops the reference.
        if (mPopupMenu != null) {
            mPopupMenu.dismiss();
            mPopupMenu = null;
        }
    }

    public void disableRecyclerViewTouchEvents() {
        // Returning true consumes every touch, so the list can neither scroll nor take taps while
        // the context menu is shown.
        binding.recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // consume
                return true;
            }
        });
    }

    public void enableRecyclerViewTouchEvents() {
        // Removing the listener lets touches reach the list's normal handling again.
        binding.recyclerView.setOnTouchListener(null);
    }

    @Override
    public List<ResultsViewItem> getCurrentResultList() {
        // Returns the live backing list, not a copy; changing it directly skips the adapter
        // notification.
        return mItems;
    }

    @Override
    public ResultsViewItem getResultItemAt(int position) {
        return mItems.get(position);
    }

    @Override
    public void scrollToPosition(final int position) {
        // Posting delays the work until after the pending layout pass, so the layout manager
        // reports the current visible positions.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Example: with row 5 first visible, scrolling to row 10 collapses the app bar
                // first, while scrolling to row 3 leaves the app bar as it is.
                if (position > firstVisiblePosition) {
                    binding.resultsAppBar.setExpanded(false, true);
                }
                // An offset of 0 puts the target row at the top edge of the list instead of just
                // bringing it into view.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    public void setBestResultMarker(final MaxIndicatorItem maxItem) {
        // A null item removes any marker. Otherwise a new marker is built on each call, and
        // tapping it opens the details for the best result's guid.
        if (maxItem != null) {
            O2BestResultMarker bestResultMarker = new O2BestResultMarker(getContext(), R.layout.view_max_indicator_marker);
            bestResultMarker.setMarkerClickListener(() -> {
                if (mOnDetailsClickListener != null) {
                    mOnDetailsClickListener.onDetailsClicked(maxItem.getGuid());
                }
            });

            bindingFilteringAndChart.resultsLineChart.showMarker(maxItem.getMaxEntry(), bestResultMarker);
        } else {
            bindingFilteringAndChart.resultsLineChart.setMarker(null);
        }
    }

    @Override
    public void setChartItems(ChartViewItem chartViewItem) {
        // The tab is picked by the chart mode's ordinal, so the first enum constant selects tab 0.
        bindingFilteringAndChart.chartsModeTabLayout.selectTab(bindingFilteringAndChart.chartsModeTabLayout.getTabAt(chartViewItem.getChartMode()
                .ordinal()));

        // Old datasets are cleared first, so the new points replace the previous ones instead of
        // adding to them.
        bindingFilteringAndChart.resultsLineChart.clearData();

        bindingFilteringAndChart.resultsLineChart.getXAxis()
                .setValueFormatter(chartViewItem.getXFormatter());

        bindingFilteringAndChart.resultsLineChart.getAxisLeft()
                .setAxisMaximum(chartViewItem.getYAxisMax());

        bindingFilteringAndChart.resultsLineChart.getAxisLeft()
                .setValueFormatter(new ResultsYAxisFormatter(getContext()));

        // Each device type in the map becomes its own line with its own colors; an empty map draws
        // an empty chart instead.
        if (!chartViewItem.getGraphPoints()
                .isEmpty()) {
            for (Map.Entry<DeviceType, List<Entry>> entry : chartViewItem.getGraphPoints()
                    .entrySet()) {
                Pair<Integer, Integer> colors = getChartColors(entry.getKey());
                bindingFilteringAndChart.resultsLineChart.addColorAndData(colors.first,
                        colors.second, entry.getValue(), LineDataSet.Mode.LINEAR);
            }
        } else {
            bindingFilteringAndChart.resultsLineChart.addEmptyData();
        }
    }

    @Override
    public void setDeviceTypesLegend(boolean shouldDisplay,
                                     Map<DeviceType, Boolean> typeVisibilities) {
        // Types missing from the map keep whatever enabled state they had before.
        if (shouldDisplay) {
            bindingResultLegendDeviceType.getRoot()
                    .setVisibility(VISIBLE);
            for (Map.Entry<DeviceType, Boolean> entry : typeVisibilities.entrySet()) {
                boolean isVisible = entry.getValue();
                switch (entry.getKey()) {
                    case MOBILE:
                        bindingResultLegendDeviceType.phoneIcon.setEnabled(isVisible);
                        bindingResultLegendDeviceType.phoneLabel.setEnabled(isVisible);
                        break;
                    case TABLET:
                        bindingResultLegendDeviceType.tabletIcon.setEnabled(isVisible);
                        bindingResultLegendDeviceType.tabletLabel.setEnabled(isVisible);
                        break;
                    case WEB:
                        bindingResultLegendDeviceType.browserIcon.setEnabled(isVisible);
                        bindingResultLegendDeviceType.browserLabel.setEnabled(isVisible);
                        break;
                }
            }
        } else {
            bindingResultLegendDeviceType.getRoot()
                    .setVisibility(GONE);
        }
    }

    // TODO: use "typedef" annotation for sort index
    @Override
    public void setHeaderHighlight(int index) {
        // Download and upload highlight their unit labels, while date and type highlight the
        // header views themselves. The indexes match those of the sort listener. Example: index 3
        // selects only the download units label and deselects the other three.
        List<Pair<Integer, O2TextView>> headers = Arrays.asList(Pair.create(3, binding.headerDownloadUnitsLabel), Pair.create(4, binding.headerUploadUnitsLabel), Pair.create(
                2, binding.tableHeaderDate), Pair.create(1, binding.tableHeaderType));

        for (Pair<Integer, O2TextView> tableHeader : headers) {
            tableHeader.second.setSelected(tableHeader.first == index);
        }
    }

    @Override
    public void setOnAccountActionCLickListener(OnAccountActionClickListener listener) {
        mOnAccountActionClickListener = listener;
    }

    @Override
    public void setOnChartModeClickListener(OnChartModeClickListener listener) {
        mOnChartModeClickListener = listener;
    }

    @Override
    public void setOnDetailsClickListener(OnDetailsClickListener listener) {
        mOnDetailsClickListener = listener;
    }

    @Override
    public void setOnSortHeaderClickListener(OnSortHeaderClickListener listener) {
        mOnSortOrderChangedListener = listener;
    }

    @Override
    public void setResultItems(List<ResultsViewItem> items) {
        // The given items are copied into mItems, so later changes to the caller's list do not
        // reach the adapter. Then every row is rebound.
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setShowDeviceOnlySwitchClickListener(OnShowDeviceOnlyClickListener listener) {
        mOnShowDeviceOnlyClickListener = listener;
    }

    @Override
    public void showAccountAction() {
        // The account prompt and the filter switch share one spot, so showing one hides the other.
        // INVISIBLE keeps the hidden view's space.
        bindingFilteringAndChart.deviceResultsSelectionLayout.setVisibility(INVISIBLE);
        bindingAccountActionView.getRoot()
                .setVisibility(VISIBLE);
    }

    @Override
    public void showChartSection() {
        bindingFilteringAndChart.chartsModeTabLayout.setVisibility(VISIBLE);
        bindingFilteringAndChart.resultsLineChart.showLineChartImmediately();
    }

    @Override
    public void showContent() {
        binding.recyclerView.setVisibility(VISIBLE);

        // showContent and showNoResults switch the same three things: the list, the empty text,
        // and the chart's opacity, which moves between 1.0 and 0.35.
        bindingFilteringAndChart.mainResultsNoResultsTextView.setVisibility(INVISIBLE);
        bindingFilteringAndChart.resultsLineChart.setAlpha(1.0f);
    }

    @Override
    public void showContextMenu(final int position) {

        // This returns null when the row is not laid out, for example when it has scrolled off
        // screen, and then no menu is shown.
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;

        PopupMenu.OnMenuItemClickListener menuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the delete item is acted on, yet returning true marks every menu click as
                // handled.
                if (item.getItemId() == R.id.dranenor_popup_delete && mOnDetailsClickListener != null) {
                    mOnDetailsClickListener.onDeleteClicked(position);
                }
                return true;
            }
        };

        PopupMenu.OnDismissListener dismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // On dismissal the reference is cleared and list touches are enabled again,
                // undoing the block that was set after show.
                mPopupMenu = null;
                enableRecyclerViewTouchEvents();
            }
        };

        // The menu is built with the application context and anchored to the pressed row.
        mPopupMenu = new PopupMenuHelper.Builder().withResource(R.menu.dranenor_popup_results_history_item)
                .withClickListener(menuItemClickListener)
                .withDismissListener(dismissListener)
                .withAnchor(view).build(getContext().getApplicationContext());
        mPopupMenu.show();

        // Touches are blocked only once the menu is showing; the dismiss listener lifts the block.
        disableRecyclerViewTouchEvents();
    }

    @Override
    public void showFilterByDevice() {
        bindingAccountActionView.getRoot()
                .setVisibility(INVISIBLE);
        bindingFilteringAndChart.deviceResultsSelectionLayout.setVisibility(VISIBLE);
    }

    @Override
    public void showNoResults() {
        binding.recyclerView.setVisibility(INVISIBLE);
        bindingFilteringAndChart.mainResultsNoResultsTextView.setVisibility(VISIBLE);
        bindingFilteringAndChart.resultsLineChart.setAlpha(0.35f);
    }

    @Override
    public void updateDeviceOnlyFilter(boolean checked) {
        // setChecked changes the switch without a click, so the show-device-only listener is not
        // called.
        bindingFilteringAndChart.showDeviceResultsOnlySwitch.setChecked(checked);
    }

    @Override
    public void updateUnitLabels(int speedUnits) {
        // The same unit label is set on both speed headers.
        String label = getContext().getString(UserSettingsHelper.stringResourceFor(speedUnits));
        binding.headerDownloadUnitsLabel.setText(label);
        binding.headerUploadUnitsLabel.setText(label);
    }


    private class ResultListAdapter extends RecyclerView.Adapter<ResultViewHolder> {

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            // Each row is bound fully from its view item, including selection and note visibility,
            // so a reused holder shows nothing left over from its previous row.
            ResultsViewItem viewItem = mItems.get(position);

            holder.itemView.setSelected(viewItem.selected());
            holder.mDateText.setText(viewItem.dateText());
            holder.mDownloadText.setText(viewItem.downloadSpeedText());
            holder.mUploadText.setText(viewItem.uploadSpeedText());
            holder.mConnectionImageRing.setImageResource(viewItem.connectionIconDrawable());
            holder.mConnectionImageRing.setShowLock(viewItem.vpnStatus());
            holder.mDeviceTypeIcon.setImageResource(viewItem.deviceTypeIconDrawable());
            holder.mNoteIcon
                    .setVisibility(viewItem.notesIconVisibility() ? View.VISIBLE : View.GONE);
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {

            // The row is inflated without attaching it, because RecyclerView adds the row itself.
            ResultItemBinding viewBinding = ResultItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            View view = viewBinding.getRoot()
                    .getRootView();

            final ResultViewHolder viewHolder = new ResultViewHolder(viewBinding);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because holders are reused for other
                    // rows. NO_POSITION means the row is being removed or is not yet laid out, so
                    // the click is dropped.
                    if (mOnDetailsClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailsClickListener.onDetailsClicked(viewHolder.getAdapterPosition());
                    }
                }
            });

            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false when the long press is not handled leaves the event
                    // unconsumed.
                    if (mOnDetailsClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailsClickListener.onDetailsLongPress(viewHolder.getAdapterPosition());
                        return true;
                    }
                    return false;
                }
            });

            return viewHolder;
        }
    }

    /**
     * Holds the row's views, taken once from the binding, so binding a row needs no view lookups.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {

        TextView mDateText;
        TextView mDownloadText;
        TextView mUploadText;
        VpnRingImageView mConnectionImageRing;
        ImageView mDeviceTypeIcon;
        ImageView mNoteIcon;

        public ResultViewHolder(ResultItemBinding binding) {
            super(binding.getRoot()
                    .getRootView());
            mDateText = binding.tableCellDate;
            mDownloadText = binding.tableCellDownload;
            mUploadText = binding.tableCellUpload;
            mConnectionImageRing = binding.tableCellType;
            mDeviceTypeIcon = binding.tableCellDeviceType;
            mNoteIcon = binding.tableCellNote;
        }
    }
}
