/*
 * Creates DefaultTPSLCalculation from a TerminalConnection and a GetATRIndicatorValue, both
 * fetched from their providers on each get() and handed to newInstance. create wraps the two
 * providers in a new factory, and newInstance calls the constructor directly with resolved values.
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
public final class DefaultTPSLCalculation_Factory implements Factory<DefaultTPSLCalculation> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<GetATRIndicatorValue> getATRIndicatorValueProvider;

  public DefaultTPSLCalculation_Factory(Provider<TerminalConnection> terminalConnectionProvider,
      Provider<GetATRIndicatorValue> getATRIndicatorValueProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.getATRIndicatorValueProvider = getATRIndicatorValueProvider;
  }

  @Override
  public DefaultTPSLCalculation get() {
    // The connection provider is asked before the ATR provider, following argument order, and each
    // call builds a new DefaultTPSLCalculation.
    return newInstance(terminalConnectionProvider.get(), getATRIndicatorValueProvider.get());
  }

  public static DefaultTPSLCalculation_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<GetATRIndicatorValue> getATRIndicatorValueProvider) {
    return new DefaultTPSLCalculation_Factory(terminalConnectionProvider, getATRIndicatorValueProvider);
  }

  /**
   * Argument order matches the constructor's parameter order.
   */
  public static DefaultTPSLCalculation newInstance(TerminalConnection terminalConnection,
      GetATRIndicatorValue getATRIndicatorValue) {
    return new DefaultTPSLCalculation(terminalConnection, getATRIndicatorValue);
  }
}
