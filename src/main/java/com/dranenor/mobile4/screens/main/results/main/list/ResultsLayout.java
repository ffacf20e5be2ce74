/*
 * Shows a list of speed-test results in a RecyclerView inside a RelativeLayout and passes user
 * actions to listeners set from outside: header taps become sort column numbers, share and trash
 * taps, row clicks and long clicks, and the delete choice in a row popup menu. The resultItems
 * list is the single data source that the inner adapter reads. setResultItems replaces its
 * contents and notifies the adapter, and the data observer then shows or hides the share and trash
 * icons. showResultMenu opens a popup anchored on a row and blocks list touches until that popup
 * is dismissed.
 */
package com.dranenor.mobile4.screens.main.results.main.list;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.mobile4.app.SpeedFormatter;
import com.dranenor.mobile4.screens.main.TextUtils2;
import com.dranenor.mobile4.screens.main.internet.ConnectionTypeColors;
import com.dranenor.mobile4.screens.popup.PopupMenuBuilder;
import com.dranenor.mobile4.views.RingImageView;
import com.dranenor.speedtest.view.O2TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class ResultsLayout extends RelativeLayout implements ResultsView {

    @BindView(R.id.table_header_type)
    O2TextView mTypeHeaderView;
    @BindView(R.id.table_header_date)
    O2TextView mDateHeaderView;
    @BindView(R.id.table_header_download)
    View mDownloadHeaderView;
    @BindView(R.id.table_header_upload)
    View mUploadHeaderView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shareIcon)
    View mShareView;
    @BindView(R.id.trashIcon)
    View mTrashView;
    @BindView(R.id.dranenor_speedtes_results_history_header_upload_units_label)
    O2TextView mUploadUnitsText;
    @BindView(R.id.dranenor_speedtes_results_history_header_download_units_label)
    O2TextView mDownloadUnitsText;
    @BindView(R.id.dranenor_top_bar_logo_text)
    O2TextView mTopBarText;
    @BindView(R.id.results_top_bar)
    View mResultsTopBar;

    private final ResultsAdapter adapter = new ResultsAdapter();
    /**
     * The adapter reads this list directly. getCurrentResultList hands out this same instance, so
     * changing it from outside changes what rows show, but the adapter is not notified.
     */
    private final List<ResultItem> resultItems = new ArrayList<>();
    private OnDetailsClickListener detailsClickListener;
    private OnSortHeaderClickListener sortHeaderClickListener;
    /**
     * Non-null only while a popup opened by showResultMenu is showing; dismissPopup and the
     * popup's dismiss listener both set it back to null.
     */
    private PopupMenu popupMenu;

    // Sort columns: 1 = connection type, 2 = date, 3 = download, 4 = upload
    private final OnClickListener headerClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Any view other than the download, upload and date headers maps to 1; in initView
            // only the type header is left.
            int sort;
            if (view == mDownloadHeaderView) {
                sort = 3;
            } else if (view == mUploadHeaderView) {
                sort = 4;
            } else if (view == mDateHeaderView) {
                sort = 2;
            } else {
                sort = 1;
            }

            // With no sort listener set, header taps are ignored.
            if (sortHeaderClickListener != null) {
                sortHeaderClickListener.onSortHeaderClick(sort);
            }
        }
    };

    /**
     * onChanged runs for whole-set notifications such as the notifyDataSetChanged in
     * setResultItems; range notifications go to other callbacks and would not update the icons.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            // With an empty list both icons become INVISIBLE, so they keep their space in the
            // layout, unlike GONE.
            boolean hasResults = adapter.getItemCount() > 0;
            mTrashView.setVisibility(hasResults ? View.VISIBLE : View.INVISIBLE);
            mShareView.setVisibility(hasResults ? View.VISIBLE : View.INVISIBLE);
        }
    };

    public ResultsLayout(Context context) {
        super(context);
        initView(context);
    }

    public ResultsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ResultsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this. The layout must be inflated into this view and bound
     * before any listener is set, otherwise the bound fields are still null.
     */
    private void initView(Context pContext) {
        inflate(pContext, R.layout.view_results, this);
        ButterKnife.bind(this, this);

        mTypeHeaderView.setOnClickListener(headerClickListener);
        mDateHeaderView.setOnClickListener(headerClickListener);
        mDownloadHeaderView.setOnClickListener(headerClickListener);
        mUploadHeaderView.setOnClickListener(headerClickListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(pContext));
        mRecyclerView.setAdapter(adapter);
        // The observer fires only on later changes, so the icons are hidden by hand at the end of
        // this method for the empty starting list.
        adapter.registerAdapterDataObserver(adapterDataObserver);

        mShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailsClickListener != null) {
                    detailsClickListener.onShareClick();
                }
            }
        });
        mTrashView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailsClickListener != null) {
                    detailsClickListener.onTrashClick();
                }
            }
        });

        setTopBarVisible(true);
        mShareView.setVisibility(View.INVISIBLE);
        mTrashView.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing when no popup is open.
     */
    public void dismissPopup() {
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
    }

    public void setTopBarVisible(boolean visible) {
        mResultsTopBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks for the first item whose id matches, by linear search. Returns null when no item has
     * that id, or when the holder returned for that position is null.
     */
    public View getViewForItemId(long id) {
        int pos = -1;
        for (int i = 0; i < resultItems.size(); i++) {
            if (resultItems.get(i).getId() == id) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            return null;
        }
        View userView = null;
        RecyclerView.ViewHolder vh = mRecyclerView.h(pos);
        if (vh != null) {
            userView = vh.itemView;
        }
        return userView;
    }

    @Override
    public void setHeaderHighlight(int sortColumn) {
        // Download and upload highlights go on their units labels, not on the header views; date
        // and type use the header views. For example, sortColumn 3 selects only
        // mDownloadUnitsText, and a value outside 1–4 deselects all four.
        List<Pair<Integer, O2TextView>> sessionHeaders = Arrays.asList(
                Pair.create(3, mDownloadUnitsText),
                Pair.create(4, mUploadUnitsText),
                Pair.create(2, mDateHeaderView),
                Pair.create(1, mTypeHeaderView)
        );
        for (Pair<Integer, O2TextView> header : sessionHeaders) {
            // header.first is an Integer compared with an int, so it is unboxed and compared by
            // value.
            boolean highlight = header.first == sortColumn;
            header.second.setSelected(highlight);
        }
    }

    @Override
    public void setResultItems(List<ResultItem> items) {
        // Copies the items into the layout's own list, so later changes to the caller's list do
        // not reach the adapter; clearing first makes this a replacement, not an append.
        resultItems.clear();
        resultItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<ResultItem> getCurrentResultList() {
        // Returns the live backing list, not a copy.
        return resultItems;
    }

    @Override
    public ResultItem getResultItem(int pos) {
        // A position outside the list throws IndexOutOfBoundsException.
        return resultItems.get(pos);
    }

    @Override
    public void setOnDetailsClickListener(OnDetailsClickListener listener) {
        detailsClickListener = listener;
    }

    @Override
    public void setOnSortHeaderClickListener(OnSortHeaderClickListener listener) {
        sortHeaderClickListener = listener;
    }

    @Override
    public void setUnitsText(int speedFormatEnum) {
        // Both units labels get the same string resolved for the given speed format.
        String speedStr = getContext().getString(SpeedFormatter.getUnitsStringRes(speedFormatEnum));
        mDownloadUnitsText.setText(speedStr);
        mUploadUnitsText.setText(speedStr);
    }

    @Override
    public void setTopBarTextVisible(final boolean visible) {
        // Posts to the main looper, so the visibility change runs on the UI thread even when
        // called from another thread, but it happens later, not before this method returns.
        Handler handler = new Handler(getContext().getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextUtils2.setVisible(mTopBarText, visible);
            }
        });
    }

    @Override
    public void showResultMenu(final int position) {

        View userView = null;
        RecyclerView.ViewHolder vh = mRecyclerView.h(position);
        if (vh != null) {
            userView = vh.itemView;
        }
        // No menu opens when no holder comes back for the position.
        if (userView == null) {
            return;
        }

        final PopupMenu.OnMenuItemClickListener menuItemListener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the delete item reaches the listener, with the position captured when the
                // menu opened; every menu click returns true, so it is consumed.
                if (item.getItemId() == R.id.dranenor_popup_delete) {
                    if (detailsClickListener != null) {
                        detailsClickListener.onDeleteResultClick(position);
                    }
                }
                return true;
            }
        };

        PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // This runs on any dismissal, whether from dismissPopup or from the user, and
                // restores list touches.
                popupMenu = null;
                unblockRecyclerTouch();
            }
        };

        popupMenu = new PopupMenuBuilder()
                .withMenu(R.menu.dranenor_popup_results_history_item)
                .withOnMenuItemClickListener(menuItemListener)
                .withOnDismissListener(onDismissListener)
                .withAnchor(userView)
                .build(getContext().getApplicationContext());

        popupMenu.show();

        // Touches are blocked only after the popup is shown; onDismiss lifts the block again.
        blockRecyclerTouch();
    }

    public void blockRecyclerTouch() {
        // Returning true consumes every touch event on the list.
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // block list touches while PopupMenu is open.
                return true;
            }
        });
    }

    public void unblockRecyclerTouch() {
        // Clearing the listener gives touch handling back to the RecyclerView.
        mRecyclerView.setOnTouchListener(null);
    }

    /**
     * Row holder whose fields are package-private, so the binding class can assign them.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.table_cell_date)
        TextView mDateText;
        @BindView(R.id.table_cell_download)
        TextView mDownloadText;
        @BindView(R.id.table_cell_upload)
        TextView mUploadText;
        @BindView(R.id.table_cell_type)
        RingImageView mConnectionImageRing;

        public ResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the outer resultItems directly for both its count and each row's content.
     */
    private class ResultsAdapter extends RecyclerView.Adapter<ResultViewHolder> {

        @Override
        public ResultViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.view_result_item, parent, false);
            final ResultViewHolder holder = new ResultViewHolder(view);

            // The listeners are attached once per holder and read getAdapterPosition at click
            // time, because holders are reused for other positions. A value of -1 means the holder
            // has no current adapter position, and the click is then dropped.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (detailsClickListener != null && holder.getAdapterPosition() != -1) {
                        detailsClickListener.onResultClick(holder.getAdapterPosition());
                    }
                }
            });
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (detailsClickListener != null && holder.getAdapterPosition() != -1) {
                        detailsClickListener.onResultLongClick(holder.getAdapterPosition());
                        return true;
                    }
                    // Returning false leaves the long click unconsumed when it was not forwarded.
                    return false;
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            ResultItem item = resultItems.get(position);

            // The row's selected state mirrors the item's selected flag on every bind, so a reused
            // row does not keep a stale selection.
            holder.itemView.setSelected(item.isSelected());
            holder.mDateText.setText(item.getDateText());
            holder.mDownloadText.setText(item.getDownloadText());
            holder.mUploadText.setText(item.getUploadText());
            // The ring tint depends on the connection type, and the image comes from the item's
            // own resource id.
            holder.mConnectionImageRing
                    .setTintColorId(ConnectionTypeColors.getTintColorId(item.getConnectionType()));
            holder.mConnectionImageRing.setImageResource(item.getConnectionImageRes());
        }

        @Override
        public int getItemCount() {
            return resultItems.size();
        }
    }

}
