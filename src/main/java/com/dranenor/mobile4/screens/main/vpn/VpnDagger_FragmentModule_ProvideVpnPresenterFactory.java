package com.dranenor.mobile4.screens.main.vpn;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

public final class VpnDagger_FragmentModule_ProvideVpnPresenterFactory
		implements c<VpnPresenter> {

	private final b<VpnInteractor> interactorProvider;

	private final VpnDagger.FragmentModule module;

	public VpnDagger_FragmentModule_ProvideVpnPresenterFactory(VpnDagger.FragmentModule module,
			b<VpnInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	public static VpnDagger_FragmentModule_ProvideVpnPresenterFactory create(
			VpnDagger.FragmentModule module, b<VpnInteractor> interactorProvider) {
		return new VpnDagger_FragmentModule_ProvideVpnPresenterFactory(module, interactorProvider);
	}

	public static VpnPresenter provideVpnPresenter(VpnDagger.FragmentModule instance,
			VpnInteractor vpnInteractor) {
		return e.e(instance.provideVpnPresenter(vpnInteractor));
	}

	/**
	 * Resolves the interactor first, then asks the module for a new presenter built on it. Each
	 * call repeats both steps.
	 */
	@Override
	public VpnPresenter get() {
		return provideVpnPresenter(module, interactorProvider.get());
	}
}
