/*
 * Creates DataExdAccountBalanceRepository from providers of coroutine dispatchers, an ExdApi and a
 * TerminalConnection. create keeps the three providers. get resolves them in that order before
 * newInstance calls the constructor.
 */
package com.miralio.features.exd.impl.data.repositories;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.impl.data.apis.ExdApi;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names ProfileScope, but this factory keeps no instance itself. Having one
 * repository per profile scope therefore depends on the component that holds this factory.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataExdAccountBalanceRepository_Factory implements Factory<DataExdAccountBalanceRepository> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdApi> apiProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public DataExdAccountBalanceRepository_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdApi> apiProvider,
      Provider<TerminalConnection> connectionProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.connectionProvider = connectionProvider;
  }

  // Each provider is read on every call, so calling get directly builds a new repository each
  // time.
  @Override
  public DataExdAccountBalanceRepository get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), connectionProvider.get());
  }

  public static DataExdAccountBalanceRepository_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdApi> apiProvider,
      Provider<TerminalConnection> connectionProvider) {
    return new DataExdAccountBalanceRepository_Factory(dispatchersProvider, apiProvider, connectionProvider);
  }

  public static DataExdAccountBalanceRepository newInstance(CoroutineDispatchers dispatchers,
      ExdApi api, TerminalConnection connection) {
    return new DataExdAccountBalanceRepository(dispatchers, api, connection);
  }
}
