/*
 * Provides the PermissionsPromptPolicy from a PermissionsChecker, delegating to
 * MapsModule.providesCoveragePermissionsPromptPolicy and rejecting a null result. The
 * CoverageInteractor binding takes both a PermissionsPromptPolicy and a PermissionsChecker, so the
 * checker is requested there directly and again through this policy.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesCoveragePermissionsPromptPolicyFactory implements Factory<PermissionsPromptPolicy> {
  private final MapsModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public MapsModule_ProvidesCoveragePermissionsPromptPolicyFactory(MapsModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public PermissionsPromptPolicy get() {
    // Resolves the checker on every call. Whether it is the same instance each time depends on how
    // PermissionsChecker is bound.
    return providesCoveragePermissionsPromptPolicy(module, permissionsCheckerProvider.get());
  }

  public static MapsModule_ProvidesCoveragePermissionsPromptPolicyFactory create(MapsModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new MapsModule_ProvidesCoveragePermissionsPromptPolicyFactory(module, permissionsCheckerProvider);
  }

  public static PermissionsPromptPolicy providesCoveragePermissionsPromptPolicy(
      MapsModule module, PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNull(module.providesCoveragePermissionsPromptPolicy(permissionsChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
