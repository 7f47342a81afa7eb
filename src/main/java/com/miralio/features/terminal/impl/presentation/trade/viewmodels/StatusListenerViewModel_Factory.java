/*
 * Wraps a single ConnectionStateContext provider and builds a new StatusListenerViewModel from it
 * on each get, through the static newInstance.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.terminal.connection.model.ConnectionStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class StatusListenerViewModel_Factory implements Factory<StatusListenerViewModel> {
  // Keeping a Provider means the connection state context is looked up when get runs, not when the
  // factory is built.
  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public StatusListenerViewModel_Factory(
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    this.connectionStateContextProvider = connectionStateContextProvider;
  }

  @Override
  public StatusListenerViewModel get() {
    return newInstance(connectionStateContextProvider.get());
  }

  public static StatusListenerViewModel_Factory create(
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    return new StatusListenerViewModel_Factory(connectionStateContextProvider);
  }

  // This method can be called directly with a ConnectionStateContext already in hand, bypassing
  // the provider entirely.
  public static StatusListenerViewModel newInstance(
      ConnectionStateContext connectionStateContext) {
    return new StatusListenerViewModel(connectionStateContext);
  }
}
