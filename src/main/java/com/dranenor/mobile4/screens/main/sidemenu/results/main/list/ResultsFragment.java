/*
 * Hosts the results list screen inside the side menu and ties it to a ResultsPresenter. On attach
 * it finds a ResultsSubComponent through the context chain and injects the presenter and the
 * SideMenu. The inflated ResultsLayout is handed to the presenter, which calls back through the
 * delegate methods to delete a result or to push the details, sign-in and create-account pages.
 * Data reloads on every resume, and the presenter is stopped and then detached as the view goes
 * away.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import javax.inject.Inject;

import org.syrario.android.speedtest.gworld.R;

public class ResultsFragment extends Fragment implements ResultsPresenter.ResultsPresenterDelegate {

    @Inject
    ResultsPresenter mPresenter;
    @Inject
    SideMenu mSideMenu;
    @VisibleForTesting
    ResultsSubComponent mComponent;

    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    /**
     * Must finish before onCreateView, which uses mSideMenu. findContextWith searches the context
     * chain for a ResultsSubComponentProvider.
     */
    @VisibleForTesting
    void initDagger(Context context) {
        mComponent = FindInContextChain.findContextWith(
                context,
                ResultsSubComponent.ResultsSubComponentProvider.class)
                .createResultSubComponent(this);
        mComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initDagger(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mSideMenu.setTitle(getString(R.string.dranenor_speedtest_bottom_nav_results_tab));
        return inflater.inflate(R.layout.fragment_results, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's root must be a ResultsLayout, or this cast throws ClassCastException.
        ResultsLayout resultsLayout = (ResultsLayout) view;
        mPresenter.attachView(
                resultsLayout
        );
        mPresenter.setDelegate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only on first creation, so the list is refreshed each time
        // the screen returns to the foreground.
        mPresenter.loadData();
    }

    @Override
    public void onStop() {
        // Closes any popup menu on the layout before stopping the presenter. The instanceof test
        // alone would also reject a null view.
        if (getView() != null && getView() instanceof ResultsLayout) {
            ((ResultsLayout)getView()).cleanUpPopupMenu();
        }
        mPresenter.stopView();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void onPresentDeleteResultsDialog(String resultGuid) {
        mPresenter.executeDeleteResult(resultGuid);
    }

    @Override
    public void onNavigateToDetails(String resultGuid) {
        SideMenu.SideMenuPage details = new SideMenu.SideMenuPage.Results.Details(resultGuid);
        mSideMenu.push(details);
    }

    @Override
    public void onSignIn() {
        SideMenu.SideMenuPage signIn = new SideMenu.SideMenuPage.SignIn();
        mSideMenu.push(signIn);
    }

    @Override
    public void onCreateAccount() {
        SideMenu.SideMenuPage createAccount = SideMenu.SideMenuPage.CreateAccount.INSTANCE;
        mSideMenu.push(createAccount);
    }
}
