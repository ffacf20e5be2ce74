/*
 * Sets six fields of OnBoardingActivity from providers. injectMembers() calls each provider's
 * get() once and assigns the result through the matching static setter, in this order: display
 * layout, presenter, user intents, consent manager, permission view, permission lifecycle.
 * DaggerOnBoardingComponent calls the static setters directly with values it obtained itself,
 * bypassing this class's providers. Whether repeated injection yields the same objects depends
 * entirely on the providers passed to create().
 */
package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.speedtest.app.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds the provider for the activity field of the same role. The instance keeps no
 * other state.
 */
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<DisplayLayout> displayLayoutProvider;

  private final Provider<OnBoardingPresenter> presenterProvider;

  private final Provider<OnBoardingUserIntents> userIntentsProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PermissionView> permissionViewProvider;

  private final Provider<PermissionRequestManagerLifecycle> permissionRequestManagerLifecycleProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails with a
   * NullPointerException once injectMembers() calls get() on it.
   */
  public OnBoardingActivity_MembersInjector(
      Provider<DisplayLayout> displayLayoutProvider,
      Provider<OnBoardingPresenter> presenterProvider,
      Provider<OnBoardingUserIntents> userIntentsProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PermissionView> permissionViewProvider,
      Provider<PermissionRequestManagerLifecycle> permissionRequestManagerLifecycleProvider) {
    this.displayLayoutProvider = displayLayoutProvider;
    this.presenterProvider = presenterProvider;
    this.userIntentsProvider = userIntentsProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.permissionViewProvider = permissionViewProvider;
    this.permissionRequestManagerLifecycleProvider = permissionRequestManagerLifecycleProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers don't depend on
   * this class.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<DisplayLayout> displayLayoutProvider,
      Provider<OnBoardingPresenter> presenterProvider,
      Provider<OnBoardingUserIntents> userIntentsProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PermissionView> permissionViewProvider,
      Provider<PermissionRequestManagerLifecycle> permissionRequestManagerLifecycleProvider) {
    return new OnBoardingActivity_MembersInjector(displayLayoutProvider, presenterProvider, userIntentsProvider, consentManagerProvider, permissionViewProvider, permissionRequestManagerLifecycleProvider);
  }

  /**
   * Neither the instance nor the supplied values are null-checked. If a provider throws partway
   * through, the fields assigned before it remain set on the activity.
   */
  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectDisplayLayout(instance, displayLayoutProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIntents(instance, userIntentsProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPermissionView(instance, permissionViewProvider.get());
    injectPermissionRequestManagerLifecycle(instance, permissionRequestManagerLifecycleProvider.get());
  }

  /**
   * Writes the field directly, so displayLayout on OnBoardingActivity must not be private. The
   * same holds for every setter below.
   */
  public static void injectDisplayLayout(OnBoardingActivity instance, DisplayLayout displayLayout) {
    instance.displayLayout = displayLayout;
  }

  public static void injectPresenter(OnBoardingActivity instance, OnBoardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntents(OnBoardingActivity instance,
      OnBoardingUserIntents userIntents) {
    instance.userIntents = userIntents;
  }

  public static void injectConsentManager(OnBoardingActivity instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectPermissionView(OnBoardingActivity instance,
      PermissionView permissionView) {
    instance.permissionView = permissionView;
  }

  public static void injectPermissionRequestManagerLifecycle(OnBoardingActivity instance,
      PermissionRequestManagerLifecycle permissionRequestManagerLifecycle) {
    // The last field in the injection order. A failure in any earlier provider means this field is
    // never set.
    instance.permissionRequestManagerLifecycle = permissionRequestManagerLifecycle;
  }
}
