/*
 * Supplies ListenMarginCallUseCaseImpl to Dagger with a TerminalConnection and a
 * CoroutineDispatchers instance. create records both providers, and get resolves them in that
 * order and calls newInstance. newInstance only runs the constructor, so the component can also
 * build the use case from values it already holds. Each call to get yields a new use case object.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenMarginCallUseCaseImpl_Factory implements Factory<ListenMarginCallUseCaseImpl> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ListenMarginCallUseCaseImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * The dispatchers are resolved on each get rather than captured when the factory is made. A
   * component that scopes or replaces that binding therefore sees the effect on every new use
   * case.
   */
  @Override
  public ListenMarginCallUseCaseImpl get() {
    return newInstance(terminalConnectionProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ListenMarginCallUseCaseImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ListenMarginCallUseCaseImpl_Factory(terminalConnectionProvider, coroutineDispatchersProvider);
  }

  public static ListenMarginCallUseCaseImpl newInstance(TerminalConnection terminalConnection,
      CoroutineDispatchers coroutineDispatchers) {
    return new ListenMarginCallUseCaseImpl(terminalConnection, coroutineDispatchers);
  }
}
