/*
 * Declares the data and action operations behind the settings screen, on top of NavInteractor.
 * Observable members report ongoing state such as the VPN account, sign-in state and purchase
 * changes. Single members do one-shot reads, for example user settings, speed units or the VPN
 * price. Completable members store one setting or run one action and report only success or
 * failure.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import com.dranenor.mobile4.app.data.accounts.signin.SignInState;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.speedtest.purchase.PurchaseInitiator;
import com.dranenor.speedtest.vpn.VpnAccount;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface SettingsInteractor extends NavInteractor {

    Observable<VpnAccount> observeVpnAccount();

    void logVpnLearnMoreScreen();

    void logSettingsScreen();

    Observable<SignInState> observeSignInState();

    Single<UserSettings> fetchUserSettings();
    Single<Integer> fetchSpeedUnits();
    Single<VpnAccount> getCurrentVpnAccountState();
    Single<PurchaseInitiator> startPurchaseFlow();

    /**
     * Persists the background testing flag; completes with no value.
     */
    Completable storeBackgroundTesting(boolean enabled);

    Observable<Boolean> purchaseStateChangeObservable();

    Single<String> getVpnPrice();
    /**
     * Takes the UserSettings unit ids that the fragment maps from tab positions.
     */
    Completable storeSpeedUnits(int unitId);
    /**
     * Each unit has its own gauge scale setter, and each takes a scale id such as those from
     * scaleTabPositionToScaleId.
     */
    Completable storeMegabitsGaugeScale(int scaleId);
    Completable storeMegabytesGaugeScale(int scaleId);
    Completable storeKilobytesGaugeScale(int scaleId);

    /**
     * Needs an Activity to start the purchase and returns nothing, so any result has to come
     * through another member.
     */
    void startVpnPremiumPurchaseFlow(Activity activity);

    Completable checkPurchaseHistory();

    /**
     * Emits one boolean that covers both the connected and the connecting state.
     */
    Single<Boolean> isVpnConnectedOrConnecting();
    Completable stopVpn();
}
