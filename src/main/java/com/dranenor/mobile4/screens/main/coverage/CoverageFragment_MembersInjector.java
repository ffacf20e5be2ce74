/*
 * Fills the presenter and permissionsAccounting fields of a CoverageFragment from two Providers.
 * injectMembers pulls one value from each provider, presenter first, and hands it to a static
 * setter; those setters can also be called directly with ready-made values.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.mobile4.app.permission.PermissionsAccounting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageFragment_MembersInjector implements MembersInjector<CoverageFragment> {
  private final Provider<CoveragePresenter> presenterProvider;

  private final Provider<PermissionsAccounting> permissionsAccountingProvider;

  public CoverageFragment_MembersInjector(Provider<CoveragePresenter> presenterProvider,
      Provider<PermissionsAccounting> permissionsAccountingProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionsAccountingProvider = permissionsAccountingProvider;
  }

  public static MembersInjector<CoverageFragment> create(Provider<CoveragePresenter> presenterProvider,
      Provider<PermissionsAccounting> permissionsAccountingProvider) {
    return new CoverageFragment_MembersInjector(presenterProvider, permissionsAccountingProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share an instance depends on how
   * those providers are scoped.
   */
  @Override
  public void injectMembers(CoverageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPermissionsAccounting(instance, permissionsAccountingProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; the annotation records which
   * field is set.
   */
  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.coverage.CoverageFragment.presenter")
  public static void injectPresenter(CoverageFragment instance, CoveragePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.coverage.CoverageFragment.permissionsAccounting")
  public static void injectPermissionsAccounting(CoverageFragment instance,
      PermissionsAccounting permissionsAccounting) {
    instance.permissionsAccounting = permissionsAccounting;
  }
}
