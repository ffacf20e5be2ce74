/*
 * Shows the ad choices screen. On attach it receives its presenter and side menu by injection.
 * When its view is created it sets the menu title, inflates the layout and hands the root view to
 * the presenter. It then notifies the presenter on each resume and detaches it when the fragment
 * is destroyed.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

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

public class AdChoicesFragment extends Fragment {

    @Inject
    AdChoicesPresenter mAdChoicesPresenter;

    @Inject
    SideMenu mSideMenu;


    private void initDagger(Context context) {
        // Finds a context that offers the ad choices subcomponent provider, builds the
        // subcomponent for this fragment and fills the injected fields.
        FindInContextChain.findContextWith(context, AdChoicesSubComponent.AdChoicesSubComponentProvider.class)
                .createAdChoicesSubComponent(this)
                .inject(this);
    }

    public static AdChoicesFragment newInstance() {
        return new AdChoicesFragment();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here so both fields are set before onCreateView uses the side menu.
        initDagger(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSideMenu.setTitle(getString(R.string.dranenor_ad_choices));

        // attachToRoot is false, so the fragment's container adds the returned view.
        return inflater.inflate(R.layout.ad_choices_fragment, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdChoicesPresenter.detachView();

    }

    @Override
    public void onResume() {
        super.onResume();
        mAdChoicesPresenter.onViewPresented();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root of the inflated layout must be an AdChoicesLayout, or this cast throws.
        AdChoicesLayout adChoicesLayout = (AdChoicesLayout) view;
        mAdChoicesPresenter.attachView(adChoicesLayout);
    }
}
