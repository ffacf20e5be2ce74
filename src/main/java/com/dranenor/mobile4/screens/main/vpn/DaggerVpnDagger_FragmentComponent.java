/*
 * Builds the container that gives VpnFragment its presenter. Builder collects a required
 * AppComponent and an optional FragmentModule, and build() hands both to FragmentComponentImpl.
 * Its initialize wires ten adapter providers that forward to AppComponent getters, then a cached
 * interactor provider fed by those ten, then a cached presenter provider fed by the interactor.
 * inject(VpnFragment) pulls the presenter from that last provider and writes it into the fragment.
 * No interactor or presenter is built until the first inject call, and one component then hands
 * the same pair to every fragment it injects.
 */
package com.dranenor.mobile4.screens.main.vpn;

import dagger.internal.DoubleCheck;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnServerManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVpnDagger_FragmentComponent {

	/**
	 * Private, so builder() is the only way in; the class holds no state of its own.
	 */
	private DaggerVpnDagger_FragmentComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {

		/**
		 * Stays null until appComponent(...) is called, and nothing supplies a default for it.
		 */
		private AppComponent appComponent;

		private VpnDagger.FragmentModule fragmentModule;

		/**
		 * A null argument throws NullPointerException here, at the call, rather than later in
		 * build(); a second call replaces the earlier value.
		 */
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * fragmentModule is optional and falls back to a new FragmentModule. appComponent has no
		 * fallback and is passed through Preconditions.checkBuilderRequirement before the component is built.
		 */
		public VpnDagger.FragmentComponent build() {
			// The default is stored back into the builder, so a second build() on the same builder
			// reuses this same module object for the next component.
			if (this.fragmentModule == null) {
				this.fragmentModule = new VpnDagger.FragmentModule();
			}
			// If appComponent(...) was never called, this throws IllegalStateException and no
			// component is created.
			Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
			return new FragmentComponentImpl(this.fragmentModule, this.appComponent);
		}

		/**
		 * Null is rejected with NullPointerException; a module given here replaces the default
		 * that build() would otherwise create.
		 */
		public Builder fragmentModule(VpnDagger.FragmentModule fragmentModule) {
			this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
			return this;
		}

		private Builder() {
		}
	}

	/**
	 * Each instance owns its own cached interactor and presenter, so components from separate
	 * build() calls never share them.
	 */
	private static final class FragmentComponentImpl
			implements VpnDagger.FragmentComponent {

		private Provider<NavInteractor> getNavInteractorProvider;

		private Provider<PurchaseManager> getPurchaseManagerProvider;

		private Provider<ReceiptSynchronizer> getReceiptSynchronizerProvider;

		private Provider<VpnAccountManager> getVpnAccountManagerProvider;

		private Provider<VpnConnectionManager> getVpnConnectionManagerProvider;

		private Provider<VpnController> getVpnControllerProvider;

		private Provider<VpnErrorMessageManager> getVpnErrorMessageManagerProvider;

		private Provider<VpnPrefs> getVpnPrefsProvider;

		private Provider<VpnServerManager> getVpnServerManagerProvider;

		/**
		 * Wrapped in DoubleCheck, so the first get() builds the interactor and every later get()
		 * on this component returns that same object.
		 */
		private Provider<VpnInteractor> provideVpnInteractorProvider;

		private Provider<VpnPresenter> provideVpnPresenterProvider;

		private Provider<VpnWarningManager> providesVpnWarningManagerProvider;

		private final FragmentComponentImpl fragmentComponentImpl = this;

		/**
		 * Order matters: the ten adapters must exist before the interactor factory captures them,
		 * and provideVpnInteractorProvider must be assigned before the presenter factory is
		 * created, because each factory stores the reference it is given and a null one would make
		 * every later lookup fail.
		 */
		private void initialize(VpnDagger.FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
			this.getNavInteractorProvider = new GetNavInteractorProvider(appComponentParam);
			this.getVpnAccountManagerProvider = new GetVpnAccountManagerProvider(appComponentParam);
			this.getVpnConnectionManagerProvider = new GetVpnConnectionManagerProvider(appComponentParam);
			this.getVpnPrefsProvider = new GetVpnPrefsProvider(appComponentParam);
			this.getVpnControllerProvider = new GetVpnControllerProvider(appComponentParam);
			this.getVpnErrorMessageManagerProvider = new GetVpnErrorMessageManagerProvider(appComponentParam);
			this.getPurchaseManagerProvider = new GetPurchaseManagerProvider(appComponentParam);
			this.getReceiptSynchronizerProvider = new GetReceiptSynchronizerProvider(appComponentParam);
			this.getVpnServerManagerProvider = new GetVpnServerManagerProvider(appComponentParam);
			this.providesVpnWarningManagerProvider = new ProvidesVpnWarningManagerProvider(appComponentParam);
			// Arguments are positional and follow the factory's create signature: nav, account,
			// connection, prefs, controller, error messages, purchase, receipt, server, warning.
			this.provideVpnInteractorProvider = DoubleCheck.provider(VpnDagger_FragmentModule_ProvideVpnInteractorFactory.create(fragmentModuleParam, getNavInteractorProvider, getVpnAccountManagerProvider, getVpnConnectionManagerProvider, getVpnPrefsProvider, getVpnControllerProvider, getVpnErrorMessageManagerProvider, getPurchaseManagerProvider, getReceiptSynchronizerProvider, getVpnServerManagerProvider, providesVpnWarningManagerProvider));
			this.provideVpnPresenterProvider = DoubleCheck.provider(VpnDagger_FragmentModule_ProvideVpnPresenterFactory.create(fragmentModuleParam, provideVpnInteractorProvider));
		}

		/**
		 * Takes the presenter straight from the cached provider, so two fragments injected through
		 * one component receive the same presenter.
		 */
		private VpnFragment injectVpnFragment(VpnFragment instance) {
			VpnFragment_MembersInjector.injectPresenter(instance, provideVpnPresenterProvider.get());
			return instance;
		}

		@Override
		public void inject(VpnFragment fragment) {
			injectVpnFragment(fragment);
		}

		private FragmentComponentImpl(VpnDagger.FragmentModule fragmentModuleParam,
				AppComponent appComponentParam) {

			initialize(fragmentModuleParam, appComponentParam);
		}

		/**
		 * Each adapter keeps only the AppComponent and asks it again on every get(). Caching
		 * happens only in the DoubleCheck wrappers, so within one component these getters run
		 * once, when the interactor is first built.
		 */
		private static final class GetNavInteractorProvider
				implements Provider<NavInteractor> {

			private final AppComponent appComponent;

			GetNavInteractorProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public NavInteractor get() {
				// A null from the AppComponent getter throws NullPointerException here instead of
				// reaching the interactor.
				return Preconditions.checkNotNullFromComponent(appComponent.getNavInteractor());
			}
		}

		private static final class GetPurchaseManagerProvider
				implements Provider<PurchaseManager> {

			private final AppComponent appComponent;

			GetPurchaseManagerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public PurchaseManager get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getPurchaseManager());
			}
		}

		private static final class GetReceiptSynchronizerProvider
				implements Provider<ReceiptSynchronizer> {

			private final AppComponent appComponent;

			GetReceiptSynchronizerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public ReceiptSynchronizer get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getReceiptSynchronizer());
			}
		}

		private static final class GetVpnAccountManagerProvider
				implements Provider<VpnAccountManager> {

			private final AppComponent appComponent;

			GetVpnAccountManagerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnAccountManager get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getVpnAccountManager());
			}
		}

		private static final class GetVpnConnectionManagerProvider
				implements Provider<VpnConnectionManager> {

			private final AppComponent appComponent;

			GetVpnConnectionManagerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnConnectionManager get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getVpnConnectionManager());
			}
		}

		private static final class GetVpnControllerProvider
				implements Provider<VpnController> {

			private final AppComponent appComponent;

			GetVpnControllerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnController get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getVpnController());
			}
		}

		private static final class GetVpnErrorMessageManagerProvider
				implements Provider<VpnErrorMessageManager> {

			private final AppComponent appComponent;

			GetVpnErrorMessageManagerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnErrorMessageManager get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getVpnErrorMessageManager());
			}
		}

		private static final class GetVpnPrefsProvider
				implements Provider<VpnPrefs> {

			private final AppComponent appComponent;

			GetVpnPrefsProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnPrefs get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getVpnPrefs());
			}
		}

		private static final class GetVpnServerManagerProvider
				implements Provider<VpnServerManager> {

			private final AppComponent appComponent;

			GetVpnServerManagerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnServerManager get() {
				return Preconditions.checkNotNullFromComponent(appComponent.getVpnServerManager());
			}
		}

		private static final class ProvidesVpnWarningManagerProvider
				implements Provider<VpnWarningManager> {

			private final AppComponent appComponent;

			ProvidesVpnWarningManagerProvider(AppComponent appComponent) {
				this.appComponent = appComponent;
			}

			@Override
			public VpnWarningManager get() {
				// Forwards to providesVpnWarningManager, the only one of the ten AppComponent
				// calls here without a get prefix; the same null check applies.
				return Preconditions.checkNotNullFromComponent(appComponent.providesVpnWarningManager());
			}
		}
	}
}
