/*
 * Declares how the VPN screen's objects are put together. FragmentModule builds the interactor
 * from ten dependencies and the presenter from that interactor. FragmentComponent depends on
 * AppComponent for everything the module does not build and exposes one inject method for
 * VpnFragment.
 */
package com.dranenor.mobile4.screens.main.vpn;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnServerManager;

import dagger.Component;
import dagger.Provides;

public interface VpnDagger {

	@dagger.Module
    class FragmentModule {
		@Provides
		@FragmentScope
        VpnInteractor provideVpnInteractor(NavInteractor navInteractor, VpnAccountManager vpnAccountManager, VpnConnectionManager vpnConnectionManager, VpnPrefs vpnPrefs, VpnController vpnController, VpnErrorMessageManager vpnErrorMessageManager, PurchaseManager purchaseManager, ReceiptSynchronizer receiptSynchronizer, VpnServerManager vpnServerManager, VpnWarningManager vpnWarningManager) {
            return new VpnInteractorImpl(navInteractor, vpnAccountManager, vpnConnectionManager, vpnPrefs, vpnController, vpnErrorMessageManager, purchaseManager, receiptSynchronizer, vpnServerManager, vpnWarningManager);
        }

		/**
		 * Also scoped, so within one component the presenter is built once, around that single
		 * interactor.
		 */
		@Provides
		@FragmentScope
        VpnPresenter provideVpnPresenter(VpnInteractor vpnInteractor) {
            return new VpnPresenterImpl(vpnInteractor);
        }
    }

	@FragmentScope
	@Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class})
	interface FragmentComponent {

        void inject(VpnFragment vpnFragment);
    }
}
