/*
 * Provides InstrumentDataSource from the current AccountModel, the ConnectionType, and lazy
 * providers for the retail and Miss implementations. Unlike the other data source factories shown,
 * its ScopeMetadata names TerminalScope, so the binding is scoped. This factory still calls the
 * module anew on every get(). Any reuse within that scope comes from the code holding the factory,
 * not from the factory. The module receives the account and connection type as values and the
 * implementations as providers.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource;
import com.miralio.terminal.connection.provider.instrument.datasource.retail.MissInstrumentDataSource;
import com.miralio.terminal.connection.provider.instrument.datasource.retail.RetailInstrumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * TerminalScope marks this binding as scoped. Nothing in this class stores the result, so the
 * caching this implies has to happen outside it.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideInstrumentDataSourceFactory implements Factory<InstrumentDataSource> {
  public final TerminalDataSourcesModule module;

  /**
   * This is the only data source factory here besides the order ones that reads the AccountModel.
   * It is resolved on each get() together with the ConnectionType.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ConnectionType> connectionTypeProvider;

  public final Provider<RetailInstrumentDataSource> retailInstrumentDataSourceProvider;

  public final Provider<MissInstrumentDataSource> missInstrumentDataSourceProvider;

  public TerminalDataSourcesModule_ProvideInstrumentDataSourceFactory(
      TerminalDataSourcesModule module, Provider<AccountModel> accountModelProvider,
      Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailInstrumentDataSource> retailInstrumentDataSourceProvider,
      Provider<MissInstrumentDataSource> missInstrumentDataSourceProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailInstrumentDataSourceProvider = retailInstrumentDataSourceProvider;
    this.missInstrumentDataSourceProvider = missInstrumentDataSourceProvider;
  }

  @Override
  public InstrumentDataSource get() {
    // AccountModel is resolved before ConnectionType. If resolving the account throws, the
    // connection type is never read and the module is not called.
    return provideInstrumentDataSource(module, accountModelProvider.get(), connectionTypeProvider.get(), retailInstrumentDataSourceProvider, missInstrumentDataSourceProvider);
  }

  public static TerminalDataSourcesModule_ProvideInstrumentDataSourceFactory create(
      TerminalDataSourcesModule module, Provider<AccountModel> accountModelProvider,
      Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailInstrumentDataSource> retailInstrumentDataSourceProvider,
      Provider<MissInstrumentDataSource> missInstrumentDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideInstrumentDataSourceFactory(module, accountModelProvider, connectionTypeProvider, retailInstrumentDataSourceProvider, missInstrumentDataSourceProvider);
  }

  public static InstrumentDataSource provideInstrumentDataSource(
      TerminalDataSourcesModule instance, AccountModel accountModel, ConnectionType connectionType,
      Provider<RetailInstrumentDataSource> retailInstrumentDataSource,
      Provider<MissInstrumentDataSource> missInstrumentDataSource) {
    // A null InstrumentDataSource from the module becomes a NullPointerException, so a null never
    // ends up in the scope's stored value.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentDataSource(accountModel, connectionType, retailInstrumentDataSource, missInstrumentDataSource));
  }
}
