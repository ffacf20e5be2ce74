/*
 * Creates the speedtest card component through a builder that must receive an app component before
 * build. The builder also accepts a speedtest card module for chaining, but the component is built
 * from the app component alone.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.main.maininternet.cards.SpeedtestCardFragment;

import dagger.internal.Preconditions;

public final class DaggerSpeedtestCardComponent {
  private DaggerSpeedtestCardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Passing null throws NullPointerException. A non-null module is not stored, so it changes
     * nothing in what build returns.
     */
    @Deprecated
    public Builder speedtestCardFragmentModule(SpeedtestCardFragmentModule speedtestCardFragmentModule) {
      Preconditions.checkNotNull(speedtestCardFragmentModule);
      return this;
    }

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SpeedtestCardComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent was never set on this
      // builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SpeedtestCardComponentImpl(appComponent);
    }
  }

  private static final class SpeedtestCardComponentImpl implements SpeedtestCardComponent {
    private final SpeedtestCardComponentImpl speedtestCardComponentImpl = this;

    private SpeedtestCardComponentImpl(AppComponent appComponent) {

    }

    @Override
    public void inject(SpeedtestCardFragment speedtestCardFragment) {
    }
  }
}
