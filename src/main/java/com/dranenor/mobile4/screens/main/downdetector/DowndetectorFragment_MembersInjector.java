/*
 * Fills the ten injectable fields of a DowndetectorFragment from ten providers. injectMembers
 * walks the providers in a fixed order and writes each result straight into the fragment's
 * matching field: navigator, presenter, side-menu intent, user intent, navigator delegate factory,
 * dialog-manager lifecycle, notification permission manager and its lifecycle, performance
 * monitor, and prefs. Each field also has a static inject method that sets it from a value the
 * caller already holds, with no provider involved. The injector keeps no state beyond its
 * providers, so one instance can inject any number of fragments.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialogManagerLifeCycle;
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorUserIntent;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;

import dagger.MembersInjector;

public final class DowndetectorFragment_MembersInjector
        implements MembersInjector<DowndetectorFragment> {
    /**
     * Each provider is consulted once per injectMembers call. Each fragment injected by the same
     * injector gets whatever its provider returns at that moment.
     */
    private final javax.inject.Provider<DowndetectorNavigator> navigatorProvider;
    private final javax.inject.Provider<AndroidDowndetectorPresenter> presenterProvider;
    private final javax.inject.Provider<SideMenuRequestUserIntents> sideMenuUserIntentProvider;
    private final javax.inject.Provider<DowndetectorUserIntent> userIntentProvider;
    private final javax.inject.Provider<NavigatorDelegateFactory> navigatorDelegateFactoryProvider;
    private final javax.inject.Provider<DowndetectorDialogManagerLifeCycle> ddDialogManagerLifeCycleProvider;
    private final javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider;
    private final javax.inject.Provider<NotificationPermissionManagerLifeCycle> notificationPermissionManagerLifeCycleProvider;
    /**
     * DowndetectorPushPerformanceMonitor and DowndetectorPrefs have no import, so they resolve to
     * classes in this same package.
     */
    private final javax.inject.Provider<DowndetectorPushPerformanceMonitor> performanceMonitorProvider;
    private final javax.inject.Provider<DowndetectorPrefs> ddPrefsProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public DowndetectorFragment_MembersInjector(javax.inject.Provider<DowndetectorNavigator> navigatorProvider,
            javax.inject.Provider<AndroidDowndetectorPresenter> presenterProvider,
            javax.inject.Provider<SideMenuRequestUserIntents> sideMenuUserIntentProvider,
            javax.inject.Provider<DowndetectorUserIntent> userIntentProvider,
            javax.inject.Provider<NavigatorDelegateFactory> navigatorDelegateFactoryProvider,
            javax.inject.Provider<DowndetectorDialogManagerLifeCycle> ddDialogManagerLifeCycleProvider,
            javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
            javax.inject.Provider<NotificationPermissionManagerLifeCycle> notificationPermissionManagerLifeCycleProvider,
            javax.inject.Provider<DowndetectorPushPerformanceMonitor> performanceMonitorProvider,
            javax.inject.Provider<DowndetectorPrefs> ddPrefsProvider)
    {
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
        this.sideMenuUserIntentProvider = sideMenuUserIntentProvider;
        this.userIntentProvider = userIntentProvider;
        this.navigatorDelegateFactoryProvider = navigatorDelegateFactoryProvider;
        this.ddDialogManagerLifeCycleProvider = ddDialogManagerLifeCycleProvider;
        this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
        this.notificationPermissionManagerLifeCycleProvider = notificationPermissionManagerLifeCycleProvider;
        this.performanceMonitorProvider = performanceMonitorProvider;
        this.ddPrefsProvider = ddPrefsProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector<DowndetectorFragment>.
     * All ten Provider types differ, so passing two providers in swapped positions fails to
     * compile rather than wiring the wrong field.
     */
    public static MembersInjector<DowndetectorFragment> create(
            javax.inject.Provider<DowndetectorNavigator> navigatorProvider,
            javax.inject.Provider<AndroidDowndetectorPresenter> presenterProvider,
            javax.inject.Provider<SideMenuRequestUserIntents> sideMenuUserIntentProvider,
            javax.inject.Provider<DowndetectorUserIntent> userIntentProvider,
            javax.inject.Provider<NavigatorDelegateFactory> navigatorDelegateFactoryProvider,
            javax.inject.Provider<DowndetectorDialogManagerLifeCycle> ddDialogManagerLifeCycleProvider,
            javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
            javax.inject.Provider<NotificationPermissionManagerLifeCycle> notificationPermissionManagerLifeCycleProvider,
            javax.inject.Provider<DowndetectorPushPerformanceMonitor> performanceMonitorProvider,
            javax.inject.Provider<DowndetectorPrefs> ddPrefsProvider) {
        return new DowndetectorFragment_MembersInjector(navigatorProvider,
                presenterProvider,
                sideMenuUserIntentProvider,
                userIntentProvider,
                navigatorDelegateFactoryProvider,
                ddDialogManagerLifeCycleProvider,
                notificationPermissionManagerProvider,
                notificationPermissionManagerLifeCycleProvider,
                performanceMonitorProvider,
                ddPrefsProvider);
    }

    /**
     * Assigns the fragment field directly, so ddDialogManagerLifeCycle in DowndetectorFragment
     * must be visible from this package and cannot be private. The same holds for every field set
     * by the static methods below.
     */
    public static void injectDdDialogManagerLifeCycle(DowndetectorFragment instance,
            DowndetectorDialogManagerLifeCycle ddDialogManagerLifeCycle) {
        // There is no null check: a null argument is stored as is, and any earlier value is
        // overwritten.
        instance.ddDialogManagerLifeCycle = ddDialogManagerLifeCycle;
    }

    public static void injectDdPrefs(DowndetectorFragment instance, DowndetectorPrefs ddPrefs) {
        instance.ddPrefs = ddPrefs;
    }

    public static void injectNavigator(DowndetectorFragment instance,
            DowndetectorNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectNavigatorDelegateFactory(DowndetectorFragment instance,
            NavigatorDelegateFactory navigatorDelegateFactory) {
        instance.navigatorDelegateFactory = navigatorDelegateFactory;
    }

    public static void injectNotificationPermissionManager(DowndetectorFragment instance,
            NotificationPermissionManager notificationPermissionManager) {
        instance.notificationPermissionManager = notificationPermissionManager;
    }

    public static void injectNotificationPermissionManagerLifeCycle(DowndetectorFragment instance,
            NotificationPermissionManagerLifeCycle notificationPermissionManagerLifeCycle) {
        instance.notificationPermissionManagerLifeCycle = notificationPermissionManagerLifeCycle;
    }

    public static void injectPerformanceMonitor(DowndetectorFragment instance,
            DowndetectorPushPerformanceMonitor performanceMonitor) {
        instance.performanceMonitor = performanceMonitor;
    }

    /**
     * The field takes AndroidDowndetectorPresenter, so the presenter provider passed to create()
     * must yield that exact type.
     */
    public static void injectPresenter(DowndetectorFragment instance,
            AndroidDowndetectorPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSideMenuUserIntent(DowndetectorFragment instance,
            SideMenuRequestUserIntents sideMenuUserIntent) {
        instance.sideMenuUserIntent = sideMenuUserIntent;
    }

    public static void injectUserIntent(DowndetectorFragment instance,
            DowndetectorUserIntent userIntent) {
        instance.userIntent = userIntent;
    }

    /**
     * Every call overwrites all ten fields, so injecting the same fragment twice replaces each
     * dependency with fresh provider results. If a provider throws, fields earlier in the sequence
     * keep their new values and later ones stay as they were.
     */
    @Override
    public void injectMembers(DowndetectorFragment instance) {
        injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSideMenuUserIntent(instance, sideMenuUserIntentProvider.get());
        injectUserIntent(instance, userIntentProvider.get());
        injectNavigatorDelegateFactory(instance, navigatorDelegateFactoryProvider.get());
        // The dialog-manager lifecycle is stored as a plain field. This method does not register
        // it with the fragment's lifecycle or call it.
        injectDdDialogManagerLifeCycle(instance, ddDialogManagerLifeCycleProvider.get());
        injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
        // The permission manager and its lifecycle come from separate providers, so this injector
        // does not make the lifecycle wrap the manager stored one line earlier.
        injectNotificationPermissionManagerLifeCycle(instance,
                notificationPermissionManagerLifeCycleProvider.get());
        injectPerformanceMonitor(instance, performanceMonitorProvider.get());
        // Prefs come last. When injectMembers returns normally, all ten fields have been assigned,
        // including any null a provider returned.
        injectDdPrefs(instance, ddPrefsProvider.get());
    }
}
