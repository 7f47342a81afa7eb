/*
 * Supplies a PositionHistoryRepository that MarketModule builds from a ConnectionProvider. get()
 * takes the ConnectionProvider from the stored Provider and hands it to the static
 * providePositionHistoryRepository, which calls the module and checks the result. create() is a
 * plain static wrapper around the constructor.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.repository.order.PositionHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketModule_ProvidePositionHistoryRepositoryFactory implements Factory<PositionHistoryRepository> {
  public final MarketModule module;

  // Source of the ConnectionProvider; it is asked once per get() call and never at construction.
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvidePositionHistoryRepositoryFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public PositionHistoryRepository get() {
    // Nothing is stored between calls, so whether repeated calls share one repository depends on
    // the module method.
    return providePositionHistoryRepository(module, connectionProvider.get());
  }

  public static MarketModule_ProvidePositionHistoryRepositoryFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvidePositionHistoryRepositoryFactory(module, connectionProvider);
  }

  public static PositionHistoryRepository providePositionHistoryRepository(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePositionHistoryRepository(connectionProvider));
  }
}
