/*
 * Creates GetInstrumentTimeTableUseCaseImpl around a TerminalConnection. get() resolves the
 * connection provider on every call and passes the result to newInstance, which invokes the
 * constructor; create wraps the provider in a new factory.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInstrumentTimeTableUseCaseImpl_Factory implements Factory<GetInstrumentTimeTableUseCaseImpl> {
  /**
   * Kept as a provider so the connection is resolved on each get() call, not when the factory is
   * made.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public GetInstrumentTimeTableUseCaseImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public GetInstrumentTimeTableUseCaseImpl get() {
    return newInstance(terminalConnectionProvider.get());
  }

  public static GetInstrumentTimeTableUseCaseImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new GetInstrumentTimeTableUseCaseImpl_Factory(terminalConnectionProvider);
  }

  public static GetInstrumentTimeTableUseCaseImpl newInstance(
      TerminalConnection terminalConnection) {
    return new GetInstrumentTimeTableUseCaseImpl(terminalConnection);
  }
}
