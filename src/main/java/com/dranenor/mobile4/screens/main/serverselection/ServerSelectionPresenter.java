package com.dranenor.mobile4.screens.main.serverselection;

import com.dranenor.view.viewscope.ViewScopedComponent;

/**
 * The fragment attaches the view in onViewCreated. It calls the unit, list and presented methods
 * on every resume and onDestroy in onDestroyView.
 */
public interface ServerSelectionPresenter extends ViewScopedComponent {

  interface ServerSelectionPresenterDelegate {
    void onDismiss();

    void onNavigateBack();
  }

  // Attach the view.
  void attachView(ServerSelectionView view);

  // Used for user initiated search clearing
  void clearUserSearch();

  // Sets distance units
  void configureDistanceUnit();

  // Loads more server items for the list
  void loadMoreSeverItems();

  /**
   * Loads the server list into the attached view.
   */
  void loadServerList();

  // Called when the view is on screen
  void onViewPresented();

  // Perform free text search
  void performSearch(String query);

  // Sets the delegate used to dismiss or navigate back from the fragment
  void setDelegate(ServerSelectionPresenterDelegate delegate);

}
