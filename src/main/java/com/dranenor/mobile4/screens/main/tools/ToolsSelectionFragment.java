/*
 * Shows the tools selection screen and forwards its lifecycle and taps to an injected presenter.
 * The order matters: onAttach injects the presenter and the feature policy, onCreateView inflates
 * and binds the views, and then onViewCreated reads both to hide the live tool when the policy
 * disables it. onStart and onStop bracket the presenter's ready state, and onDestroyView releases
 * the bindings.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.speedtest.vpn.LiveFeaturePolicy;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.R;

public class ToolsSelectionFragment extends Fragment {

    static ToolsSelectionFragment create() {
        return new ToolsSelectionFragment();
    }

    @Inject
    ToolsSelection.Presenter mPresenter;

    @Inject
    LiveFeaturePolicy mLiveFeaturePolicy;

    @BindView(R.id.tool_live)
    View liveTool;

    private Unbinder mUnbinder;

    public ToolsSelectionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that requireActivity inside the injector finds an attached
        // activity; requireActivity throws IllegalStateException otherwise.
        Injector.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tools_selection, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!mLiveFeaturePolicy.isLiveFeatureEnabled()) {
            liveTool.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onReady();
    }

    @Override
    public void onStop() {
        // onUnready runs before super.onStop, clearing the presenter's pending live checks.
        mPresenter.onUnready();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clears liveTool and both click listeners; a second unbind on the same binding throws
        // IllegalStateException.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.tool_coverage)
    void onCoverageClicked(View view) {
        mPresenter.requestCoverage();
    }

    @OnClick(R.id.tool_live)
    void onLiveClicked(View view) {
        mPresenter.requestLive();
    }

    @VisibleForTesting
    static class Injector {
        private static Function1<ToolsSelectionFragment, Void> sInject
                = (fragment) -> {
                    // Finds AppComponent on the host activity and builds a fresh FragmentComponent
                    // for this fragment, so each injection gets its own FragmentScope presenter.
                    DaggerToolsSelection_FragmentComponent.builder()
                            .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent.class))
                            .build()
                            .inject(fragment);
                    // A Function1 with a Void result must still return a value, so null is
                    // returned.
                    return null;
                };

        static void inject(ToolsSelectionFragment fragment) {
            sInject.invoke(fragment);
        }
    }
}
