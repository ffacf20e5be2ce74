/*
 * Builds the GetDatabase binding from three dependencies, a Context, an IDatabase and a
 * MigrationManager, each resolved from its own provider. Every get call asks the three providers
 * in that order, passes the results to VpnSdkModule.provideGetDatabase and checks the result for
 * null. The static provideGetDatabase lets a caller that already holds the three objects reach the
 * same module method with the same check.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.IDatabase;
import com.cyvano.db.sqlite.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideGetDatabaseFactory implements Factory<GetDatabase> {
  private final VpnSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IDatabase> databaseProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  public VpnSdkModule_ProvideGetDatabaseFactory(
      VpnSdkModule module,
      Provider<Context> contextProvider,
      Provider<IDatabase> databaseProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  public static VpnSdkModule_ProvideGetDatabaseFactory create(
      VpnSdkModule module,
      Provider<Context> contextProvider,
      Provider<IDatabase> databaseProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    return new VpnSdkModule_ProvideGetDatabaseFactory(
        module, contextProvider, databaseProvider, migrationManagerProvider);
  }

  public static GetDatabase provideGetDatabase(
      VpnSdkModule instance,
      Context context,
      IDatabase database,
      MigrationManager migrationManager) {
    // Throws a NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetDatabase(context, database, migrationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetDatabase get() {
    // Arguments are evaluated left to right, so the Context provider runs before the database and
    // migration manager providers.
    return provideGetDatabase(
        module, contextProvider.get(), databaseProvider.get(), migrationManagerProvider.get());
  }
}
