/*
 * Renders the server picker: a search box, a paged server list, an automatic-selection option and
 * back or close buttons, all built from a view binding. User actions go out only through listener
 * fields the presenter sets, and each is ignored while its listener is null. The list adapter is
 * created lazily by setServerManager, which hands it the unit, location and item listener stored
 * before it existed. While a favorite or unfavorite popup is open, list touches and infinite
 * scroll are disabled, and the popup's dismiss listener turns them back on.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.views.HorizontalDividerDecoration;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.speedtestengine.DistanceUnit;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;

import java.util.List;

import org.syrario.android.speedtest.databinding.ViewServerSelectionBinding;
import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

public class ServerSelectionLayout extends ConstraintLayout implements ServerSelectionView {

  /**
   * Holds the popup currently shown, or null after cleanUpPopupMenu.
   */
  private PopupMenu mPopupMenu;
  /**
   * Used until configureDistanceUnit is called; the adapter copies it when created.
   */
  private DistanceUnit mDistanceUnit = DistanceUnit.MILE;

  private ViewServerSelectionBinding binding;

  /**
   * Kept here as well as on the adapter so that setServerManager can pass it on if the adapter is
   * created later.
   */
  @VisibleForTesting
  ServerSelectionView.OnItemClickListener mOnItemClickListener;

  @VisibleForTesting
  ServerSelectionView.OnPopupMenuItemClickListener mOnPopupMenuItemClickListener;

  @VisibleForTesting
  ServerSelectionView.OnSelectAutoListener mOnSelectAutoListener;

  @VisibleForTesting
  ServerSelectionView.OnCloseListener mOnCloseListener;

  @VisibleForTesting
  ServerSelectionView.SearchDelegate mSearchDelegate;

  @VisibleForTesting
  ServerSelectionView.OnSearchClearListener mOnSearchClearListener;

  @VisibleForTesting
  ServerSelectionView.OnInfiniteScrollListener mOnInfiniteScrollListener;

  @VisibleForTesting
  ServerSelectionAdapter mAdapter;

  /**
   * Stored so that an adapter created later still gets the location.
   */
  @VisibleForTesting
  Location mLocation;

  O2TextView mSelectAutoView;

  /**
   * Gates onLoadMore; it starts false, so no more items are requested until something turns it on.
   */
  private boolean mIsInfiniteScrollEnabled = false;

  /**
   * Returning true consumes every touch, so the list can neither scroll nor be tapped while a
   * popup is open.
   */
  private OnTouchListener mRecyclerViewNoTouchListener = new OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      return true;
    }
  };

  public ServerSelectionLayout(Context context) {
    super(context);
    initializeLayout(context);
  }

  public ServerSelectionLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initializeLayout(context);
  }

  public ServerSelectionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeLayout(context);
  }

  /**
   * Also turns off infinite scroll, so scrolling behind the popup cannot request pages.
   */
  private void disableRecyclerViewTouchEvents() {
    binding.serverList.setOnTouchListener(mRecyclerViewNoTouchListener);
    setInfiniteScrollEnabled(false);
  }

  private void enableRecyclerViewTouchEvents() {
    // Removing the listener restores normal touch handling; infinite scroll is switched on
    // regardless of its earlier state.
    binding.serverList.setOnTouchListener(null);
    setInfiniteScrollEnabled(true);
  }

  private void initializeLayout(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflates the binding with this layout as parent, so the views become its children.
    binding = ViewServerSelectionBinding.inflate(inflater, this);

    Drawable divider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    HorizontalDividerDecoration dividerItemDecoration = new HorizontalDividerDecoration(divider);
    dividerItemDecoration.setStartEndMarginPx(getResources()
        .getDimensionPixelSize(R.dimen.dranenor_recyclerview_item_decoration_start_end_margin));

    mSelectAutoView = binding.selectAutomaticallyText;

    binding.serverList.setLayoutManager(layoutManager);
    binding.serverList.addItemDecoration(dividerItemDecoration);

    // Trigger searching with each call to 'onQueryTextChange'
    binding.searchBox.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String newText) {
        // Without a delegate the text is only logged and no search runs.
        if (mSearchDelegate == null) {
          Timber.d("No search delegate set, nothing to handle query text: " + newText);
        } else {
          mSearchDelegate.search(ServerSelectionLayout.this, newText);
        }
        return true;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, since every keystroke has already searched.
        return true;
      }
    });

    InfiniteLinearLayoutManagerScrollingListener scrollingListener = new InfiniteLinearLayoutManagerScrollingListener(
        layoutManager) {
      @Override
      public void onLoadMore(int totalItemsCount) {
        // Passes the current item count on only when infinite scroll is enabled and a listener
        // exists.
        if (mIsInfiniteScrollEnabled && mOnInfiniteScrollListener != null) {
          mOnInfiniteScrollListener.onItemsRequested(ServerSelectionLayout.this, totalItemsCount);
        }
      }
    };
    binding.serverList.addOnScrollListener(scrollingListener);

    binding.searchBoxContainer.setOnClickListener(view -> onSearchBoxContainerClick());
    binding.selectAutomaticallyText.setOnClickListener(view -> onSelectAutoClick());
    binding.backButton.setOnClickListener(view -> onBackClicked());
    // Back and close share one handler; showBackButton and showCancelButton decide which one is
    // visible.
    binding.closeButton.setOnClickListener(view -> onBackClicked());
  }

  /**
   * Called from the fragment's onStop; dismissing fires the dismiss listener, which re-enables
   * list touches, and the reference is cleared.
   */
  public void cleanUpPopupMenu() {
    if (mPopupMenu != null) {
      mPopupMenu.dismiss();
      mPopupMenu = null;
    }
  }

  @Override
  public void clearSearchResults() {
    // Reports a clear as if the user had pressed it, which leaves the actual clearing to the
    // listener.
    if (mOnSearchClearListener != null) {
      mOnSearchClearListener.onSearchClearClicked(this);
    }
  }

  @Override
  public void configureDistanceUnit(DistanceUnit distanceUnit) {
    mDistanceUnit = distanceUnit;

    // When no adapter exists yet, the stored value is applied later by setServerManager.
    if (mAdapter != null) {
      mAdapter.setDistanceUnit(distanceUnit);
    }
  }

  @Override
  public void displayEndOfList() {
    // Requires setServerManager to have created the adapter first.
    mAdapter.hideLastItemProgressBar();
    Toast.makeText(getContext(), "You've reached the end of the list", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void displayPopupForFavoriteServer(View anchorView, ServerConfig server) {
    mPopupMenu = makePopupMenuAtView(anchorView, R.menu.dranenor_popup_favorite_server,
        server);
    // Touches stay blocked until the popup's dismiss listener runs.
    disableRecyclerViewTouchEvents();
    mPopupMenu.show();
  }

  @Override
  public void displayPopupForNonFavoriteServer(View anchorView, ServerConfig server) {
    mPopupMenu = makePopupMenuAtView(anchorView, R.menu.dranenor_popup_unfavorite_server,
        server);
    disableRecyclerViewTouchEvents();
    mPopupMenu.show();
  }

  @Override
  public void displayServerList(List<ServerConfig> servers) {
    mAdapter.updateServerList(servers);
  }

  @Override
  public void loadedMoreItems(List<ServerConfig> newItems) {
    // Guards against use before setServerManager has created the adapter.
    if (mAdapter == null) {
      throw new IllegalStateException(
          "You must call setServerManager(ServerManager) before you can use this adapter");
    }
    mAdapter.updateServerList(newItems);
  }

  @VisibleForTesting
  PopupMenu makePopupMenuAtView(View anchorView, int menuRes, ServerConfig server) {
    // Forwards the chosen item with its server, then redraws every row; the click counts as
    // handled even without a listener.
    PopupMenu.OnMenuItemClickListener listener = (item) -> {
      if (mOnPopupMenuItemClickListener != null) {
        mOnPopupMenuItemClickListener.onMenuItemClick(item, server);
        mAdapter.notifyDataSetChanged();
      }
      return true;
    };
    // Dismissing the menu, whether by choice or outside tap, restores list touches and infinite
    // scroll.
    PopupMenu.OnDismissListener dismissListener = (menu) -> enableRecyclerViewTouchEvents();

    // Builds the menu with the application context rather than the view's context.
    return new PopupMenuHelper.Builder()
        .withResource(menuRes)
        .withClickListener(listener)
        .withDismissListener(dismissListener)
        .withAnchor(anchorView)
        .build(getContext().getApplicationContext());
  }

  void onBackClicked() {
    if (mOnCloseListener != null) {
      mOnCloseListener.onCloseClicked(this);
    }
  }

  public void onSearchBoxContainerClick() {
    // Expanding the search view lets a tap anywhere in the container open the search field.
    binding.searchBox.setIconified(false);
  }

  public void onSelectAutoClick() {
    if (mOnSelectAutoListener != null) {
      mOnSelectAutoListener.onSelectAutomatically(this);
    }
  }

  @Override
  public void setDisplayNoSearchResults(boolean displayNoSearchResults) {
    // Swap the server list for the no-results message
    if (displayNoSearchResults) {
      // INVISIBLE keeps the list's space, so the layout does not shift while the message shows.
      binding.noResultsText.setVisibility(VISIBLE);
      binding.serverList.setVisibility(INVISIBLE);
    } else {
      binding.noResultsText.setVisibility(GONE);
      binding.serverList.setVisibility(VISIBLE);
    }
  }

  @Override
  public void setInfiniteScrollEnabled(boolean infiniteScrollEnabled) {
    mIsInfiniteScrollEnabled = infiniteScrollEnabled;
  }

  @Override
  public void setLocation(Location location) {
    mLocation = location;

    if (mAdapter != null) {
      mAdapter.setLocation(location);
    }
  }

  @Override
  public void setOnCloseListener(ServerSelectionView.OnCloseListener onCloseListener) {
    mOnCloseListener = onCloseListener;
  }

  @Override
  public void setOnInfiniteScrollListener(OnInfiniteScrollListener onInfiniteScrollListener) {
    mOnInfiniteScrollListener = onInfiniteScrollListener;
  }

  @Override
  public void setOnItemClickListener(ServerSelectionView.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;

    if (mAdapter != null) {
      mAdapter.setOnItemClickListener(onItemClickListener);
    }
  }

  @Override
  public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener onMenuItemClickListener) {
    mOnPopupMenuItemClickListener = onMenuItemClickListener;
  }

  @Override
  public void setOnSearchClearListener(ServerSelectionView.OnSearchClearListener onSearchClearListener) {
    mOnSearchClearListener = onSearchClearListener;
  }

  @Override
  public void setOnSelectAutoClickListener(OnSelectAutoListener onSelectAutoListener) {
    mOnSelectAutoListener = onSelectAutoListener;
  }

  @Override
  public void setSearchDelegate(SearchDelegate searchDelegate) {
    mSearchDelegate = searchDelegate;
  }

  // If the adapter hasn't been created yet, create it, otherwise ignore.
  @Override
  public void setServerManager(ServerManager serverManager) {
    if (mAdapter == null) {
      ServerSelectionAdapter adapter = new ServerSelectionAdapter(serverManager);
      mAdapter = adapter;

      // Pushes the values collected before the adapter existed, so their earlier setters are not
      // lost.
      adapter.setOnItemClickListener(mOnItemClickListener);
      adapter.setDistanceUnit(mDistanceUnit);
      adapter.setLocation(mLocation);

      binding.serverList.setAdapter(adapter);
    }
  }

  @Override
  public void showBackButton() {
    // Only one of back and close shows at a time; INVISIBLE keeps both positions fixed.
    binding.backButton.setVisibility(VISIBLE);
    binding.closeButton.setVisibility(INVISIBLE);
  }

  @Override
  public void showCancelButton() {
    binding.backButton.setVisibility(INVISIBLE);
    binding.closeButton.setVisibility(VISIBLE);
  }

}
