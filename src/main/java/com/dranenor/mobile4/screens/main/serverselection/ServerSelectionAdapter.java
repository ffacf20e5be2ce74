/*
 * Feeds a RecyclerView with server rows plus an optional trailing progress row. mItems holds the
 * servers; while mAddLastItemProgressBar is true one extra position past the last server is a
 * progress item. Rows are bound with the ServerManager's favorite and selected servers and with
 * the location and distance unit set by the owner, and row clicks are turned into ServerConfig
 * callbacks on the ServerSelectionView listener.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.DistanceUnit;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

class ServerSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @VisibleForTesting
    static final int VIEW_TYPE_ITEM = 1;
    @VisibleForTesting
    static final int VIEW_TYPE_PROGRESS = 2;

    /**
     * Location and distance unit used when binding items.
     */
    private Location mLocation;
    private DistanceUnit mDistanceUnit;
    private ServerSelectionView.OnItemClickListener mOnItemClickListener;

    private ServerManager mServerManager;

    /**
     * Starts true, so the progress row is shown until hideLastItemProgressBar is called.
     */
    @VisibleForTesting
    boolean mAddLastItemProgressBar = true;

    @VisibleForTesting
    List<ServerConfig> mItems = new ArrayList<>();

    ServerSelectionAdapter(ServerManager sm) {
        mServerManager = sm;
    }

    @Override
    public int getItemCount() {
        int progressSpot = mAddLastItemProgressBar ? 1 : 0;
        // Example: with 3 servers and the progress row, the count is 4 and positions 0 to 2 are
        // servers.
        return mItems.size() + progressSpot;
    }

    @Override
    public int getItemViewType(int position) {
        // Position mItems.size() is the slot after the last server, which is position 3 in the
        // example above.
        if (position == mItems.size()) {
            return VIEW_TYPE_PROGRESS;
        }

        return VIEW_TYPE_ITEM;
    }

    void hideLastItemProgressBar() {
        // position of the progressbar item, taken before it leaves the item count
        int progressPosition = getItemCount() - 1;
        mAddLastItemProgressBar = false;
        // remove the progressbar item.
        if (progressPosition >= 0) {
            notifyItemRemoved(progressPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress holders have nothing to bind.
        if (holder instanceof ServerConfigViewHolder) {

            ServerConfig server = mItems.get(position);
            SelectedServer selectedServer = mServerManager.getSelectedServer();

            boolean isFavorite = server.equals(mServerManager.getFavoriteServer());
            // A null selected server means no row is highlighted.
            boolean isSelected = (selectedServer != null) && selectedServer.getServer().equals(server);

            ((ServerConfigViewHolder) holder).bind(server, mLocation, isFavorite, isSelected, mDistanceUnit);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.server_selection_item, parent, false);

            ServerConfigViewHolder h = new ServerConfigViewHolder(view);
            viewHolder = h;

            // The listener field is read at click time, so one set after the holders are created
            // still receives clicks; positions are mapped to ServerConfig objects from mItems.
            h.setClickDelegate(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int itemPosition) {
                    if (mOnItemClickListener == null) {
                        return;
                    }

                    mOnItemClickListener.onItemPress(view, mItems.get(itemPosition));
                }

                @Override
                public void onItemLongClick(View view, int itemPosition) {
                    if (mOnItemClickListener == null) {
                        return;
                    }

                    mOnItemClickListener.onItemLongPress(view, mItems.get(itemPosition));
                }
            });
        } else {
            View view = inflater.inflate(R.layout.server_selection_progress_item, parent, false);

            viewHolder = new ViewHolderImpl(view);
        }
        return viewHolder;
    }

    void setDistanceUnit(DistanceUnit distanceUnit) {
        mDistanceUnit = distanceUnit;
    }

    void setLocation(Location location) {
        mLocation = location;
    }

    void setOnItemClickListener(ServerSelectionView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Updates the data in this Adapter.
     */
    void updateServerList(List<ServerConfig> servers) {
        // The first load into an empty list is announced as an insert at positions 0 to size minus
        // 1, ahead of the progress row; later loads replace the whole list and refresh everything.
        if (mItems == null || mItems.isEmpty()) {
            mItems = new ArrayList<>();
            mItems.addAll(servers);
            notifyItemRangeInserted(0, servers.size());
        } else {
            mItems.clear();
            mItems.addAll(servers);
            notifyDataSetChanged();
        }
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Plain holder for the progress row, which needs no view references.
     */
    private static class ViewHolderImpl extends RecyclerView.ViewHolder {

        ViewHolderImpl(View itemView) {
            super(itemView);
        }
    }
}
