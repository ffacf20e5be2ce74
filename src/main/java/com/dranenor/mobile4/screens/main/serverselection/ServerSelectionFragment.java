/*
 * Shows the server selection screen as a frameless dialog, wiring a view-scoped presenter to the
 * inflated layout. The presenter is injected in onAttach, then receives this fragment as its
 * delegate and the view in onViewCreated, so it exists before either lifecycle step uses it. Each
 * onResume asks the presenter to set units, load servers and record that the view is shown. The
 * presenter calls back through onDismiss and onNavigateBack, and is told onDestroy when the view
 * goes away.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionSubComponent;

import javax.inject.Inject;

import org.syrario.android.speedtest.gworld.R;

// Presented as a dialog with a frameless style.
public class ServerSelectionFragment extends DialogFragment implements
        ServerSelectionPresenter.ServerSelectionPresenterDelegate {

  @Inject
  @VisibleForTesting
  ServerSelectionPresenter mPresenter;

  /**
   * The keyboard is hidden through the view's window token, so nothing is done when there is no
   * view; callers check getActivity first.
   */
  private void attemptToHideKeyboard() {
    if (getView() != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
  }

  public static ServerSelectionFragment newInstance() {
    return new ServerSelectionFragment();
  }

  @VisibleForTesting
  void initDagger(Context context) {
    // Walks the context chain to the first context that provides the subcomponent, builds one
    // bound to this fragment and fills the injected fields.
    FindInContextChain.findContextWith(context,
            ServerSelectionSubComponent.ServerSelectionSubComponentProvider.class)
        .createServerSelectionSubcomponent(this)
        .inject(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initDagger(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_server_selection, container, false);
  }

  @Override
  public void onDestroyView() {
    // The presenter is told before super so it can release the view while the view still exists.
    mPresenter.onDestroy();
    super.onDestroyView();
  }

  @Override
  public void onDismiss() {
    this.dismiss();
  }

  @Override
  public void onNavigateBack() {
    if (getActivity() != null) {
      // The keyboard is hidden first, while the view and its window token are still present.
      attemptToHideKeyboard();
      getActivity().onBackPressed();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Units are set before the list loads, so distances in the loaded rows use the configured
    // unit.
    mPresenter.configureDistanceUnit();
    mPresenter.loadServerList();
    mPresenter.onViewPresented();
  }

  // Need to clean up any open PopupMenu here
  @Override
  public void onStop() {
    // The view is destroyed after 'onStop()' is called.
    if (getView() != null) {
      // Popup cleanup exists only on ServerSelectionLayout, so other root views are skipped.
      if (getView() instanceof ServerSelectionLayout) {
        ((ServerSelectionLayout) getView()).cleanUpPopupMenu();
      }
    }
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The delegate is set before attaching the view; the cast fails if the inflated root is not a
    // ServerSelectionView.
    mPresenter.setDelegate(this);
    mPresenter.attachView((ServerSelectionView) view);
  }
}
