/*
 * Android fragment that shows one stored speed-test result, identified by a local GUID held in its
 * arguments. It injects its collaborators on attach, hands its root view to the presenter once the
 * view exists, asks the presenter to load the result, and unhooks the presenter when the view is
 * destroyed. The presenter calls back through the delegate interface to push side-menu pages, pop
 * the fragment stack, start a share intent or show dialogs, and several callbacks pass the stored
 * GUID back into the presenter.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsDialogManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;

import javax.inject.Inject;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailFragment extends Fragment implements ResultDetailPresenter.ResultDetailPresenterDelegate {

  @VisibleForTesting
  public static final String ARG_RESULT_LOCAL_GUID = "result_local_guid";

  @Inject
  ResultDetailPresenter mPresenter;

  @Inject
  FragmentStackNavigator mFragmentStackNavigator;

  @Inject
  SideMenu mSideMenu;

  @Inject
  AlertManagerHelper mAlertManagerHelper;

  @Inject
  ResultsDialogManager mResultsDialogManager;
  @Inject
  ResultsPrompFeedHandler mResultsPrompFeedHandler;

  @VisibleForTesting
  ResultDetailSubComponent mComponent;

  /**
   * Throws if the fragment was not created through newInstance, because getArguments() is then
   * null.
   */
  private String getResultLocalGuid() {
    return getArguments().getString(ARG_RESULT_LOCAL_GUID);
  }

  public static ResultDetailFragment newInstance(String resultLocalGuid) {
    Bundle args = new Bundle();
    args.putString(ARG_RESULT_LOCAL_GUID, resultLocalGuid);
    ResultDetailFragment fragment = new ResultDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection runs here, before onCreateView, because onCreateView already uses mSideMenu.
    initDagger(context);
  }

  void initDagger(Context context) {
    // Walks the context chain to the first context that implements the subcomponent provider,
    // creates a subcomponent bound to this fragment and keeps it in mComponent.
    mComponent = FindInContextChain
        .findContextWith(context, ResultDetailSubComponent.ResultDetailSubComponentProvider.class)
        .createResultDetailSubComponent(this);
    mComponent.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mSideMenu.setTitle(getString(R.string.dranenor_speedtest_bottom_nav_results_tab));
    return inflater.inflate(R.layout.fragment_result_details, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered on the view lifecycle rather than the fragment's, so the handler is added afresh
    // to each new view's lifecycle when the view is recreated.
    getViewLifecycleOwner().getLifecycle().addObserver(mResultsPrompFeedHandler);
    mPresenter.setDelegate(this);
    // The inflated root of fragment_result_details must be a ResultDetailLayout, or this cast
    // throws.
    mPresenter.attachView((ResultDetailLayout) view);
    mPresenter.loadData(getResultLocalGuid());
  }

  @Override
  public void onResume() {
    super.onResume();
    mPresenter.onViewPresented();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mPresenter.detachView();
    // Drops the link to this fragment that onViewCreated gave the presenter.
    mPresenter.setDelegate(null);
  }

  @Override
  public void onShowHelpView() {
    mSideMenu.push(SideMenu.SideMenuPage.Results.Help.INSTANCE);
  }

  @Override
  public void onShowNotesDialog(String notes) {
    mPresenter.showNotesDialog(getResultLocalGuid(), notes);
  }

  @Override
  public void onShowResultMapView() {
    // Pushes the map page for this result, then replaces the side-menu title set in onCreateView.
    mSideMenu.push(new SideMenu.SideMenuPage.Results.Map(getResultLocalGuid()));
    mSideMenu.setTitle(getString(R.string.user_location));
  }

  @Override
  public void onExitResultDetail() {
    mFragmentStackNavigator.popFragment();
  }

  @Override
  public void onShareResultIntent(Intent intent) {
    startActivity(intent);
  }

  @Override
  public void onResultCannotBeShared() {
    mResultsDialogManager.showResultCanNotBeSharedDialog(getActivity());
  }

  @Override
  public void onShowConfirmDeleteDialog() {
    // Runs the deletion for the stored GUID; no dialog is opened in this method.
    mPresenter.executeDeleteResult(getResultLocalGuid());
  }

  @Override
  public void onShowPacketLossDialog() {
    mPresenter.showPacketLossDialog(getContext());
  }
}
