/*
 * Builds ListenMarginCallUseCaseImpl objects from a TerminalConnection and a CoroutineDispatchers
 * holder, each supplied by a Provider. get() resolves the connection and then the dispatchers on
 * every call and hands both to newInstance(), so each request gets a new use case bound to
 * whatever connection the Provider returns at that moment.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.TerminalConnection;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ListenMarginCallUseCaseImpl_Factory implements Factory<ListenMarginCallUseCaseImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  // The dispatchers are injected rather than fixed here, so the component decides which coroutine
  // dispatchers the use case receives.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public ListenMarginCallUseCaseImpl_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.connectionProvider = connectionProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ListenMarginCallUseCaseImpl get() {
    return newInstance(connectionProvider.get(), dispatchersProvider.get());
  }

  public static ListenMarginCallUseCaseImpl_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListenMarginCallUseCaseImpl_Factory(connectionProvider, dispatchersProvider);
  }

  public static ListenMarginCallUseCaseImpl newInstance(TerminalConnection connection,
      CoroutineDispatchers dispatchers) {
    return new ListenMarginCallUseCaseImpl(connection, dispatchers);
  }
}
