/*
 * Drives the server-selection screen: it wires a ServerSelectionView's callbacks to itself, fills
 * the list from ServerListInteractor, and turns taps and popup choices into ServerManager
 * selections. attachView must run before the rest, because most paths use mView, and onDestroy
 * undoes it by disposing work, unregistering from ServerManager and nulling the view and delegate.
 * Typed queries are debounced by prepareSearch before performSearch fetches results. Infinite
 * scrolling fetches further pages, and mLoadingMoreItems keeps ServerManager list updates from
 * replacing the list while a page is loading. Three CompositeDisposable groups let the debounce
 * timer, the running search and paging be cancelled independently.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.app.data.ServerListInteractor;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DistanceUnit;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.syrario.android.speedtest.gworld.R;

public class ServerSelectionPresenterImpl implements ServerSelectionPresenter {
    /**
     * Debounce window: each new query restarts a timer of this many milliseconds, so a search runs
     * only once typing pauses this long.
     */
    @VisibleForTesting
    static final long MIN_SEARCH_DELAY_MS_BEFORE_EXECUTE = 200;

    /**
     * Event-log attribute holding the favourite server's id as a string, or null once the
     * favourite is cleared.
     */
    @VisibleForTesting
    static final String ATTR_FAVORITE_SERVER = "favoriteServer";

    @VisibleForTesting
    final UserSuiteEngine mUserSuiteEngine;

    @VisibleForTesting
    final ServerListInteractor mServerListInteractor;

    @VisibleForTesting
    final ServerManager mServerManager;

    /**
     * Set by attachView and nulled by onDestroy; asynchronous callbacks check it where they may
     * outlive the view.
     */
    @VisibleForTesting
    ServerSelectionView mView;
    @VisibleForTesting
    ServerSelectionPresenterDelegate mDelegate;

    /**
     * True while a page fetch is in flight. It blocks a second page request and stops
     * onServersUpdated from reloading. Both success and error reset it.
     */
    @VisibleForTesting
    boolean mLoadingMoreItems;

    private final SettingsDb mSettingsDb;
    private final CurrentLocationManager mCurrentLocationManager;

    /**
     * Holds page-fetch subscriptions; only onDestroy clears it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Holds the running search; it is cleared before each new search so only the latest query's
     * results reach the view.
     */
    private final CompositeDisposable mExecuteSearchDisposables = new CompositeDisposable();
    /**
     * Holds the pending debounce timer; cleared on every new query, on clear, and on destroy.
     */
    private final CompositeDisposable mPrepareSearchDisposables = new CompositeDisposable();

    public ServerSelectionPresenterImpl(
            ServerManager serverManager,
            SettingsDb settingsDb,
            ServerListInteractor serverListInteractor,
            UserSuiteEngine userSuiteEngine,
            CurrentLocationManager currentLocationManager) {
        mServerManager = serverManager;
        mSettingsDb = settingsDb;
        mServerListInteractor = serverListInteractor;
        mUserSuiteEngine = userSuiteEngine;
        mCurrentLocationManager = currentLocationManager;
    }

    @Override
    public void setDelegate(ServerSelectionPresenterDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * The dialog-mode flag read here is read again by navigateBack, so Cancel pairs with onDismiss
     * and Back pairs with onNavigateBack.
     */
    private void configureView(ServerSelectionView view) {
        view.setServerManager(mServerManager);
        view.setOnInfiniteScrollListener(mOnInfiniteScrollListener);
        view.setOnSearchClearListener(mOnSearchClearListener);
        view.setSearchDelegate(mSearchDelegate);
        view.setOnCloseListener(mOnCloseListener);
        view.setOnItemClickListener(mOnItemClickListener);
        view.setLocation(mCurrentLocationManager.getLocation());
        view.setOnPopupMenuItemClickListener(mOnPopupMenuItemClickListener);
        view.setOnSelectAutoClickListener(mOnSelectAutoListener);

        if (mServerListInteractor.shouldConfigureAsDialog()) {
            view.showCancelButton();
        } else {
            view.showBackButton();
        }
    }

    @Override
    public void attachView(ServerSelectionView view) {
        // Assigned first because configureInfiniteScrolling reads mView rather than the parameter.
        mView = view;

        configureView(view);

        // Removed again in onDestroy; of its callbacks only onServerListUpdated does anything.
        mServerManager.addListener(mServerManagerListener);

        configureInfiniteScrolling();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onViewPresented() {
        O2EventLog.addEvent("openScreen", CollectionUtils.toMap("screen", "changeHost"));
    }

    /**
     * Only server-list updates matter to this screen; favourite, ping and server-change events are
     * ignored.
     */
    @VisibleForTesting
    ServerManager.Listener mServerManagerListener = new ServerManager.Listener() {
        @Override
        public void onServerListUpdated() {
            onServersUpdated();
        }

        @Override
        public void onFavoriteServerUpdated(SelectedServer server) {

        }

        @Override
        public void onPingSelectingServerStart() {

        }

        @Override
        public void onPingSelectingDone(int servers) {

        }

        @Override
        public void onServerChanged(SelectedServer ss) {

        }
    };

    /**
     * While a page is loading the reload is skipped; that page's onSuccess then shows
     * ServerManager's whole list copy instead.
     */
    @VisibleForTesting
    void onServersUpdated() {
        //  Don't replace the list while the infinite scrolling thread is appending to it
        if (!mLoadingMoreItems) {
            loadServerList();
        }
    }

    private void configureInfiniteScrolling() {
        // Enabled on attach; loadServerList, search results and paging results later turn it on or
        // off.
        mView.setInfiniteScrollEnabled(true);
    }

    @VisibleForTesting
    ServerSelectionView.OnCloseListener mOnCloseListener = new ServerSelectionView.OnCloseListener() {
        @Override
        public void onCloseClicked(ServerSelectionView view) {
            navigateBack();
        }
    };

    @VisibleForTesting
    ServerSelectionView.SearchDelegate mSearchDelegate = new ServerSelectionView.SearchDelegate() {
        @Override
        public void search(ServerSelectionView view, String query) {
            prepareSearch(query);
        }
    };

    @VisibleForTesting
    ServerSelectionView.OnSearchClearListener mOnSearchClearListener = new ServerSelectionView.OnSearchClearListener() {
        @Override
        public void onSearchClearClicked(ServerSelectionView view) {
            clearUserSearch();
        }
    };

    @VisibleForTesting
    ServerSelectionView.OnInfiniteScrollListener mOnInfiniteScrollListener = new ServerSelectionView.OnInfiniteScrollListener() {
        @Override
        public void onItemsRequested(ServerSelectionView view, int totalItemLoadedCount) {
            // Drops repeat requests, for example when fast scrolling asks twice before the first
            // page returns.
            if (mLoadingMoreItems) {
                return;
            }

            mLoadingMoreItems = true;

            // Results are observed on the main thread, so view calls and the flag change happen on
            // the UI thread.
            mDisposables.add(
                    mServerListInteractor
                            .fetchServersAndUpdateServerManager(totalItemLoadedCount)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<List<ServerConfig>>() {

                                @Override
                                public void onError(Throwable e) {
                                    // A failed page only clears the flag, so the next scroll
                                    // request retries; nothing is shown.
                                    mLoadingMoreItems = false;
                                }

                                @Override
                                public void onSuccess(List<ServerConfig> serverConfigs) {
                                    if (mView != null) {
                                        // An empty page means the end: scrolling stops and the end
                                        // marker appears.
                                        if (serverConfigs.isEmpty()) {
                                            //  No more servers to load, stop allowing requests for more servers
                                            mView.setInfiniteScrollEnabled(false);
                                            mView.displayEndOfList();
                                        } else {
                                            //  Allow infinite scrolling
                                            mView.setInfiniteScrollEnabled(true);
                                            // The returned page is used only to test for
                                            // emptiness; the view receives ServerManager's full
                                            // list copy.
                                            mView.loadedMoreItems(mServerManager.getServerListCopy());
                                        }
                                    }

                                    // Cleared even when the view is gone, after any view update.
                                    mLoadingMoreItems = false;
                                }
                            })
            );
        }
    };

    private void navigateBack() {
        // With no delegate the screen stays open, though any selection made before the call still
        // stands.
        if (mDelegate == null) {
            return;
        }

        if (mServerListInteractor.shouldConfigureAsDialog()) {
            mDelegate.onDismiss();
        } else {
            mDelegate.onNavigateBack();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing the in-flight page before mView is nulled keeps its callback from running
        // against a destroyed screen.
        mDisposables.clear();

        mServerManager.removeListener(mServerManagerListener);

        //  Detach from delegate methods
        mExecuteSearchDisposables.clear();
        mPrepareSearchDisposables.clear();
        // Passing null for every listener drops the view's references back to this presenter.
        mView.setOnInfiniteScrollListener(null);
        mView.setOnSearchClearListener(null);
        mView.setSearchDelegate(null);
        mView.setOnCloseListener(null);
        mView.setOnItemClickListener(null);
        mView.setLocation(null);
        mView.setOnPopupMenuItemClickListener(null);
        mView.setOnSelectAutoClickListener(null);
        // From here on, loadServerList and configureDistanceUnit return early.
        mView = null;
        mDelegate = null;
    }

    @Override
    public void loadMoreSeverItems() {

    }

    @Override
    public void clearUserSearch() {

        //  Cancel any search delays and running searches
        mPrepareSearchDisposables.clear();
        mExecuteSearchDisposables.clear();

        //  Load default server list
        loadServerList();
    }

    @Override
    public void loadServerList() {

        if (mView == null) {
            return;
        }

        // Each call replaces the displayed list and hides the no-results state left by a search.
        List<ServerConfig> serverConfigs = mServerListInteractor.getServerList();
        mView.setDisplayNoSearchResults(false);
        mView.displayServerList(serverConfigs);

        // An empty list disables paging and shows the end marker. Otherwise paging is switched
        // back on, for example after search results had turned it off.
        if (serverConfigs.isEmpty()) {
            //  No more servers to load, stop allowing requests for more servers
            mView.setInfiniteScrollEnabled(false);
            mView.displayEndOfList();
        } else {
            //  Allow infinite scrolling
            mView.setInfiniteScrollEnabled(true);
        }
    }

    @Override
    public void configureDistanceUnit() {

        if (mView == null) {
            return;
        }

        // The default is true, so miles are shown unless the stored setting is false.
        boolean shouldDisplayMiles = mSettingsDb.getSettingBoolean("UseMiles", true);
        DistanceUnit distanceUnit = shouldDisplayMiles ? DistanceUnit.MILE : DistanceUnit.KILOMETER;

        mView.configureDistanceUnit(distanceUnit);
    }

    @Override
    public void performSearch(String query) {

        // Cancelled before the empty check, so even a cleared query aborts the previous search.
        mExecuteSearchDisposables.clear();

        // A null or empty query clears the search: the timer and search are cancelled and the
        // default list returns.
        if (TextUtils.isEmpty(query)) {
            clearUserSearch();
            return;
        }

        mExecuteSearchDisposables.add(
                mServerListInteractor
                        .fetchServersWithSearch(query)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<ServerConfig>>() {
                            @Override
                            public void onSuccess(List<ServerConfig> serverConfigs) {

                                //  No infinite scrolling for search results
                                mView.setInfiniteScrollEnabled(false);
                                // With zero results the no-results state is shown over the now
                                // empty list.
                                mView.setDisplayNoSearchResults(serverConfigs.isEmpty());
                                mView.displayServerList(serverConfigs);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
        );
    }

    @VisibleForTesting
    void prepareSearch(final String query) {
        //  Cancel any pending search delay requests
        mPrepareSearchDisposables.clear();
        mPrepareSearchDisposables.add(
                new SingleTimer(MIN_SEARCH_DELAY_MS_BEFORE_EXECUTE, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Long>() {
                            @Override
                            public void onSuccess(Long aLong) {
                                performSearch(query);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
        );
    }

    @VisibleForTesting
    void onUserTappedSelectAutomatically() {
        // Hands server choice back to automatic selection, then leaves the screen.
        mServerManager.setServerUserAuto();
        navigateBack();
    }

    @VisibleForTesting
    ServerSelectionView.OnSelectAutoListener mOnSelectAutoListener = new ServerSelectionView.OnSelectAutoListener() {
        @Override
        public void onSelectAutomatically(ServerSelectionView view) {
            onUserTappedSelectAutomatically();
        }
    };

    @VisibleForTesting
    void onUserTappedServerForSelection(ServerConfig serverConfig) {
        // Records the tapped server as the user's explicit choice, then leaves the screen.
        mServerManager.setServerUserExplicit(serverConfig);
        navigateBack();
    }

    @VisibleForTesting
    ServerSelectionView.OnItemClickListener mOnItemClickListener = new ServerSelectionView.OnItemClickListener() {
        @Override
        public void onItemLongPress(View view, ServerConfig serverConfig) {
            // Presses that carry no server are ignored.
            if (serverConfig != null) {
                onUserLongTappedServer(view, serverConfig);
            }
        }

        @Override
        public void onItemPress(View view, ServerConfig serverConfig) {
            if (serverConfig != null) {
                onUserTappedServerForSelection(serverConfig);
            }
        }
    };

    @VisibleForTesting
    void onUserLongTappedServer(View view, ServerConfig serverConfig) {

        // The favourite is matched by server id, so a different instance with the same id still
        // gets the favourite popup.
        ServerConfig favoriteServer = mServerManager.getFavoriteServer();

        if (favoriteServer != null && favoriteServer.getServerId() == serverConfig.getServerId()) {
            mView.displayPopupForFavoriteServer(view, serverConfig);
        } else {
            mView.displayPopupForNonFavoriteServer(view, serverConfig);
        }
    }

    @VisibleForTesting
    ServerSelectionView.OnPopupMenuItemClickListener mOnPopupMenuItemClickListener = new ServerSelectionView.OnPopupMenuItemClickListener() {
        @Override
        public void onMenuItemClick(MenuItem menuItem, ServerConfig serverConfig) {

            // Favouriting also makes the server the explicit selection and logs its id. The screen
            // stays open.
            if (menuItem.getItemId() == R.id.dranenor_popup_fav
                    && serverConfig != null) {
                mServerManager.setFavoriteServer(serverConfig);
                mServerManager.setServerUserExplicit(serverConfig);
                O2EventLog.addAttr(ATTR_FAVORITE_SERVER, "" + serverConfig.getServerId());
                return;
            }

            // Unfavouriting does not use serverConfig, so no null check is needed.
            if (menuItem.getItemId() == R.id.dranenor_popup_unfav) {
                mServerManager.clearFavoriteServer();
                O2EventLog.addAttr(ATTR_FAVORITE_SERVER, null);
                return;
            }

            // Selecting sets the server, asks UserSuiteEngine to auto-start a test, and leaves;
            // any other menu id does nothing.
            if (menuItem.getItemId() == R.id.dranenor_popup_select
                    && serverConfig != null) {
                mServerManager.setServerUserExplicit(serverConfig);
                mUserSuiteEngine.onAutoStartTestRequested();
                //  On server selection, leave this screen and start the test
                navigateBack();
            }

        }
    };
}
