/*
 * Creates ClearInstrumentsCacheUseCaseImpl objects on demand, each wrapping the TerminalConnection
 * the graph hands out when get() is called. The factory holds nothing beyond that provider, so it
 * can be reused across calls. Whether the connection itself is shared depends on how its provider
 * is bound.
 */
package com.miralio.android.pa.di.feature.executionmode;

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
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public ClearInstrumentsCacheUseCaseImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public ClearInstrumentsCacheUseCaseImpl get() {
    return newInstance(terminalConnectionProvider.get());
  }

  public static ClearInstrumentsCacheUseCaseImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new ClearInstrumentsCacheUseCaseImpl_Factory(terminalConnectionProvider);
  }

  /**
   * Builds the use case from a connection already resolved; get() reaches this after calling the
   * provider.
   */
  public static ClearInstrumentsCacheUseCaseImpl newInstance(
      TerminalConnection terminalConnection) {
    return new ClearInstrumentsCacheUseCaseImpl(terminalConnection);
  }
}
