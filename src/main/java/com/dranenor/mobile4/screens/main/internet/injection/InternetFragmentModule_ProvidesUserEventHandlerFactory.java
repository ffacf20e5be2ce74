/*
 * Assembles the InternetFragmentUserEventHandler by handing eleven collaborators to
 * InternetFragmentModule.providesUserEventHandler. Construction only records the module and the
 * eleven Providers. Each get() resolves every Provider once, in declaration order, and returns the
 * module's non-null result. Two inputs are built by factories in this package: the
 * PurchaseManagerActivityWrapper and the InternetFragmentUnitsAndScaleHandler. Its output feeds
 * InternetFragmentModule_ProvidesNativeAdInteractorFactory, so this class sits in the middle of
 * the chain that ends at the view-holder factory.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentConnectionModeHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUnitsAndScaleHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.useractions.SuiteActions;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesUserEventHandlerFactory implements Factory<InternetFragmentUserEventHandler> {
  /**
   * Module whose method builds the handler; every get() call on this factory uses the same module.
   */
  private final InternetFragmentModule module;

  private final Provider<SuiteActions> suiteActionsProvider;

  private final Provider<ShareResultManager> shareResultManagerProvider;

  /**
   * Type built by InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory, which
   * itself needs an Activity and a PurchaseManager.
   */
  private final Provider<PurchaseManagerActivityWrapper> purchaseManagerActivityWrapperProvider;

  private final Provider<DisplayLayout> displayLayoutProvider;

  private final Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider;

  /**
   * Its value reaches the static helper under the parameter name connectionModeHandler; both names
   * refer to the same dependency.
   */
  private final Provider<InternetFragmentConnectionModeHandler> internetFragmentConnectionModeHandlerProvider;

  private final Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider;

  private final Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider;

  /**
   * Type built by InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory from UserPrefs.
   */
  private final Provider<InternetFragmentUnitsAndScaleHandler> unitsAndScaleHandlerProvider;

  private final Provider<SideMenuRequestUserIntents> sideMenuRequestUserIntentsProvider;

  private final Provider<NetworkStatusPolicy> networkStatusPolicyProvider;

  public InternetFragmentModule_ProvidesUserEventHandlerFactory(InternetFragmentModule module,
      Provider<SuiteActions> suiteActionsProvider,
      Provider<ShareResultManager> shareResultManagerProvider,
      Provider<PurchaseManagerActivityWrapper> purchaseManagerActivityWrapperProvider,
      Provider<DisplayLayout> displayLayoutProvider,
      Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider,
      Provider<InternetFragmentConnectionModeHandler> internetFragmentConnectionModeHandlerProvider,
      Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider,
      Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider,
      Provider<InternetFragmentUnitsAndScaleHandler> unitsAndScaleHandlerProvider,
      Provider<SideMenuRequestUserIntents> sideMenuRequestUserIntentsProvider,
      Provider<NetworkStatusPolicy> networkStatusPolicyProvider) {
    // No Provider is checked or called here, so a null one only shows up as a NullPointerException
    // when get() runs. Creating the factory has no side effects on any dependency.
    this.module = module;
    this.suiteActionsProvider = suiteActionsProvider;
    this.shareResultManagerProvider = shareResultManagerProvider;
    this.purchaseManagerActivityWrapperProvider = purchaseManagerActivityWrapperProvider;
    this.displayLayoutProvider = displayLayoutProvider;
    this.userTestOptionsDataSourceProvider = userTestOptionsDataSourceProvider;
    this.internetFragmentConnectionModeHandlerProvider = internetFragmentConnectionModeHandlerProvider;
    this.testResultSurveyPolicyProvider = testResultSurveyPolicyProvider;
    this.vpnDataUsageDisclaimerManagerProvider = vpnDataUsageDisclaimerManagerProvider;
    this.unitsAndScaleHandlerProvider = unitsAndScaleHandlerProvider;
    this.sideMenuRequestUserIntentsProvider = sideMenuRequestUserIntentsProvider;
    this.networkStatusPolicyProvider = networkStatusPolicyProvider;
  }

  @Override
  public InternetFragmentUserEventHandler get() {
    // Providers are asked left to right, from suite actions through network status policy,
    // matching the field order. If any of them throws, the ones after it are not asked and no
    // handler is built. Nothing is cached, so each call builds all eleven inputs and makes a new
    // module call.
    return providesUserEventHandler(module, suiteActionsProvider.get(), shareResultManagerProvider.get(), purchaseManagerActivityWrapperProvider.get(), displayLayoutProvider.get(), userTestOptionsDataSourceProvider.get(), internetFragmentConnectionModeHandlerProvider.get(), testResultSurveyPolicyProvider.get(), vpnDataUsageDisclaimerManagerProvider.get(), unitsAndScaleHandlerProvider.get(), sideMenuRequestUserIntentsProvider.get(), networkStatusPolicyProvider.get());
  }

  /**
   * Equivalent to the constructor with the same arguments and resolves nothing. Adding a
   * dependency means changing this method, the constructor, the fields, get() and
   * providesUserEventHandler together, keeping one argument order throughout.
   */
  public static InternetFragmentModule_ProvidesUserEventHandlerFactory create(
      InternetFragmentModule module, Provider<SuiteActions> suiteActionsProvider,
      Provider<ShareResultManager> shareResultManagerProvider,
      Provider<PurchaseManagerActivityWrapper> purchaseManagerActivityWrapperProvider,
      Provider<DisplayLayout> displayLayoutProvider,
      Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider,
      Provider<InternetFragmentConnectionModeHandler> internetFragmentConnectionModeHandlerProvider,
      Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider,
      Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider,
      Provider<InternetFragmentUnitsAndScaleHandler> unitsAndScaleHandlerProvider,
      Provider<SideMenuRequestUserIntents> sideMenuRequestUserIntentsProvider,
      Provider<NetworkStatusPolicy> networkStatusPolicyProvider) {
    return new InternetFragmentModule_ProvidesUserEventHandlerFactory(module, suiteActionsProvider, shareResultManagerProvider, purchaseManagerActivityWrapperProvider, displayLayoutProvider, userTestOptionsDataSourceProvider, internetFragmentConnectionModeHandlerProvider, testResultSurveyPolicyProvider, vpnDataUsageDisclaimerManagerProvider, unitsAndScaleHandlerProvider, sideMenuRequestUserIntentsProvider, networkStatusPolicyProvider);
  }

  /**
   * Usable directly with already-resolved values. The argument order here must line up with the
   * module method's parameters, because several of them could be confused by position alone.
   */
  public static InternetFragmentUserEventHandler providesUserEventHandler(
      InternetFragmentModule instance, SuiteActions suiteActions,
      ShareResultManager shareResultManager,
      PurchaseManagerActivityWrapper purchaseManagerActivityWrapper,
      DisplayLayout displayLayout, UserTestOptionsDataSource userTestOptionsDataSource,
      InternetFragmentConnectionModeHandler connectionModeHandler,
      TestResultSurveyPolicy testResultSurveyPolicy,
      VpnDataUsageDisclaimerManager vpnDataUsageDisclaimerManager,
      InternetFragmentUnitsAndScaleHandler unitsAndScaleHandler,
      SideMenuRequestUserIntents sideMenuRequestUserIntents,
      NetworkStatusPolicy networkStatusPolicy) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers get a handler or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserEventHandler(suiteActions, shareResultManager, purchaseManagerActivityWrapper, displayLayout, userTestOptionsDataSource, connectionModeHandler, testResultSurveyPolicy, vpnDataUsageDisclaimerManager, unitsAndScaleHandler, sideMenuRequestUserIntents, networkStatusPolicy));
  }
}
