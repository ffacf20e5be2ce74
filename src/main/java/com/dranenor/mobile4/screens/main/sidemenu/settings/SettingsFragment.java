/*
 * Runs the settings screen: it inflates one layout, binds several section bindings to the same
 * root, sends every user action to the injected presenter and redraws itself from the
 * UserSettingsEvent values the presenter emits. Injection happens in onAttach, so the presenter
 * and side menu exist before onCreateView wires listeners. onCreateView looks up the views, and
 * onViewCreated builds the two VPN premium dialogs. onStart subscribes to the presenter's
 * refreshing and settings streams on the main thread and then calls readyForData, and onStop
 * reverses this. renderUiFrom applies section visibility, the switch state, side-menu navigation
 * and one-shot actions such as dialogs, purchases and external screens.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.ViewHelper;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.views.vpn.VpnGoPremiumDialog;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.databinding.DeleteAccountBinding;
import org.syrario.android.speedtest.databinding.HomeScreenSettingBinding;
import org.syrario.android.speedtest.databinding.RemoveAdsSettingsBinding;
import org.syrario.android.speedtest.databinding.SettingsBackgroundTestingBinding;
import org.syrario.android.speedtest.databinding.SettingsBinding;
import org.syrario.android.speedtest.databinding.SettingsPrivacyCenterBinding;
import org.syrario.android.speedtest.databinding.SettingsRestorePurchasesBinding;
import org.syrario.android.speedtest.databinding.VpnSettingsBinding;
import org.syrario.android.speedtest.gworld.R;

public class SettingsFragment extends Fragment {

    /**
     * Set through Injector in onAttach, so these are null until the fragment is attached.
     */
    @Inject
    SettingsPresenter mPresenter;

    @Inject
    SideMenu mSideMenu;

    @Inject
    ConsentManager mConsentManager;

    /**
     * View references looked up from the bindings in onCreateView; later methods such as
     * renderUiFrom use them without null checks.
     */
    View mContentView;
    Switch mBackgroundTestingSwitch;
    TextView mAdsHeaderLabel;
    View mRemoveAdsButton;
    View mRemoveAdsButtonLayout;
    View mRestorePurchasesButton;
    View mRestorePurchaseButtonLayout;
    View mRestorePurchaseTitle;
    View mAdChoicesDivider;
    View mRestorePurchaseDivider;
    View mPrivacyCenterDivider;
    Group mVpnSectionGroup;
    O2TextView mVpnLearnMoreLabel;
    View mVpnPurchaseButtonLayout;
    ImageView mPrivacyCenterIcon;
    O2TextView mPrivacyCenterLabel;
    ConstraintLayout mPrivacyCenterLayout;
    Group mDeleteAccountSectionGroup;
    Group mHomeScreenSectionGroup;
    TextView mBackgroundTestingSummaryText;

    /**
     * Created on first need and then reused for the fragment's lifetime.
     */
    private @Nullable AlertDialog mPurchaseTroubleshootingDialog;
    private @Nullable AlertDialog mVpnPurchaseErrorDialog;
    /**
     * Built in onViewCreated only when a context is available; renderUiFrom calls them without
     * null checks.
     */
    private @Nullable VpnGoPremiumDialog mVpnGoPremiumDialog;
    private @Nullable VpnGoPremiumDialog mVpnGoPremiumWhileConnectedDialog;
    /**
     * Valid from onCreateView until onDestroyView sets them to null.
     */
    private SettingsBinding binding;
    private RemoveAdsSettingsBinding bindingAdsSection;
    private SettingsRestorePurchasesBinding bindingRestorePurchaseSection;
    private SettingsBackgroundTestingBinding bindingScanning;
    private VpnSettingsBinding bindingVpnSection;
    private SettingsPrivacyCenterBinding bindingPrivacyCenter;
    private DeleteAccountBinding bindingDeleteAccountSection;
    private HomeScreenSettingBinding bindingHomeScreenSection;

    /**
     * Holds the two subscriptions made in onStart; clear() in onStop disposes them but leaves the
     * container usable for the next onStart.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The same tab index picks both a unit and a scale, so index 1 means megabytes in one mapping
     * and the medium scale in the other.
     */
    static final int UNIT_MEGABITS_TAB = 0;
    static final int UNIT_MEGABYTES_TAB = 1;
    static final int UNIT_KILOBYTES_TAB = 2;

    public SettingsFragment() {
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Maps a tab index to a gauge scale id, for example 2 gives SCALE_ID_HIGH; any index outside 0
     * to 2 throws.
     */
    private static int scaleTabPositionToScaleId(int position) {
        switch (position) {
            case UNIT_MEGABITS_TAB:
                return UserSettings.SCALE_ID_LOW;
            case UNIT_MEGABYTES_TAB:
                return UserSettings.SCALE_ID_MEDIUM;
            case UNIT_KILOBYTES_TAB:
                return UserSettings.SCALE_ID_HIGH;
            default:
                throw new IllegalArgumentException("unexpected scale tab position: " + position);
        }
    }

    /**
     * Inverse of unitIdToTab, so a unit id turned into a tab and back gives the same id.
     */
    @VisibleForInnerAccess
    static int unitsTabPositionToUnitId(int position) {
        switch (position) {
            case UNIT_MEGABITS_TAB:
                return UserSettings.UNIT_ID_MEGABITS;
            case UNIT_MEGABYTES_TAB:
                return UserSettings.UNIT_ID_MEGABYTES;
            case UNIT_KILOBYTES_TAB:
                return UserSettings.UNIT_ID_KILOBYTES;
            default:
                throw new IllegalArgumentException("Unrecognized tabId: " + position);
        }
    }

    /**
     * Unit ids other than the three known ones throw instead of falling back to a default tab.
     */
    private static int unitIdToTab(int unit) {
        switch (unit) {
            case UserSettings.UNIT_ID_MEGABITS:
                return UNIT_MEGABITS_TAB;
            case UserSettings.UNIT_ID_MEGABYTES:
                return UNIT_MEGABYTES_TAB;
            case UserSettings.UNIT_ID_KILOBYTES:
                return UNIT_KILOBYTES_TAB;
            default:
                throw new IllegalArgumentException("Unrecognized unitId: " + unit);
        }
    }

    /**
     * Injection must run before onCreateView, which uses mPresenter and mSideMenu straight away.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        binding = SettingsBinding.inflate(inflater, container, false);

        // Every section binding is bound to the same inflated root, so each one finds its views
        // inside that single hierarchy.
        bindingAdsSection = RemoveAdsSettingsBinding.bind(binding.getRoot());
        bindingRestorePurchaseSection = SettingsRestorePurchasesBinding.bind(binding.getRoot());
        bindingScanning = SettingsBackgroundTestingBinding.bind(binding.getRoot());
        bindingVpnSection = VpnSettingsBinding.bind(binding.getRoot());
        bindingPrivacyCenter = SettingsPrivacyCenterBinding.bind(binding.getRoot());
        bindingDeleteAccountSection = DeleteAccountBinding.bind(binding.getRoot());
        bindingHomeScreenSection = HomeScreenSettingBinding.bind(binding.getRoot());

        mContentView = binding.settingsContentView;
        mRemoveAdsButton = bindingAdsSection.removeAdsButton;
        mRemoveAdsButtonLayout = bindingAdsSection.removeAdsLayout;
        mAdsHeaderLabel = bindingAdsSection.adsHeader;
        mRestorePurchasesButton = bindingRestorePurchaseSection.settingsRestorePurchasesButton;
        mRestorePurchaseTitle = bindingRestorePurchaseSection.restorePurchaseTitle;
        mRestorePurchaseButtonLayout = bindingRestorePurchaseSection.settingsRestorePurchasesButtonLayout;
        mBackgroundTestingSummaryText = bindingScanning.summary;
        mBackgroundTestingSwitch = bindingScanning.backgroundTestingSwitch;
        mAdChoicesDivider = binding.vpnAdsDivider;
        mRestorePurchaseDivider = binding.adsRestoreDivider;
        mVpnSectionGroup = binding.vpnGroup;
        mVpnPurchaseButtonLayout = bindingVpnSection.goPremiumButtonLayout;
        mPrivacyCenterDivider = binding.adsPrivacyCenterDivider;
        mPrivacyCenterLabel = bindingPrivacyCenter.settingsPrivacyCenterSpeedtestLabel;
        mPrivacyCenterIcon = bindingPrivacyCenter.settingsAdChoicesImage;
        mPrivacyCenterLayout = bindingPrivacyCenter.settingsPrivacyCenterSpeedtestLayout;
        mVpnLearnMoreLabel = bindingVpnSection.vpnLearnMoreLabel;
        mDeleteAccountSectionGroup = binding.deleteAccountGroup;
        mHomeScreenSectionGroup = binding.homeScreenGroup;

        setBackgroundSummaryText();

        // CompoundButton also fires this listener when setChecked changes the state, so the
        // presenter receives the value set in renderUiFrom as well as user taps.
        mBackgroundTestingSwitch.setOnCheckedChangeListener(
                (button, enabled) -> mPresenter.changeBackgroundTestingSetting(enabled)
        );

        mSideMenu.setTitle(getString(R.string.dranenor_speedtest_bottom_nav_settings_tab));

        mRemoveAdsButton.setOnClickListener(view -> onRemoveAdsClicked());
        mRestorePurchasesButton.setOnClickListener(view -> onRestorePurchasesClicked());

        // The label and icon pairs for learn more, delete account and home screen each go to the
        // same handler, so either view gives the same result.
        bindingVpnSection.vpnGoPremiumButton.setOnClickListener(this::onVpnGoPremiumClicked);
        mVpnLearnMoreLabel.setOnClickListener(this::onVpnLearnMoreClicked);
        bindingVpnSection.vpnLearnMoreIcon.setOnClickListener(this::onVpnLearnMoreClicked);
        mPrivacyCenterLabel.setOnClickListener(this::onPrivacyCenterClicked);
        bindingDeleteAccountSection.settingsDeleteAccountLabel.setOnClickListener(this::onDeleteAccountClicked);
        bindingDeleteAccountSection.deleteAccountIcon.setOnClickListener(this::onDeleteAccountClicked);
        bindingHomeScreenSection.settingsHomeScreenLabel.setOnClickListener(this::onHomeScreenClicked);
        bindingHomeScreenSection.homeScreenArrowIcon.setOnClickListener(this:: onHomeScreenClicked);
        bindingVpnSection.vpnManageSubscription.setOnClickListener(this::onManageSubscriptionsClicked);

        // With no parent attached yet, getRootView returns the inflated root itself.
        return binding.getRoot().getRootView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are released here; the individual view fields keep the values assigned
        // in onCreateView.
        bindingAdsSection = null;
        bindingRestorePurchaseSection = null;
        bindingScanning = null;
        bindingVpnSection = null;
        bindingPrivacyCenter = null;
        bindingDeleteAccountSection = null;
        bindingHomeScreenSection = null;
        binding = null;
    }

    /**
     * Fills the summary format with the link URL and the link text, then renders the result
     * through ViewHelper.loadHtmlInto.
     */
    private void setBackgroundSummaryText() {
        String format = String.format(getString(R.string.dranenor_settings_background_testing_summary_format),
                getString(R.string.dranenor_settings_background_testing_learn_more_url),
                getString(R.string.dranenor_learn_more));

        ViewHelper.loadHtmlInto(mBackgroundTestingSummaryText, format);
    }

    /**
     * Each click handler only forwards one request to the presenter; the View parameter lets them
     * be used as method references.
     */
    void onDeleteAccountClicked(View view) {
        mPresenter.deleteAccountRequested();
    }

    void onHomeScreenClicked(View view) {
        mPresenter.homeScreenRequested();
    }

    void onRemoveAdsClicked() {
        mPresenter.removeAdsRequested();
    }

    void onRestorePurchasesClicked() {
        mPresenter.restorePurchasesRequested();
    }

    void onManageSubscriptionsClicked(View view) {
        mPresenter.manageSubscriptionsRequested();
    }

    void onVpnGoPremiumClicked(View view) {
        mPresenter.vpnGoPremiumRequested();
    }

    void onVpnLearnMoreClicked(View view) {
        mPresenter.vpnLearnMoreRequested();
    }

    void onPrivacyCenterClicked(View view) {
        mPresenter.userSelectedPrivacyCenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart, so both subscriptions are already in place when the presenter is
        // told the view is shown.
        mPresenter.onViewPresented();
    }

    @Override
    public void onStart() {
        super.onStart();
        mCompositeDisposable.add(mPresenter.registerForDataRefreshingChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean isRefreshing) {
                        // While data refreshes, both controls stop taking input: true gives
                        // setClickable(false), and false restores clickability.
                        mRemoveAdsButton.setClickable(!isRefreshing);
                        mBackgroundTestingSwitch.setClickable(!isRefreshing);
                    }
                }));

        mCompositeDisposable.add(mPresenter.registerForSettingsChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingObserver<UserSettingsEvent>() {
                    @Override
                    public void onNext(UserSettingsEvent event) {
                        renderUiFrom(event);
                    }
                }));

        // Comes after both subscriptions are added, so the observers exist before the presenter is
        // asked to deliver data.
        mPresenter.readyForData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reverses onStart: the presenter is told first, and then the subscriptions are disposed.
        mPresenter.unreadyForData();
        mCompositeDisposable.clear();
    }

    /**
     * True only with a live, non-finishing activity and a dialog that is not already showing; the
     * check creates the dialog if it does not exist yet.
     */
    private boolean canShowTroubleshootingDialog(boolean showHelpLink) {
        return getActivity() != null && !getActivity().isFinishing() &&
                !getOrCreateTroubleshootingDialog(showHelpLink).isShowing();
    }

    private boolean canShowVpnPurchaseErrorDialog() {
        return getActivity() != null && !getActivity().isFinishing() &&
                !getOrCreateVpnPurchaseErrorDialog().isShowing();
    }

    /**
     * White body text with blue links; the message format is filled with the link text and
     * rendered through ViewHelper.loadHtmlInto.
     */
    private O2TextView createTroubleshootingDialogBodyText(boolean showHelpLink) {
        O2TextView textView = new O2TextView(getActivity());
        textView.setTextColor(Color.WHITE);
        textView.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.dranenor_ui_blue));
        String format = String.format(
                getString(R.string.dranenor_settings_restore_purchase_troubleshooting_dialog_message_format),
                getString(R.string.dranenor_settings_restore_purchase_troubleshooting_link_text)
        );
        ViewHelper.loadHtmlInto(textView, format);
        // Since '.' does not match a newline, the regex removes only the first newline and the
        // rest of that line, for example "A\nB\nC" becomes "A\nC"; toString also drops any spans,
        // such as links, from the remaining text.
        if (!showHelpLink) {
            // Drop the help link line from the shown text.
            textView.setText(textView.getText().toString().replaceFirst("\\n.*", ""));
        }
        return textView;
    }

    private O2TextView createVpnPurchaseErrorDialogBodyText() {
        O2TextView textView = new O2TextView(getActivity());
        textView.setTextColor(Color.WHITE);
        textView.setText(R.string.vpn_error_dialog_text);
        // Adds 16dp of top padding, converted to pixels for the current screen density.
        textView.setPadding(0, UIUtil.dpToPx(getActivity(), 16.0f), 0, 0);
        return textView;
    }

    /**
     * showHelpLink takes effect only when the dialog is first built; later calls return the cached
     * dialog whatever flag they pass.
     */
    private AlertDialog getOrCreateTroubleshootingDialog(boolean showHelpLink) {
        if (mPurchaseTroubleshootingDialog == null) {
            mPurchaseTroubleshootingDialog = new AlertManagerHelper.Builder(getActivity())
                    .setTitle(R.string.dranenor_settings_restore_purchase_troubleshooting_dialog_title)
                    .setMessageView(createTroubleshootingDialogBodyText(showHelpLink))
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        return mPurchaseTroubleshootingDialog;
    }

    /**
     * Same lazy pattern with no title; the continue button only dismisses the dialog.
     */
    private AlertDialog getOrCreateVpnPurchaseErrorDialog() {
        if (mVpnPurchaseErrorDialog == null) {
            mVpnPurchaseErrorDialog = new AlertManagerHelper.Builder(getActivity())
                    .setMessageView(createVpnPurchaseErrorDialogBodyText())
                    .setPositiveButton(R.string.vpn_error_dialog_continue, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        return mVpnPurchaseErrorDialog;
    }

    void displaySubscriptions() {
        startActivity(getPlayStoreSubscriptionIntent());
    }

    /**
     * Builds an ACTION_VIEW intent for the subscription URL held in string resources.
     */
    private Intent getPlayStoreSubscriptionIntent() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = getString(R.string.dranenor_settings_manage_subscriptions_url);

        intent.setData(Uri.parse(url));
        return intent;
    }

    void displayPrivacyCenter() {

        // The cast requires the host activity to be an AppCompatActivity.
        mConsentManager.showPreferenceCenter((AppCompatActivity) getActivity());

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        if (getContext() != null) {

            // The fragment's root view is cast to ViewGroup, so the layout root must be one; both
            // dialogs are attached to it.
            mVpnGoPremiumDialog = new VpnGoPremiumDialog(getContext(), (ViewGroup) view);
            mVpnGoPremiumDialog.setMode(VpnGoPremiumDialog.Mode.STANDARD);
            // In STANDARD mode, OK starts the normal VPN purchase flow with the current activity;
            // cancel and background taps both ask the presenter to dismiss.
            mVpnGoPremiumDialog.setOnOkButton(__ -> {
                mPresenter.initiateVpnPurchaseFlowRequested(getActivity());
            });

            mVpnGoPremiumDialog.setOnCancelButton(__ -> {
                mPresenter.vpnGoPremiumDismissRequested();
            });

            mVpnGoPremiumDialog.setOnBackgroundTapped(__ -> {
                mPresenter.vpnGoPremiumDismissRequested();
            });

            mVpnGoPremiumWhileConnectedDialog = new VpnGoPremiumDialog(getContext(), (ViewGroup) view);
            mVpnGoPremiumWhileConnectedDialog.setMode(VpnGoPremiumDialog.Mode.CONNECTED);
            // The CONNECTED dialog differs only in its OK action, which starts the while-connected
            // purchase flow.
            mVpnGoPremiumWhileConnectedDialog.setOnOkButton(__ -> {
                mPresenter.initiateVpnPurchaseFlowWhileConnectedRequested(getActivity());
            });

            mVpnGoPremiumWhileConnectedDialog.setOnCancelButton(__ -> {
                mPresenter.vpnGoPremiumDismissRequested();
            });

            mVpnGoPremiumWhileConnectedDialog.setOnBackgroundTapped(__ -> {
                mPresenter.vpnGoPremiumDismissRequested();
            });

        }

    }

    @VisibleForInnerAccess
    void renderUiFrom(UserSettingsEvent event) {

        // State is applied first (section visibility, switch state, navigation) and the one-shot
        // actions from the event follow.
        updateVpnVisibility(event.showVpnGroup(), event.showVpnPurchase());
        updateRemoveAdsVisibility(event.showRemoveAdsContainer());
        updatePrivacyCenterVisibility(event.showPrivacyCenter());
        updateDeleteAccountVisibility(event.showDeleteAccountSection());

        mBackgroundTestingSwitch.setChecked(event.showBackgroundTestingOn());

        performNavigationIfNecessary(event.currentUi());

        // The same help-link flag goes to the show check and the getter, but a dialog that already
        // exists keeps the flag it was built with.
        if (event.showPurchaseTroubleshooting() &&
                canShowTroubleshootingDialog(event.showHelpLinkInPurchaseTroubleshooting())) {
            getOrCreateTroubleshootingDialog(event.showHelpLinkInPurchaseTroubleshooting()).show();
        }

        if (event.showAdFreePurchaseEntry()) {
            Activity activity = getActivity();
            // The ad-free purchase starts only while a non-finishing activity is attached.
            if (activity != null && !activity.isFinishing()) {
                event.adFreePurchaseInitiator().purchaseAdsFree(getActivity());
            }
        }

        DisplayVpnPurchaseDialog displayVpnPurchaseDialog = event.displayVpnPurchaseDialog();

        if (displayVpnPurchaseDialog != null) {
            // vpnConnected picks the dialog mode; the price is set before show so the dialog opens
            // with it.
            if (displayVpnPurchaseDialog.vpnConnected()) {
                mVpnGoPremiumWhileConnectedDialog.setPrice(displayVpnPurchaseDialog.price());
                mVpnGoPremiumWhileConnectedDialog.show();
            } else {
                mVpnGoPremiumDialog.setPrice(displayVpnPurchaseDialog.price());
                mVpnGoPremiumDialog.show();
            }
        }

        // Runs after the display step, so an event that both displays and dismisses leaves both
        // dialogs hidden.
        if (event.dismissVpnPurchaseDialog()) {
            mVpnGoPremiumDialog.hide();
            mVpnGoPremiumWhileConnectedDialog.hide();
        }

        if (event.displayVpnPurchaseErrorDialog() && canShowVpnPurchaseErrorDialog()) {
            getOrCreateVpnPurchaseErrorDialog().show();
        }

        if (event.displayPrivacyCenter()) {
            displayPrivacyCenter();
        }

        if (event.displaySubscriptions()) {
            displaySubscriptions();
        }
    }

    /**
     * Pushes the side menu page for the given UI id, or shows the settings content when the id is 0.
     */
    @VisibleForInnerAccess
    void performNavigationIfNecessary(int uiId) {
        // The settings id makes the content visible and returns early, so no page is pushed.
        if (uiId == UserSettings.UI_ID_SETTINGS) {
            mContentView.setVisibility(View.VISIBLE);
            return;
        }
        // Every event whose id is not UI_ID_SETTINGS calls push again with the mapped page.
        SideMenu.SideMenuPage target = getPageForSectionId(uiId);
        mSideMenu.push(target);
        // Only the learn-more page replaces the side menu title.
        if (SideMenu.SideMenuPage.Settings.VpnLearnMore.INSTANCE.equals(target)) {
            mSideMenu.setTitle(getString(R.string.learn_more_carousel_prompt));
        }
    }

    /**
     * Maps one of four sub-page ids to its page object; any other id, including UI_ID_SETTINGS,
     * throws.
     */
    private SideMenu.SideMenuPage getPageForSectionId(int sectionId) {
        switch (sectionId) {
            case UserSettings.UI_ID_HOME_SCREEN:
                return SideMenu.SideMenuPage.Settings.HomeScreen.INSTANCE;
            case UserSettings.UI_ID_DELETE_ACCOUNT:
                return SideMenu.SideMenuPage.Settings.DeleteAccount.INSTANCE;
            case UserSettings.UI_ID_DELETE_ACCOUNT_CONFIRMATION:
                return SideMenu.SideMenuPage.Settings.DeleteAccountConfirmation.INSTANCE;
            case UserSettings.UI_ID_VPN_LEARN_MORE:

                return SideMenu.SideMenuPage.Settings.VpnLearnMore.INSTANCE;
            default:

                throw new IllegalArgumentException("Unknown UiId: " + sectionId);
        }
    }

    private int booleanToVisibility(boolean condition) {
        // GONE rather than INVISIBLE, so hidden sections take up no layout space.
        return (condition) ? View.VISIBLE : View.GONE;
    }

    private void updateVpnVisibility(boolean showVpnSection, boolean showVpnPurchaseButton) {
        // A single visibility value drives both the VPN group and its learn-more label.
        int sectionVisibility = booleanToVisibility(showVpnSection);
        mVpnSectionGroup.setVisibility(sectionVisibility);
        mVpnLearnMoreLabel.setVisibility(sectionVisibility);
        mVpnPurchaseButtonLayout.setVisibility(View.GONE);
    }

    @VisibleForInnerAccess
    void updateRemoveAdsVisibility(boolean visible) {
        // One flag shows or hides the whole ads block: header, remove-ads layout, restore
        // purchases controls and both dividers.
        int visibility = booleanToVisibility(visible);

        mAdsHeaderLabel.setVisibility(visibility);
        mRemoveAdsButtonLayout.setVisibility(visibility);
        mRestorePurchasesButton.setVisibility(visibility);
        mRestorePurchaseButtonLayout.setVisibility(visibility);
        mRestorePurchaseTitle.setVisibility(visibility);
        mRestorePurchaseDivider.setVisibility(visibility);
        mAdChoicesDivider.setVisibility(visibility);
    }

    @VisibleForInnerAccess
    void updatePrivacyCenterVisibility(boolean visible) {
        // Divider, label, icon and layout of the privacy center row share one visibility value.
        int visibility = booleanToVisibility(visible);
        mPrivacyCenterDivider.setVisibility(visibility);
        mPrivacyCenterLabel.setVisibility(visibility);
        mPrivacyCenterIcon.setVisibility(visibility);
        mPrivacyCenterLayout.setVisibility(visibility);
    }

    private void updateDeleteAccountVisibility(boolean visible) {
        int visibility = booleanToVisibility(visible);

        mDeleteAccountSectionGroup.setVisibility(visibility);
    }

    static class Injector {
        /**
         * Finds the subcomponent provider in the fragment's context chain, creates a subcomponent
         * for this fragment and injects the fields; the fragment must already have a context,
         * which holds in onAttach.
         */
        private static Function1<SettingsFragment, Void> sInject = fragment -> {
            SettingsSubComponent.SettingsSubComponentProvider provider =
                    FindInContextChain.findContextWith(fragment.getContext(),
                            SettingsSubComponent.SettingsSubComponentProvider.class
                    );
            provider.createSettingsSubComponent(fragment).inject(fragment);
            return null;
        };

        static void inject(SettingsFragment fragment) {
            sInject.invoke(fragment);
        }
    }
}
