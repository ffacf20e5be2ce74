package com.dranenor.mobile4.screens.main.vpn;

import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnServerManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Adapts FragmentModule.provideVpnInteractor to the provider type. Its ten inputs come from the
 * providers held here.
 */
public final class VpnDagger_FragmentModule_ProvideVpnInteractorFactory
		implements c<VpnInteractor> {

	private final VpnDagger.FragmentModule module;

	private final b<NavInteractor> navInteractorProvider;

	private final b<PurchaseManager> purchaseManagerProvider;

	private final b<ReceiptSynchronizer> receiptSynchronizerProvider;

	private final b<VpnAccountManager> vpnAccountManagerProvider;

	private final b<VpnConnectionManager> vpnConnectionManagerProvider;

	private final b<VpnController> vpnControllerProvider;

	private final b<VpnErrorMessageManager> vpnErrorMessageManagerProvider;

	private final b<VpnPrefs> prefsProvider;

	private final b<VpnServerManager> vpnServerManagerProvider;

	private final b<VpnWarningManager> vpnWarningManagerProvider;

	/**
	 * The parameter order differs from the field declaration order. It matches create and the
	 * initialize call in DaggerVpnDagger_FragmentComponent, which passes VpnPrefs fourth and the
	 * warning manager last.
	 */
	public VpnDagger_FragmentModule_ProvideVpnInteractorFactory(VpnDagger.FragmentModule module,
			b<NavInteractor> navInteractorProvider, b<VpnAccountManager> vpnAccountManagerProvider,
			b<VpnConnectionManager> vpnConnectionManagerProvider,
			b<VpnPrefs> prefsProvider, b<VpnController> vpnControllerProvider,
			b<VpnErrorMessageManager> vpnErrorMessageManagerProvider,
			b<PurchaseManager> purchaseManagerProvider,
			b<ReceiptSynchronizer> receiptSynchronizerProvider,
			b<VpnServerManager> vpnServerManagerProvider,
			b<VpnWarningManager> vpnWarningManagerProvider) {
		this.module = module;
		this.navInteractorProvider = navInteractorProvider;
		this.vpnAccountManagerProvider = vpnAccountManagerProvider;
		this.vpnConnectionManagerProvider = vpnConnectionManagerProvider;
		this.prefsProvider = prefsProvider;
		this.vpnControllerProvider = vpnControllerProvider;
		this.vpnErrorMessageManagerProvider = vpnErrorMessageManagerProvider;
		this.purchaseManagerProvider = purchaseManagerProvider;
		this.receiptSynchronizerProvider = receiptSynchronizerProvider;
		this.vpnServerManagerProvider = vpnServerManagerProvider;
		this.vpnWarningManagerProvider = vpnWarningManagerProvider;
	}

	public static VpnDagger_FragmentModule_ProvideVpnInteractorFactory create(
			VpnDagger.FragmentModule module, b<NavInteractor> navInteractorProvider,
			b<VpnAccountManager> vpnAccountManagerProvider,
			b<VpnConnectionManager> vpnConnectionManagerProvider,
			b<VpnPrefs> prefsProvider,
			b<VpnController> vpnControllerProvider,
			b<VpnErrorMessageManager> vpnErrorMessageManagerProvider,
			b<PurchaseManager> purchaseManagerProvider,
			b<ReceiptSynchronizer> receiptSynchronizerProvider,
			b<VpnServerManager> vpnServerManagerProvider,
			b<VpnWarningManager> vpnWarningManagerProvider) {
		return new VpnDagger_FragmentModule_ProvideVpnInteractorFactory(module, navInteractorProvider,
				vpnAccountManagerProvider, vpnConnectionManagerProvider, prefsProvider,
				vpnControllerProvider, vpnErrorMessageManagerProvider,
				purchaseManagerProvider, receiptSynchronizerProvider,
				vpnServerManagerProvider, vpnWarningManagerProvider);
	}

	/**
	 * This static form lets a caller that already holds the ten dependencies skip the providers.
	 * The module's result passes through e.e before it is returned.
	 */
	public static VpnInteractor provideVpnInteractor(VpnDagger.FragmentModule instance,
			NavInteractor navInteractor, VpnAccountManager vpnAccountManager,
			VpnConnectionManager vpnConnectionManager,
			VpnPrefs prefs,
			VpnController vpnController, VpnErrorMessageManager vpnErrorMessageManager,
			PurchaseManager purchaseManager, ReceiptSynchronizer receiptSynchronizer,
			VpnServerManager vpnServerManager, VpnWarningManager vpnWarningManager) {
		return e.e(instance.provideVpnInteractor(navInteractor, vpnAccountManager,
				vpnConnectionManager, prefs, vpnController, vpnErrorMessageManager,
				purchaseManager, receiptSynchronizer, vpnServerManager, vpnWarningManager));
	}

	/**
	 * Every call resolves all ten providers and calls the module again, so each call builds a new
	 * VpnInteractorImpl unless the caller keeps the result.
	 */
	@Override
	public VpnInteractor get() {
		return provideVpnInteractor(module, navInteractorProvider.get(),
				vpnAccountManagerProvider.get(), vpnConnectionManagerProvider.get(),
				prefsProvider.get(), vpnControllerProvider.get(),
				vpnErrorMessageManagerProvider.get(), purchaseManagerProvider.get(),
				receiptSynchronizerProvider.get(), vpnServerManagerProvider.get(),
				vpnWarningManagerProvider.get());
	}
}
