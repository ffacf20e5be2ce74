/*
 * Fills the four injected fields of a MainActivity from providers supplied at construction. create
 * is a static factory for the constructor. injectMembers asks each provider for a value and hands
 * it to the matching static setter. Those setters assign the activity's fields directly, which
 * only works because those fields in MainActivity are package-visible rather than private.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks the provider again;
   * whether that yields a new object depends on how the provider's binding is scoped.
   */
  private final javax.inject.Provider<UserPrefs> mUserPrefsProvider;

  private final javax.inject.Provider<BehaviorSubject<DeepLink>> mDeepLinkBehaviorSubjectProvider;

  private final javax.inject.Provider<AppInitializationManager> mAppInitializationManagerProvider;

  private final javax.inject.Provider<DowndetectorPushPerformanceMonitor> mDowndetectorPushPerformanceMonitorProvider;

  public MainActivity_MembersInjector(javax.inject.Provider<UserPrefs> mUserPrefsProvider,
      javax.inject.Provider<BehaviorSubject<DeepLink>> mDeepLinkBehaviorSubjectProvider,
      javax.inject.Provider<AppInitializationManager> mAppInitializationManagerProvider,
      javax.inject.Provider<DowndetectorPushPerformanceMonitor> mDowndetectorPushPerformanceMonitorProvider) {
    this.mUserPrefsProvider = mUserPrefsProvider;
    this.mDeepLinkBehaviorSubjectProvider = mDeepLinkBehaviorSubjectProvider;
    this.mAppInitializationManagerProvider = mAppInitializationManagerProvider;
    this.mDowndetectorPushPerformanceMonitorProvider = mDowndetectorPushPerformanceMonitorProvider;
  }

  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<UserPrefs> mUserPrefsProvider,
      javax.inject.Provider<BehaviorSubject<DeepLink>> mDeepLinkBehaviorSubjectProvider,
      javax.inject.Provider<AppInitializationManager> mAppInitializationManagerProvider,
      javax.inject.Provider<DowndetectorPushPerformanceMonitor> mDowndetectorPushPerformanceMonitorProvider) {
    return new MainActivity_MembersInjector(mUserPrefsProvider, mDeepLinkBehaviorSubjectProvider, mAppInitializationManagerProvider, mDowndetectorPushPerformanceMonitorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Assignment order is user prefs, deep link subject, initialization manager, then the
    // performance monitor; each step only assigns a field, so all four are set when this returns.
    injectMUserPrefs(instance, mUserPrefsProvider.get());
    injectMDeepLinkBehaviorSubject(instance, mDeepLinkBehaviorSubjectProvider.get());
    injectMAppInitializationManager(instance, mAppInitializationManagerProvider.get());
    injectMDowndetectorPushPerformanceMonitor(instance, mDowndetectorPushPerformanceMonitorProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector; each setter only
   * assigns, so a null argument leaves the field null with no check.
   */
  public static void injectMUserPrefs(MainActivity instance, UserPrefs mUserPrefs) {
    instance.mUserPrefs = mUserPrefs;
  }

  public static void injectMDeepLinkBehaviorSubject(MainActivity instance,
      BehaviorSubject<DeepLink> mDeepLinkBehaviorSubject) {
    instance.mDeepLinkBehaviorSubject = mDeepLinkBehaviorSubject;
  }

  public static void injectMAppInitializationManager(MainActivity instance,
      AppInitializationManager mAppInitializationManager) {
    instance.mAppInitializationManager = mAppInitializationManager;
  }

  public static void injectMDowndetectorPushPerformanceMonitor(MainActivity instance,
      DowndetectorPushPerformanceMonitor mDowndetectorPushPerformanceMonitor) {
    instance.mDowndetectorPushPerformanceMonitor = mDowndetectorPushPerformanceMonitor;
  }
}
