/*
 * Creates GetATRIndicatorValue around the TerminalConnection that its single provider supplies.
 * get() resolves the provider on each call and passes the result to newInstance, which calls the
 * constructor; create just wraps the provider.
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
public final class GetATRIndicatorValue_Factory implements Factory<GetATRIndicatorValue> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public GetATRIndicatorValue_Factory(Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public GetATRIndicatorValue get() {
    // Nothing is cached here, so two get() calls yield two separate use case objects.
    return newInstance(terminalConnectionProvider.get());
  }

  public static GetATRIndicatorValue_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new GetATRIndicatorValue_Factory(terminalConnectionProvider);
  }

  public static GetATRIndicatorValue newInstance(TerminalConnection terminalConnection) {
    return new GetATRIndicatorValue(terminalConnection);
  }
}
