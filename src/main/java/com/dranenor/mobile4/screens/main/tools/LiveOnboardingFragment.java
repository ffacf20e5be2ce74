/*
 * Shows the live onboarding card and turns presenter events into UI and platform actions.
 * Injection happens in onAttach and views are bound in onCreateView. Between onStart and onStop
 * the fragment subscribes to the presenter's event stream on the main thread, bracketed by onReady
 * and onUnready. User taps go to the presenter, and the presenter answers with events. render maps
 * those events to showing or hiding the dialog, or to the VPN permission flow, whose result comes
 * back through onActivityResult.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.mobile4.screens.main.tools.event.LiveOnboardingEvent;
import com.dranenor.mobile4.views.PillButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.R;

public class LiveOnboardingFragment extends Fragment {

    /**
     * Request code that onActivityResult matches to recognise the result of the VPN permission
     * screen.
     */
    @VisibleForTesting
    static final int PERMIT_VPN_REQUEST_ID = 1001;

    @BindView(R.id.live_onboarding_card_title)
    TextView mTitle;

    @BindView(R.id.live_onboarding_card_description)
    TextView mDescription;

    @BindView(R.id.live_onboarding_card_progress_button)
    PillButton mPillButton;

    @BindView(R.id.closeIcon)
    View mCloseIcon;

    @Inject
    LiveOnboarding.Presenter mPresenter;

    private Unbinder mUnbinder;

    private VpnDisconnectDialog vpnDisconnectDialog;

    @VisibleForTesting
    DisposableObserver<LiveOnboardingEvent> mEventObserver = new AlarmingObserver<LiveOnboardingEvent>() {
        @Override
        public void onNext(LiveOnboardingEvent event) {
            render(event);
        }
    };

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    static LiveOnboardingFragment create() {
        return new LiveOnboardingFragment();
    }

    private void promptToPermitVpn() {
        // VpnService.prepare returns null when the app already holds VPN permission, so the
        // presenter can enable the VPN at once. Otherwise the returned intent launches the system
        // consent screen.
        Intent prepareIntent = VpnService.prepare(getActivity());

        if (prepareIntent == null) {
            mPresenter.onNullVpnServicePrepareIntent();
        } else {
            startActivityForResult(prepareIntent, PERMIT_VPN_REQUEST_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. For the VPN request only RESULT_OK counts as approval,
        // so a back press or a cancel is reported as false.
        switch (requestCode) {
            case PERMIT_VPN_REQUEST_ID:
                mPresenter.userRespondedToVpnPermissionRequest(resultCode == Activity.RESULT_OK);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must finish before onCreateView and onStart use mPresenter. It needs the host
        // activity, which is available from attach onwards.
        Injector.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_onboarding, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        // The dialog is built against this fragment's root view, so a new one is created each time
        // the view is recreated.
        vpnDisconnectDialog = new VpnDisconnectDialog(requireContext(), (ViewGroup) view);
        vpnDisconnectDialog.setOnEnableLive(view1 -> requestEnableLive());
        vpnDisconnectDialog.setOnCancelLive(view1 -> mPresenter.onCancelEnableLiveButtonPressed());
        mPillButton.setOnClickListener(view1 -> mPresenter.onEnabledLiveButtonPressed());
        mCloseIcon.setOnClickListener(view12 -> mPresenter.navClose());

        return view;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // observeOn keeps render on the main thread whatever thread the presenter emits on.
        // Subscribing before onReady matters because the presenter's subject does not replay
        // earlier events.
        mCompositeDisposable.add(
                mPresenter.eventObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new AlarmingObserver<LiveOnboardingEvent>() {
                                    @Override
                                    public void onNext(LiveOnboardingEvent event) {
                                        render(event);
                                    }
                                }
                        )
        );

        mPresenter.onReady();
    }

    @Override
    public void onStop() {
        // The presenter drops its own subscriptions first, then the event subscription is cleared.
        // Using clear rather than dispose lets the next onStart subscribe again.
        mPresenter.onUnready();
        mCompositeDisposable.clear();

        super.onStop();
    }

    /**
     * The checks are independent, so one event can trigger several actions. showVpnEnabledMessage
     * 0 shows the dialog, 1 hides it, and any other value leaves it alone. connectToLive goes back
     * through the presenter, which emits a permission-request event, so the next render reaches
     * promptToPermitVpn.
     */
    void render(LiveOnboardingEvent event) {
        if (event.showVpnPermissionPrompt()) {
            promptToPermitVpn();
        }

        if (event.showVpnEnabledMessage() == 0) {
            vpnDisconnectDialog.show();
        }

        if (event.showVpnEnabledMessage() == 1) {
            vpnDisconnectDialog.hide(null, null);
        }

        if (event.connectToLive()) {
            requestEnableLive();
        }
    }

    @VisibleForInnerAccess
    void requestEnableLive() {
        mPresenter.requestEnableLive();
    }

    @VisibleForTesting
    static class Injector {
        /**
         * Calls go through the replaceable sInject function so that a test can substitute the
         * injection step.
         */
        static void inject(LiveOnboardingFragment inject) {
            sInject.invoke(inject);
        }

        private static Function1<LiveOnboardingFragment, Void> sInject = inject -> {
            // A new component is built on every attach, so each attach gets a new presenter;
            // AppComponent is resolved from the host activity.
            DaggerLiveOnboarding_FragmentComponent.builder()
                    .appComponent(DaggerComponentUtil.findComponent(inject.requireActivity(), AppComponent.class))
                    .build()
                    .inject(inject);
            return null;
        };

    }
}
