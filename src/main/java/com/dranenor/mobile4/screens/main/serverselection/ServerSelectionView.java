package com.dranenor.mobile4.screens.main.serverselection;

import android.location.Location;
import android.view.MenuItem;
import android.view.View;

import com.dranenor.speedtestengine.DistanceUnit;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;

import java.util.List;

/**
 * Screen contract driven by ServerSelectionPresenterImpl. On destroy the presenter passes null to
 * setLocation and to every listener and delegate setter, so implementations must accept null
 * there.
 */
interface ServerSelectionView {

    void setLocation(Location location);
    /**
     * Presents server list
     */
    void displayServerList(List<ServerConfig> serverConfigs);
    /**
     * Display we have reached the end of the list
     */
    void displayEndOfList();

    /**
     * The presenter turns this off for search results and once a page comes back empty, and on for
     * a non-empty default list.
     */
    void setInfiniteScrollEnabled(boolean enable);

    /**
     * Update adapter after infinite scrolling has retrieved more items
     */
    void loadedMoreItems(List<ServerConfig> serverList);
    /**
     * Remove server list from screen
     */
    void clearSearchResults();
    /**
     * Show or hide the no search results state
     */
    void setDisplayNoSearchResults(boolean empty);
    /**
     * Set the delegate that will return query values from user search
     */
    void setSearchDelegate(SearchDelegate searchDelegate);
    /**
     * Configure the distance unit used for display
     */
    void configureDistanceUnit(DistanceUnit distanceUnit);

    void setServerManager(ServerManager serverManager);

    void setOnCloseListener(OnCloseListener listener);

    void setOnInfiniteScrollListener(OnInfiniteScrollListener listener);

    void setOnSearchClearListener(OnSearchClearListener listener);

    void setOnItemClickListener(final OnItemClickListener listener);

    void setOnPopupMenuItemClickListener(final OnPopupMenuItemClickListener listener);

    void setOnSelectAutoClickListener(final OnSelectAutoListener listener);

    /**
     * Which popup is shown depends on whether the long-pressed server's id matches the favorite
     * server's id.
     */
    void displayPopupForNonFavoriteServer(final View anchorView, final ServerConfig serverConfig);

    void displayPopupForFavoriteServer(final View anchorView, final ServerConfig serverConfig);
    /**
     * Configure navigation for activity
     */
    void showBackButton();

    /**
     * Configure navigation for dialog
     */
    void showCancelButton();

    interface OnCloseListener {
        void onCloseClicked(ServerSelectionView view);
    }

    interface SearchDelegate {
        void search(ServerSelectionView view, String query);
    }

    /**
     * totalItemCount is passed unchanged to the server fetch. Requests made while a fetch is
     * running are ignored.
     */
    interface OnInfiniteScrollListener {
        void onItemsRequested(ServerSelectionView view, int totalItemCount);
    }

    interface OnSearchClearListener {
        void onSearchClearClicked(ServerSelectionView view);
    }

    /**
     * The presenter ignores presses and long presses whose serverConfig is null.
     */
    interface OnItemClickListener {
        void onItemPress(View v, ServerConfig serverConfig);

        void onItemLongPress(View v, ServerConfig serverConfig);
    }

    /**
     * The presenter acts on the fav, unfav and select item ids only. Other ids do nothing.
     */
    interface OnPopupMenuItemClickListener {
        void onMenuItemClick(final MenuItem menuItem, final ServerConfig serverConfig);
    }

    interface OnSelectAutoListener {
        void onSelectAutomatically(ServerSelectionView view);
    }

}
