/*
 * Makes a ClearInstrumentsCacheUseCaseImpl bound to a TerminalConnection, which is taken from
 * connectionProvider when get() is called. create stores the provider, get() resolves it, and
 * newInstance runs the constructor.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearInstrumentsCacheUseCaseImpl_Factory implements Factory<ClearInstrumentsCacheUseCaseImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  public ClearInstrumentsCacheUseCaseImpl_Factory(
      Provider<TerminalConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ClearInstrumentsCacheUseCaseImpl get() {
    // The connection is looked up on every call, so a use case built later receives whatever
    // connection the provider returns at that moment.
    return newInstance(connectionProvider.get());
  }

  public static ClearInstrumentsCacheUseCaseImpl_Factory create(
      Provider<TerminalConnection> connectionProvider) {
    return new ClearInstrumentsCacheUseCaseImpl_Factory(connectionProvider);
  }

  public static ClearInstrumentsCacheUseCaseImpl newInstance(TerminalConnection connection) {
    return new ClearInstrumentsCacheUseCaseImpl(connection);
  }
}
