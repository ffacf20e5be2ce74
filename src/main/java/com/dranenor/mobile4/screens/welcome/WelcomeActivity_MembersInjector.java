/*
 * Copies five dependencies into WelcomeActivity's fields: the presenter, the permission tutorial
 * handler, the activity feed client, the prompt feed silencer and the permissions accounting. The
 * injector holds one Provider per field. injectMembers asks each Provider for a value and passes
 * it to a static setter that assigns the field directly. The same setters can be called on their
 * own to set a single field.
 */
package com.dranenor.mobile4.screens.welcome;

import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.PromptFeedSilencer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  // get() is called once per injectMembers call; activity-scoped bindings return the same object
  // each time within one component.
  private final Provider<Welcome.Presenter> mWelcomePresenterProvider;

  private final Provider<WelcomePermissionTutorialPromptHandler> mPermissionsTutorialHandlerProvider;

  private final Provider<ActivityFeedClient> mActivityFeedClientProvider;

  private final Provider<PromptFeedSilencer> mPromptFeedSilencerProvider;

  private final Provider<PermissionsAccounting> mPermissionsAccountingProvider;

  public WelcomeActivity_MembersInjector(
      Provider<Welcome.Presenter> mWelcomePresenterProvider,
      Provider<WelcomePermissionTutorialPromptHandler> mPermissionsTutorialHandlerProvider,
      Provider<ActivityFeedClient> mActivityFeedClientProvider,
      Provider<PromptFeedSilencer> mPromptFeedSilencerProvider,
      Provider<PermissionsAccounting> mPermissionsAccountingProvider) {
    this.mWelcomePresenterProvider = mWelcomePresenterProvider;
    this.mPermissionsTutorialHandlerProvider = mPermissionsTutorialHandlerProvider;
    this.mActivityFeedClientProvider = mActivityFeedClientProvider;
    this.mPromptFeedSilencerProvider = mPromptFeedSilencerProvider;
    this.mPermissionsAccountingProvider = mPermissionsAccountingProvider;
  }

  // Does the same as the constructor, taking the five providers in the same order.
  public static MembersInjector<WelcomeActivity> create(
      Provider<Welcome.Presenter> mWelcomePresenterProvider,
      Provider<WelcomePermissionTutorialPromptHandler> mPermissionsTutorialHandlerProvider,
      Provider<ActivityFeedClient> mActivityFeedClientProvider,
      Provider<PromptFeedSilencer> mPromptFeedSilencerProvider,
      Provider<PermissionsAccounting> mPermissionsAccountingProvider) {
    return new WelcomeActivity_MembersInjector(mWelcomePresenterProvider, mPermissionsTutorialHandlerProvider, mActivityFeedClientProvider, mPromptFeedSilencerProvider, mPermissionsAccountingProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectMWelcomePresenter(instance, mWelcomePresenterProvider.get());
    injectMPermissionsTutorialHandler(instance, mPermissionsTutorialHandlerProvider.get());
    injectMActivityFeedClient(instance, mActivityFeedClientProvider.get());
    injectMPromptFeedSilencer(instance, mPromptFeedSilencerProvider.get());
    injectMPermissionsAccounting(instance, mPermissionsAccountingProvider.get());
  }

  // The annotation names the exact field being set. The assignment writes straight into the field,
  // so the field must not be private and must keep this name.
  @InjectedFieldSignature("com.dranenor.mobile4.screens.welcome.WelcomeActivity.mWelcomePresenter")
  public static void injectMWelcomePresenter(WelcomeActivity instance, Welcome.Presenter mWelcomePresenter) {
    instance.mWelcomePresenter = mWelcomePresenter;
  }

  // Assigns whatever it is given without a null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.dranenor.mobile4.screens.welcome.WelcomeActivity.mPermissionsTutorialHandler")
  public static void injectMPermissionsTutorialHandler(WelcomeActivity instance,
      WelcomePermissionTutorialPromptHandler mPermissionsTutorialHandler) {
    instance.mPermissionsTutorialHandler = mPermissionsTutorialHandler;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.welcome.WelcomeActivity.mActivityFeedClient")
  public static void injectMActivityFeedClient(WelcomeActivity instance,
      ActivityFeedClient mActivityFeedClient) {
    instance.mActivityFeedClient = mActivityFeedClient;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.welcome.WelcomeActivity.mPromptFeedSilencer")
  public static void injectMPromptFeedSilencer(WelcomeActivity instance,
      PromptFeedSilencer mPromptFeedSilencer) {
    instance.mPromptFeedSilencer = mPromptFeedSilencer;
  }

  // Last in the injection order, so it is set only after the four earlier fields have been
  // assigned.
  @InjectedFieldSignature("com.dranenor.mobile4.screens.welcome.WelcomeActivity.mPermissionsAccounting")
  public static void injectMPermissionsAccounting(WelcomeActivity instance,
      PermissionsAccounting mPermissionsAccounting) {
    instance.mPermissionsAccounting = mPermissionsAccounting;
  }
}
