/*
 * Builds StatusListenerViewModel instances from a ConnectionStateContext provider. get reads the
 * provider and hands the value to newInstance, which calls the constructor, so every get call
 * yields a new view model.
 */
package com.miralio.terminal.presentation.order.listener;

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
    "rawtypes"
})
public final class StatusListenerViewModel_Factory implements Factory<StatusListenerViewModel> {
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

  // newInstance takes the dependency as a plain argument, letting callers build a view model with
  // a value they already hold, without going through a provider.
  public static StatusListenerViewModel newInstance(
      ConnectionStateContext connectionStateContext) {
    return new StatusListenerViewModel(connectionStateContext);
  }
}
