/*
 * Builds the object graph for ZendeskRequestEmailAndNameActivity. A caller passes a
 * ZendeskEmailAndNameRequestActivityModule and an AppComponent to the Builder, and build() wires
 * the providers in a chain: ZendeskManager feeds SupportAccountInteractor, which feeds
 * SupportAccountPresenter. The ZendeskManager is read from the AppComponent each time it is
 * requested. The interactor and presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. inject() then assigns that presenter to the activity's presenter field.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.support.ZendeskManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerZendeskRequestEmailAndNameComponent {
  private DaggerZendeskRequestEmailAndNameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Each setter rejects null at once through checkNotNull and
  // returns this for chaining, so the inputs can be set in any order before build().
  public static final class Builder {
    private ZendeskEmailAndNameRequestActivityModule zendeskEmailAndNameRequestActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zendeskEmailAndNameRequestActivityModule(
        ZendeskEmailAndNameRequestActivityModule zendeskEmailAndNameRequestActivityModule) {
      this.zendeskEmailAndNameRequestActivityModule = Preconditions.checkNotNull(zendeskEmailAndNameRequestActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks that both inputs were set before any provider is created. If either setter was never
     * called, checkBuilderRequirement throws instead of building a component that holds a null
     * dependency.
     */
    public ZendeskRequestEmailAndNameComponent build() {
      Preconditions.checkBuilderRequirement(zendeskEmailAndNameRequestActivityModule, ZendeskEmailAndNameRequestActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ZendeskRequestEmailAndNameComponentImpl(zendeskEmailAndNameRequestActivityModule, appComponent);
    }
  }

  private static final class ZendeskRequestEmailAndNameComponentImpl implements ZendeskRequestEmailAndNameComponent {
    private final ZendeskRequestEmailAndNameComponentImpl zendeskRequestEmailAndNameComponentImpl = this;

    private Provider<ZendeskManager> getZendeskManagerProvider;

    private Provider<SupportAccountInteractor> providesSupportAccountInteractorProvider;

    private Provider<SupportAccountPresenter> providesSupportAccountPresenterProvider;

    private ZendeskRequestEmailAndNameComponentImpl(
        ZendeskEmailAndNameRequestActivityModule zendeskEmailAndNameRequestActivityModuleParam,
        AppComponent appComponentParam) {
    initialize(zendeskEmailAndNameRequestActivityModuleParam, appComponentParam);
    }

    @Override
    public void inject(ZendeskRequestEmailAndNameActivity zendeskRequestEmailAndNameActivity) {
      injectZendeskRequestEmailAndNameActivity(zendeskRequestEmailAndNameActivity);
    }

    /**
     * Order matters here: each provider is built from the one before it. The ZendeskManager
     * provider must exist before the interactor factory, and the interactor provider must exist
     * before the presenter factory.
     */
    private void initialize(
        final ZendeskEmailAndNameRequestActivityModule zendeskEmailAndNameRequestActivityModuleParam,
        final AppComponent appComponentParam) {
      this.getZendeskManagerProvider = new GetZendeskManagerProvider(appComponentParam);
      // DoubleCheck caches the first object returned, so every inject() on this component gets the
      // same interactor and presenter. A second component gets new ones.
      this.providesSupportAccountInteractorProvider = DoubleCheck.provider(ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountInteractorFactory.create(zendeskEmailAndNameRequestActivityModuleParam, getZendeskManagerProvider));
      this.providesSupportAccountPresenterProvider = DoubleCheck.provider(ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountPresenterFactory.create(zendeskEmailAndNameRequestActivityModuleParam, providesSupportAccountInteractorProvider));
    }

    private ZendeskRequestEmailAndNameActivity injectZendeskRequestEmailAndNameActivity(
        ZendeskRequestEmailAndNameActivity instance) {
      ZendeskRequestEmailAndNameActivity_MembersInjector.injectPresenter(instance, providesSupportAccountPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.getZendeskManager() on every get() and caches nothing itself. A null
     * return becomes a NullPointerException carrying the given message.
     */
    private static final class GetZendeskManagerProvider implements Provider<ZendeskManager> {
      private final AppComponent appComponent;

      GetZendeskManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ZendeskManager get() {
        return Preconditions.checkNotNull(appComponent.getZendeskManager(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }
}
