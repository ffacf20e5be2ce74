/*
 * Gathers the settings screen's data and actions by passing calls to the preference stores and the
 * purchase, VPN, consent, sign-in, navigation and analytics objects it is given in its
 * constructor. The main read path is fetchUserSettings: it loads the stored preferences and turns
 * them into a builder. It then passes that builder through a fixed series of enrichment functions,
 * each of which looks up one flag asynchronously and sets it before the next one runs. The
 * preference reads and writes move their work onto the RxJava IO scheduler, while the VPN,
 * purchase and navigation calls return the other object's stream unchanged.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.data.AdsManagerUserPrefs;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.PurchaseManagerUserPrefs;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.accounts.signin.SignInState;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.rx.RxTools;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.ConsentManagerKt;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseInitiator;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.vpn.PaidVpnAccount;
import com.dranenor.speedtest.vpn.VpnAccount;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The constructor only stores references, so no work or I/O starts until a returned stream is
 * subscribed or a void method is called.
 */
class SettingsInteractorImpl implements SettingsInteractor {

    private final UserPrefs mUserPrefs;
    /**
     * These three fields are package-private, unlike the others, so other code in the same package
     * can read them directly.
     */
    @VisibleForInnerAccess
    final AdsManagerUserPrefs mAdsManagerUserPrefs;
    @VisibleForInnerAccess
    final PurchaseManagerUserPrefs mPurchaseManagerUserPrefs;
    @VisibleForInnerAccess
    final BGReportManagerUserPrefs mBGReportManagerUserPrefs;
    private final PurchaseDataSource mPurchaseDataSource;
    private final PurchaseManager mPurchaseManager;
    private final VpnFeaturePolicy mVpnFeaturePolicy;
    private final VpnConnectionManager mVpnConnectionManager;
    private final VpnAccountManager mVpnAccountManager;
    private final VpnController mVpnController;
    private final Navigator mNavigator;
    private final SideMenuAnalyticsManager mSideMenuAnalyticsManager;
    private final ConsentManager mConsentManager;
    private final AccountSignInManager mAccountSignInManager;

    @Inject
    SettingsInteractorImpl(
            UserPrefs userPrefs,
            AdsManagerUserPrefs adsManagerUserPrefs,
            PurchaseManagerUserPrefs purchaseManagerUserPrefs,
            BGReportManagerUserPrefs BGReportManagerUserPrefs,
            PurchaseDataSource purchaseDataSource,
            PurchaseManager purchaseManager,
            VpnFeaturePolicy vpnFeaturePolicy,
            VpnConnectionManager vpnConnectionManager,
            VpnAccountManager vpnAccountManager,
            VpnController vpnController,
            Navigator navigator,
            SideMenuAnalyticsManager sideMenuAnalyticsManager,
            ConsentManager consentManager,
            AccountSignInManager accountSignInManager) {
        mUserPrefs = userPrefs;
        mAdsManagerUserPrefs = adsManagerUserPrefs;
        mPurchaseManagerUserPrefs = purchaseManagerUserPrefs;
        mBGReportManagerUserPrefs = BGReportManagerUserPrefs;
        mPurchaseDataSource = purchaseDataSource;
        mPurchaseManager = purchaseManager;
        mVpnFeaturePolicy = vpnFeaturePolicy;
        mVpnConnectionManager = vpnConnectionManager;
        mVpnAccountManager = vpnAccountManager;
        mVpnController = vpnController;
        mNavigator = navigator;
        mSideMenuAnalyticsManager = sideMenuAnalyticsManager;
        mConsentManager = consentManager;
        mAccountSignInManager = accountSignInManager;
    }

    /**
     * Each enrichWith method returns a function meant for flatMap: given the builder, it asks one
     * source for a value and maps it through the matching setter, so the Single emits the builder
     * only after that flag is set. An error from the source fails the whole settings fetch.
     */
    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithBackgroundTesting() {
        return builder -> mBGReportManagerUserPrefs.getUserOptIn()
                .map(builder::backgroundTestingOn);
    }

    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithAdsSupported() {
        return builder -> mAdsManagerUserPrefs.isAdsSupported()
                .map(builder::adsSupported);
    }

    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithUserRemovedAds() {
        return builder ->
                mPurchaseManagerUserPrefs.isPremiumAccount()
                        .map(builder::userRemovedAds);
    }

    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithPurchaseSupported() {
        return builder ->
                mPurchaseManagerUserPrefs.isPurchaseSupported()
                        .map(builder::purchasingSupported);
    }

    /**
     * The policy is read when the lambda runs, at this step of the chain, not when the function is
     * created; Single.just only wraps that value.
     */
    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithVpnSupported() {
        return builder ->
                Single.just(mVpnFeaturePolicy.isVpnFeatureEnabled())
                        .map(builder::vpnSupported);
    }

    /**
     * Purchase is offered only when the VPN feature is enabled and the first account emitted is
     * not a PaidVpnAccount. For example, enabled with a non-paid account gives true, enabled with
     * a PaidVpnAccount gives false, and disabled gives false whatever the account.
     */
    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithVpnPurchaseSupported() {
        return builder -> getCurrentVpnAccountState()
                .map(acc -> builder.vpnPurchaseSupported(
                        mVpnFeaturePolicy.isVpnFeatureEnabled() && !(acc instanceof PaidVpnAccount))
                );
    }

    /**
     * combineLatest emits only after both the banner query and the consent initialization state
     * have emitted, and firstOrError keeps only that first pair, so a later switch to success is
     * not seen. The flag is true only if the first state is InitializationSucceed and the banner
     * should not be shown. If either source completes without emitting, the fetch fails.
     */
    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithPrivacyCenterEnabled() {
        return builder -> Observable.combineLatest(
                queryShouldShowBanner().toObservable(),
                mConsentManager.initializationState(),
                (shouldShowBanner, state) ->
                        state instanceof ConsentManager.InitializationState.InitializationSucceed &&
                        !shouldShowBanner
        ).firstOrError().map(builder::privacyCenterEnabled);
    }

    /**
     * Only the first sign-in state counts: deletion is enabled for SignInSuccess and disabled for
     * any other state. An empty stream makes firstOrError fail the fetch.
     */
    private Function<UserSettings.Builder, Single<UserSettings.Builder>> enrichWithDeleteAccountEnabled() {
        return builder -> observeSignInState()
                .map(state -> state instanceof SignInState.SignInSuccess)
                .firstOrError()
                .map(builder::deleteAccountEnabled);
    }

    private Single<Boolean> queryShouldShowBanner() {
        return ConsentManagerKt.shouldShowBannerSingle(mConsentManager);
    }

    @Override
    public Completable checkPurchaseHistory() {
        return mPurchaseManagerUserPrefs.checkPurchaseHistory()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Integer> fetchSpeedUnits() {
        return mUserPrefs.getSpeedUnits()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<UserSettings> fetchUserSettings() {
        // Each flatMap waits for the previous Single, so the eight lookups run one after another
        // in this order, and build runs only once all of them have succeeded. subscribeOn moves
        // the subscription, and with it getAll, onto the IO scheduler.
        return mUserPrefs.getAll()
                .map(UserSettings::toBuilder)
                .flatMap(enrichWithBackgroundTesting())
                .flatMap(enrichWithAdsSupported())
                .flatMap(enrichWithUserRemovedAds())
                .flatMap(enrichWithPurchaseSupported())
                .flatMap(enrichWithVpnSupported())
                .flatMap(enrichWithVpnPurchaseSupported())
                .flatMap(enrichWithPrivacyCenterEnabled())
                .flatMap(enrichWithDeleteAccountEnabled())
                .map(UserSettings.Builder::build)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<VpnAccount> getCurrentVpnAccountState() {
        // Takes the first account emitted and then unsubscribes; a stream that completes empty
        // makes the Single fail with NoSuchElementException.
        return mVpnAccountManager.observeVpnAccount()
                .firstOrError();
    }

    @Override
    public Single<String> getVpnPrice() {
        // No subscribeOn is applied here or in isVpnConnectedOrConnecting, so the scheduler is
        // whatever the caller or the purchase manager chooses.
        return mPurchaseManager.getVpnPrice();
    }

    @Override
    public Single<Boolean> isVpnConnectedOrConnecting() {
        return mVpnConnectionManager.isConnectedOrConnecting();
    }

    @Override
    public void logSettingsScreen() {
        mSideMenuAnalyticsManager.openSettings();
    }

    @Override
    public void logVpnLearnMoreScreen() {
        mSideMenuAnalyticsManager.openVpnLearnMore();
    }

    @Override
    public Observable<SignInState> observeSignInState() {
        return mAccountSignInManager.observeSignInState();
    }

    @Override
    public Observable<VpnAccount> observeVpnAccount() {
        // Unlike getCurrentVpnAccountState, this passes on every account change, not just the
        // first.
        return mVpnAccountManager.observeVpnAccount();
    }

    @Override
    public Observable<Boolean> purchaseStateChangeObservable() {
        return mPurchaseDataSource.adsPurchaseObservable();
    }

    @Override
    public Completable pushAndRegisterBackNavInterest(String route, boolean isRoot) {
        // The push is subscribed as soon as this method is called, not when the returned
        // Completable is subscribed, and its result is not observed.
        mNavigator.push(route).subscribe();
        // Waits for the first back event that passes RxTools.equalsFilter for this route, then
        // hands it to RxTools.flatMapComplete. If the back stream ends with no match, firstOrError
        // makes the Completable fail.
        return mNavigator.backEventObservable()
                .filter(RxTools.equalsFilter(route, new String[0]))
                .firstOrError()
                .flatMapCompletable(RxTools.flatMapComplete())
                .doOnDispose(
                        isRoot ?
                        () -> mNavigator.removeIfPresent(route)
                                .subscribe() :
                        RxTools.nothing()
                );
    }

    @Override
    public Single<String> requestBackNav() {
        return mNavigator.pop();
    }

    @Override
    public Single<PurchaseInitiator> startPurchaseFlow() {
        return mPurchaseDataSource.preparePurchase();
    }

    @Override
    public void startVpnPremiumPurchaseFlow(Activity activity) {
        // The purchase starts straight away on the given activity; nothing is returned, so the
        // caller gets no completion or error signal from here.
        mPurchaseManager.purchaseVpnPremium(activity);
    }

    @Override
    public Completable stopVpn() {
        return mVpnController.stopSpeedtestVpn();
    }

    @Override
    public Completable storeBackgroundTesting(boolean backgroundTesting) {
        return mBGReportManagerUserPrefs.setUserOptIn(backgroundTesting)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Completable storeKilobytesGaugeScale(int yScalePosition) {
        // The position is passed to UserPrefs as given, with no range check in this class; the
        // megabits and megabytes variants below work the same way.
        return mUserPrefs.storeKilobytesGaugeScale(yScalePosition)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Completable storeMegabitsGaugeScale(int yScalePosition) {
        return mUserPrefs.storeMegabitsGaugeScale(yScalePosition)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Completable storeMegabytesGaugeScale(int yScalePosition) {
        return mUserPrefs.storeMegabytesGaugeScale(yScalePosition)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Completable storeSpeedUnits(int speedUnits) {
        return mUserPrefs.storeSpeedUnits(speedUnits)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
