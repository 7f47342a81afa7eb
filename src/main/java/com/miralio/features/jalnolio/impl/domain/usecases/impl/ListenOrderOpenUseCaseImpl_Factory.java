/*
 * Builds ListenOrderOpenUseCaseImpl, whose only dependency is the TerminalConnection. get()
 * fetches the connection from its provider on every call and hands it to newInstance, so each call
 * returns a separate use case object. Whether those objects share one connection depends on how
 * that provider is bound.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenOrderOpenUseCaseImpl_Factory implements Factory<ListenOrderOpenUseCaseImpl> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public ListenOrderOpenUseCaseImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public ListenOrderOpenUseCaseImpl get() {
    // Nothing is cached: two calls give two use case instances.
    return newInstance(terminalConnectionProvider.get());
  }

  public static ListenOrderOpenUseCaseImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new ListenOrderOpenUseCaseImpl_Factory(terminalConnectionProvider);
  }

  public static ListenOrderOpenUseCaseImpl newInstance(TerminalConnection terminalConnection) {
    return new ListenOrderOpenUseCaseImpl(terminalConnection);
  }
}
