/*
 * Builds the PermissionPolicyManagerImpl from the permission request manager, the auto-revoke and
 * OTP-for-location policies, the policy state publisher and the onboarding settings. get() pulls
 * those five values from their providers and passes them with the AppModule to
 * providesPermissionPolicyManagerImpl. Its output is the type that the PermissionPolicyManager and
 * PermissionPolicyManagerLifecycle factories consume. Its OTP-for-location input is the type built
 * by the OTP factory in this package. The PermissionsPolicyStatePublisher type is requested both
 * here and by that OTP policy factory, so both receive whatever that binding provides.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.permission.AutoRevokePolicy;
import com.dranenor.mobile4.app.permission.OtpForLocationPermissionPolicy;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionPolicyManagerImplFactory implements Factory<PermissionPolicyManagerImpl> {
  private final AppModule module;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  private final Provider<AutoRevokePolicy> autoRevokePolicyProvider;

  private final Provider<OtpForLocationPermissionPolicy> otpForLocationPermissionPolicyProvider;

  private final Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider;

  private final Provider<OnBoardingSettings> onBoardingSettingsProvider;

  /**
   * Stores the six references without calling any provider; a caller builds this once and calls
   * get() later.
   */
  public AppModule_ProvidesPermissionPolicyManagerImplFactory(AppModule module,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<AutoRevokePolicy> autoRevokePolicyProvider,
      Provider<OtpForLocationPermissionPolicy> otpForLocationPermissionPolicyProvider,
      Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    this.module = module;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    this.autoRevokePolicyProvider = autoRevokePolicyProvider;
    this.otpForLocationPermissionPolicyProvider = otpForLocationPermissionPolicyProvider;
    this.permissionsPolicyStatePublisherProvider = permissionsPolicyStatePublisherProvider;
    this.onBoardingSettingsProvider = onBoardingSettingsProvider;
  }

  @Override
  public PermissionPolicyManagerImpl get() {
    // Providers are resolved left to right; a failure in any one stops the rest and no manager is
    // built. Every get() makes a fresh call to the module method.
    return providesPermissionPolicyManagerImpl(module, permissionRequestManagerProvider.get(), autoRevokePolicyProvider.get(), otpForLocationPermissionPolicyProvider.get(), permissionsPolicyStatePublisherProvider.get(), onBoardingSettingsProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same argument order.
   */
  public static AppModule_ProvidesPermissionPolicyManagerImplFactory create(AppModule module,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<AutoRevokePolicy> autoRevokePolicyProvider,
      Provider<OtpForLocationPermissionPolicy> otpForLocationPermissionPolicyProvider,
      Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    return new AppModule_ProvidesPermissionPolicyManagerImplFactory(module, permissionRequestManagerProvider, autoRevokePolicyProvider, otpForLocationPermissionPolicyProvider, permissionsPolicyStatePublisherProvider, onBoardingSettingsProvider);
  }

  public static PermissionPolicyManagerImpl providesPermissionPolicyManagerImpl(AppModule instance,
      PermissionRequestManager permissionRequestManager, AutoRevokePolicy autoRevokePolicy,
      OtpForLocationPermissionPolicy otpForLocationPermissionPolicy,
      PermissionsPolicyStatePublisher permissionsPolicyStatePublisher,
      OnBoardingSettings onBoardingSettings) {
    // checkNotNullFromProvides turns a null manager from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionPolicyManagerImpl(permissionRequestManager, autoRevokePolicy, otpForLocationPermissionPolicy, permissionsPolicyStatePublisher, onBoardingSettings));
  }
}
