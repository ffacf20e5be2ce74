/*
 * Builds the SideMenu.FragmentComponent, whose only work is setting a SideMenuFragment's analytics
 * manager from an AppComponent. Callers go through builder(), must pass a non-null value to
 * appComponent, and then call build. inject then reads the manager from the AppComponent on each
 * call.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.mobile4.app.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSideMenu_FragmentComponent {
  private DaggerSideMenu_FragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null right here, so build can fail its requirement check only when this method was
     * never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build uses the last value given to appComponent(), and passes it to Preconditions.checkBuilderRequirement together with
     * AppComponent.class before the component is created.
     */
    public SideMenu.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(appComponent);
    }
  }

  private static final class FragmentComponentImpl implements SideMenu.FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl;

    private final AppComponent appComponent;

    private FragmentComponentImpl(AppComponent appComponent) {
      this.fragmentComponentImpl = this;
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SideMenuFragment sideMenuFragment) {
      injectSideMenuFragment(sideMenuFragment);
    }

    /**
     * Asks the AppComponent on every injection rather than holding a value. A null from
     * getSideMenuAnalyticsManager throws instead of being assigned.
     */
    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      SideMenuFragment_MembersInjector.injectSideMenuAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getSideMenuAnalyticsManager()));
      return instance;
    }
  }
}
