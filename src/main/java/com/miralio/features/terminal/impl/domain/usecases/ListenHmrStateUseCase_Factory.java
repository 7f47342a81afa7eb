/*
 * Produces ListenHmrStateUseCase objects for Dagger, wiring in a ConnectionStateContext and a
 * LeverageProvider. The component builds the factory through create and later calls get, which
 * pulls one value from each provider and builds the use case through newInstance. Neither provider
 * is called until get runs, so building the factory creates none of the dependencies.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenHmrStateUseCase_Factory implements Factory<ListenHmrStateUseCase> {
  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  /**
   * The field name doubles the word Provider because it holds a javax.inject Provider of the
   * LeverageProvider type. get calls it once for each new use case.
   */
  public final Provider<LeverageProvider> leverageProviderProvider;

  public ListenHmrStateUseCase_Factory(
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProviderProvider) {
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.leverageProviderProvider = leverageProviderProvider;
  }

  @Override
  public ListenHmrStateUseCase get() {
    return newInstance(connectionStateContextProvider.get(), leverageProviderProvider.get());
  }

  public static ListenHmrStateUseCase_Factory create(
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProviderProvider) {
    return new ListenHmrStateUseCase_Factory(connectionStateContextProvider, leverageProviderProvider);
  }

  public static ListenHmrStateUseCase newInstance(ConnectionStateContext connectionStateContext,
      LeverageProvider leverageProvider) {
    return new ListenHmrStateUseCase(connectionStateContext, leverageProvider);
  }
}
