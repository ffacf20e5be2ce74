/*
 * Wraps the module's presenter method as a Factory: get() takes one interactor from its provider,
 * passes it to FragmentModule.provideVpnPresenter and rejects a null result. It stores no
 * presenter between calls.
 */
package com.dranenor.mobile4.screens.main.vpn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnDagger_FragmentModule_ProvideVpnPresenterFactory
		implements Factory<VpnPresenter> {

	private final Provider<VpnInteractor> interactorProvider;

	private final VpnDagger.FragmentModule module;

	public VpnDagger_FragmentModule_ProvideVpnPresenterFactory(VpnDagger.FragmentModule module,
			Provider<VpnInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	public static VpnDagger_FragmentModule_ProvideVpnPresenterFactory create(
			VpnDagger.FragmentModule module, Provider<VpnInteractor> interactorProvider) {
		return new VpnDagger_FragmentModule_ProvideVpnPresenterFactory(module, interactorProvider);
	}

	public static VpnPresenter provideVpnPresenter(VpnDagger.FragmentModule instance,
			VpnInteractor vpnInteractor) {
		return Preconditions.checkNotNullFromProvides(instance.provideVpnPresenter(vpnInteractor));
	}

	@Override
	public VpnPresenter get() {
		// Whether repeated calls share an interactor depends on interactorProvider; the component
		// passes its DoubleCheck-wrapped one, so they do.
		return provideVpnPresenter(module, interactorProvider.get());
	}
}
