/*
 * Contract between the settings view and its presenter: user actions arrive as void calls, and
 * results leave through two Observables, one of Boolean refreshing flags and one of
 * UserSettingsEvent values.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import io.reactivex.Observable;

public interface SettingsPresenter {
  void onViewPresented();

  void manageSubscriptionsRequested();

  void restorePurchasesRequested();

  void removeAdsRequested();

  void deleteAccountRequested();

  void deleteAccountConfirmationRequested();

  void homeScreenRequested();

  void vpnGoPremiumRequested();

  void vpnGoPremiumDismissRequested();

  void vpnLearnMoreRequested();

  /**
   * The Activity is passed through to start the VPN purchase flow.
   */
  void initiateVpnPurchaseFlowRequested(Activity activity);

  void initiateVpnPurchaseFlowWhileConnectedRequested(Activity activity);

  void userSelectedSpeedUnits(int unitsType);

  void userSelectedGaugeScale(int gaugeScale);

  void changeBackgroundTestingSetting(boolean enableTesting);

  void userSelectedPrivacyCenter();

  void readyForData();

  void unreadyForData();

  Observable<Boolean> registerForDataRefreshingChanges();

  Observable<UserSettingsEvent> registerForSettingsChanges();
}
