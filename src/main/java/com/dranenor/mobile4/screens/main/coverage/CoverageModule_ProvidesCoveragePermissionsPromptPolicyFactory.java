/*
 * Dagger factory for CoveragePermissionsPromptPolicy: get fetches a PermissionsChecker from its
 * provider and hands it to CoverageModule.providesCoveragePermissionsPromptPolicy through a static
 * method that throws if the module returns null. The resulting policy is one of the inputs to the
 * coverage interactor.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionsPromptPolicy;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageModule_ProvidesCoveragePermissionsPromptPolicyFactory implements Factory<CoveragePermissionsPromptPolicy> {
  private final CoverageModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public CoverageModule_ProvidesCoveragePermissionsPromptPolicyFactory(CoverageModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CoveragePermissionsPromptPolicy get() {
    // Builds a fresh policy on each call; FragmentScope sharing is applied by the component that
    // wraps this factory.
    return providesCoveragePermissionsPromptPolicy(module, permissionsCheckerProvider.get());
  }

  public static CoveragePermissionsPromptPolicy providesCoveragePermissionsPromptPolicy(
      CoverageModule instance, PermissionsChecker permissionsChecker) {
    // A null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCoveragePermissionsPromptPolicy(permissionsChecker));
  }

  public static CoverageModule_ProvidesCoveragePermissionsPromptPolicyFactory create(
      CoverageModule module, Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new CoverageModule_ProvidesCoveragePermissionsPromptPolicyFactory(module, permissionsCheckerProvider);
  }
}
