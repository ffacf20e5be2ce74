/*
 * Wraps FragmentModule.provideVpnInteractor as a Factory. It holds the module and ten providers,
 * and each get() pulls one value from every provider, calls the module through the static
 * provideVpnInteractor and checks the result for null. It caches nothing, so every get() yields a
 * new VpnInteractorImpl; the component gets reuse only by wrapping this factory in DoubleCheck.
 */
package com.dranenor.mobile4.screens.main.vpn;

import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnServerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnDagger_FragmentModule_ProvideVpnInteractorFactory
		implements Factory<VpnInteractor> {

	/**
	 * The module whose provideVpnInteractor every get() calls; the component passes this same
	 * module object to the presenter factory.
	 */
	private final VpnDagger.FragmentModule module;

	/**
	 * Fields are declared alphabetically, while the constructor, create and get() follow the
	 * module method's parameter order; fields are matched by name, so the two orders need not
	 * agree.
	 */
	private final Provider<NavInteractor> navInteractorProvider;

	private final Provider<PurchaseManager> purchaseManagerProvider;

	private final Provider<ReceiptSynchronizer> receiptSynchronizerProvider;

	private final Provider<VpnAccountManager> vpnAccountManagerProvider;

	private final Provider<VpnConnectionManager> vpnConnectionManagerProvider;

	private final Provider<VpnController> vpnControllerProvider;

	private final Provider<VpnErrorMessageManager> vpnErrorMessageManagerProvider;

	private final Provider<VpnPrefs> prefsProvider;

	private final Provider<VpnServerManager> vpnServerManagerProvider;

	private final Provider<VpnWarningManager> vpnWarningManagerProvider;

	/**
	 * Parameter order: nav, account, connection, prefs, controller, error messages, purchase,
	 * receipt, server, warning. Every type differs, so two providers passed in swapped positions
	 * fail to compile instead of mixing up dependencies.
	 */
	public VpnDagger_FragmentModule_ProvideVpnInteractorFactory(VpnDagger.FragmentModule module,
			Provider<NavInteractor> navInteractorProvider, Provider<VpnAccountManager> vpnAccountManagerProvider,
			Provider<VpnConnectionManager> vpnConnectionManagerProvider,
			Provider<VpnPrefs> prefsProvider, Provider<VpnController> vpnControllerProvider,
			Provider<VpnErrorMessageManager> vpnErrorMessageManagerProvider,
			Provider<PurchaseManager> purchaseManagerProvider,
			Provider<ReceiptSynchronizer> receiptSynchronizerProvider,
			Provider<VpnServerManager> vpnServerManagerProvider,
			Provider<VpnWarningManager> vpnWarningManagerProvider) {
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

	/**
	 * Same order as the constructor; the component calls this with the ten adapter providers it
	 * built over AppComponent.
	 */
	public static VpnDagger_FragmentModule_ProvideVpnInteractorFactory create(
			VpnDagger.FragmentModule module, Provider<NavInteractor> navInteractorProvider,
			Provider<VpnAccountManager> vpnAccountManagerProvider,
			Provider<VpnConnectionManager> vpnConnectionManagerProvider,
			Provider<VpnPrefs> prefsProvider,
			Provider<VpnController> vpnControllerProvider,
			Provider<VpnErrorMessageManager> vpnErrorMessageManagerProvider,
			Provider<PurchaseManager> purchaseManagerProvider,
			Provider<ReceiptSynchronizer> receiptSynchronizerProvider,
			Provider<VpnServerManager> vpnServerManagerProvider,
			Provider<VpnWarningManager> vpnWarningManagerProvider) {
		return new VpnDagger_FragmentModule_ProvideVpnInteractorFactory(module, navInteractorProvider,
				vpnAccountManagerProvider, vpnConnectionManagerProvider, prefsProvider,
				vpnControllerProvider, vpnErrorMessageManagerProvider,
				purchaseManagerProvider, receiptSynchronizerProvider,
				vpnServerManagerProvider, vpnWarningManagerProvider);
	}

	/**
	 * This static form lets a caller that already holds the ten dependencies skip the providers.
	 * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
	 */
	public static VpnInteractor provideVpnInteractor(VpnDagger.FragmentModule instance,
			NavInteractor navInteractor, VpnAccountManager vpnAccountManager,
			VpnConnectionManager vpnConnectionManager,
			VpnPrefs prefs,
			VpnController vpnController, VpnErrorMessageManager vpnErrorMessageManager,
			PurchaseManager purchaseManager, ReceiptSynchronizer receiptSynchronizer,
			VpnServerManager vpnServerManager, VpnWarningManager vpnWarningManager) {
		// A null from the module throws NullPointerException here.
		return Preconditions.checkNotNullFromProvides(instance.provideVpnInteractor(navInteractor, vpnAccountManager,
				vpnConnectionManager, prefs, vpnController, vpnErrorMessageManager,
				purchaseManager, receiptSynchronizer, vpnServerManager, vpnWarningManager));
	}

	@Override
	public VpnInteractor get() {
		// Calls each provider's get() exactly once per call, left to right in argument order, so a
		// failing provider stops the build before the module runs; with the component's adapters,
		// each call asks AppComponent again.
		return provideVpnInteractor(module, navInteractorProvider.get(),
				vpnAccountManagerProvider.get(), vpnConnectionManagerProvider.get(),
				prefsProvider.get(), vpnControllerProvider.get(),
				vpnErrorMessageManagerProvider.get(), purchaseManagerProvider.get(),
				receiptSynchronizerProvider.get(), vpnServerManagerProvider.get(),
				vpnWarningManagerProvider.get());
	}
}
