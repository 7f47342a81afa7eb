/*
 * Supplies DataCymeNexEventOrdersRepository instances to Dagger by pairing four dependency
 * providers with a static constructor helper. create wraps the providers in a factory. get pulls
 * one value from each provider and hands them to newInstance, which calls the repository
 * constructor directly. The factory holds only the providers, so whether repositories share their
 * dispatchers, trade repository, connection or mapper depends on how those providers are scoped.
 */
package com.miralio.features.cymenex.data.repositories;

import com.miralio.android.pa.api.repository.account.TradeRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.mapper.DataMapper;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds DataCymeNexEventOrdersRepository from four providers. It keeps no instance, so every
 * get() returns a new repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataCymeNexEventOrdersRepository_Factory implements Factory<DataCymeNexEventOrdersRepository> {
  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<TradeRepository> tradeRepositoryProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataCymeNexEventOrdersRepository_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TradeRepository> tradeRepositoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DataCymeNexEventOrdersRepository get() {
    // Each provider is asked once per call, left to right in constructor-argument order. A scoped
    // provider hands every new repository the same object, and an unscoped one gives each
    // repository fresh ones.
    return newInstance(dispatchersProvider.get(), tradeRepositoryProvider.get(), terminalConnectionProvider.get(), dataMapperProvider.get());
  }

  /**
   * The providers are not checked for null here, so a null provider fails with
   * NullPointerException only when get() runs.
   */
  public static DataCymeNexEventOrdersRepository_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TradeRepository> tradeRepositoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<DataMapper> dataMapperProvider) {
    return new DataCymeNexEventOrdersRepository_Factory(dispatchersProvider, tradeRepositoryProvider, terminalConnectionProvider, dataMapperProvider);
  }

  /**
   * Static, so a repository can be built from values already in hand without any provider. The
   * argument order must match the repository constructor.
   */
  public static DataCymeNexEventOrdersRepository newInstance(CoroutineDispatchers dispatchers,
      TradeRepository tradeRepository, TerminalConnection terminalConnection,
      DataMapper dataMapper) {
    return new DataCymeNexEventOrdersRepository(dispatchers, tradeRepository, terminalConnection, dataMapper);
  }
}
