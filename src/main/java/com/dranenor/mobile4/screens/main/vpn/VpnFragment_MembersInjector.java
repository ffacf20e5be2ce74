/*
 * Writes a VpnPresenter into a VpnFragment's presenter field, either from a stored provider
 * through injectMembers or directly through the static injectPresenter.
 */
package com.dranenor.mobile4.screens.main.vpn;

import dagger.MembersInjector;

public final class VpnFragment_MembersInjector
		implements MembersInjector<VpnFragment> {

	private final javax.inject.Provider<VpnPresenter> presenterProvider;

	public VpnFragment_MembersInjector(javax.inject.Provider<VpnPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<VpnFragment> create(
			javax.inject.Provider<VpnPresenter> presenterProvider) {
		return new VpnFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(VpnFragment instance, VpnPresenter presenter) {
		// A direct field write, so VpnFragment.presenter cannot be private; any earlier value is
		// overwritten.
		instance.presenter = presenter;
	}

	@Override
	public void injectMembers(VpnFragment fragment) {
		injectPresenter(fragment, presenterProvider.get());
	}
}
