/*
 * Declares the dagger bindings for the settings screen, each marked with FragmentScope. It
 * supplies an interactor built by hand from injected objects, a presenter that wraps that
 * interactor, and a wrapper that pairs the purchase manager with the current Activity.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    /**
     * Builds the interactor here instead of through its injectable constructor. It creates the ads
     * preference store on the spot by wrapping the injected AdsManager in a new
     * UserPrefs.AdsManagerPrefs, and the injected UserPrefs.PurchaseManagerPrefs fills the
     * purchase-preferences slot. The argument order follows the constructor.
     */
    @Provides
    @FragmentScope
    SettingsInteractor provideInteractor(UserPrefs userPrefs,
                                         UserPrefs.PurchaseManagerPrefs purchaseManagerPrefs,
                                         AdsManager adsManager,
                                         BGReportManagerUserPrefs bgReportManagerPrefs,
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
        return new SettingsInteractorImpl(
                userPrefs,
                new UserPrefs.AdsManagerPrefs(adsManager),
                purchaseManagerPrefs,
                bgReportManagerPrefs,
                purchaseDataSource,
                purchaseManager,
                vpnFeaturePolicy,
                vpnConnectionManager,
                vpnAccountManager,
                vpnController,
                navigator,
                sideMenuAnalyticsManager,
                consentManager,
                accountSignInManager
        );
    }

    /**
     * The presenter takes the SettingsInteractor from the binding above, so any change to how the
     * interactor is built reaches the presenter too.
     */
    @Provides
    @FragmentScope
    SettingsPresenter providePresenter(SettingsInteractor interactor) {
        return new SettingsPresenterImpl(interactor);
    }

    /**
     * Needs an Activity from the graph, so this binding works only in a component that provides
     * one.
     */
    @Provides
    @FragmentScope
    PurchaseManagerActivityWrapper providesPurchaseManagerActivityWrapper(Activity activity,
            PurchaseManager purchaseManager) {
        return new PurchaseManagerActivityWrapper(activity, purchaseManager);
    }
}
