/*
 * Hosts the analytics settings screen. On attach it finds a subcomponent provider along the
 * context chain and injects the side menu and the presenter. It then sets the side menu title and
 * inflates the layout. The inflated root is attached to the presenter; onResume asks the presenter
 * to load and show the stored preference, and onDestroy detaches it. Injection has to finish in
 * onAttach, because onCreateView already uses mSideMenu.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import javax.inject.Inject;

import org.syrario.android.speedtest.R;

public class AnalyticsFragment extends Fragment {

    @Inject
    SideMenu mSideMenu;

    @Inject
    AnalyticsPresenter mAnalyticsPresenter;

    public static AnalyticsFragment newInstance() {
        return new AnalyticsFragment();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Must run before any lifecycle callback that reads mSideMenu or mAnalyticsPresenter;
        // onCreateView is the first of these.
        initDagger(context);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mSideMenu.setTitle(getString(R.string.dranenor_analytics_settings));

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.analytics_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This cast needs analytics_fragment's root element to be an AnalyticsLayout; any other
        // root throws ClassCastException here.
        final AnalyticsLayout layout = (AnalyticsLayout) view;
        mAnalyticsPresenter.attachView(layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the switch is reloaded from storage each time the screen comes
        // back into view.
        mAnalyticsPresenter.onViewPresented();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending reads and writes and drops its view reference.
        mAnalyticsPresenter.detachView();
    }

    private void initDagger(Context context) {
        // Looks for an object implementing AnalyticsSubComponentProvider, starting from the given
        // context. The subcomponent it returns supplies both injected fields.
        final AnalyticsSubcomponent.AnalyticsSubComponentProvider provider
                = FindInContextChain.findContextWith(context,
                AnalyticsSubcomponent.AnalyticsSubComponentProvider.class);

        final AnalyticsSubcomponent component = provider.createAnalyticsSubComponent(this);

        component.inject(this);
    }

}
