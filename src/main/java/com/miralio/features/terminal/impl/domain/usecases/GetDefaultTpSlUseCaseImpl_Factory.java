/*
 * Supplies GetDefaultTpSlUseCaseImpl with four dependencies: a JalnoLio, a DefaultTPSLCalculation,
 * a TerminalConnection and a TerminalConfig. Each get() resolves the four providers in that order
 * and passes the values to newInstance, which calls the constructor. create wraps the providers in
 * a new factory, and newInstance builds the use case from values already in hand.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultTpSlUseCaseImpl_Factory implements Factory<GetDefaultTpSlUseCaseImpl> {
  public final Provider<JalnoLio> jalnoLioProvider;

  /**
   * Provides the TP/SL calculation object; this factory does not cache it, so each use case
   * receives whatever the provider returns at get() time.
   */
  public final Provider<DefaultTPSLCalculation> defaultTPSLCalculationProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public GetDefaultTpSlUseCaseImpl_Factory(Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> defaultTPSLCalculationProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    this.jalnoLioProvider = jalnoLioProvider;
    this.defaultTPSLCalculationProvider = defaultTPSLCalculationProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.terminalConfigProvider = terminalConfigProvider;
  }

  @Override
  public GetDefaultTpSlUseCaseImpl get() {
    // If any provider throws, the ones after it in the argument list are not asked and no use case
    // is created.
    return newInstance(jalnoLioProvider.get(), defaultTPSLCalculationProvider.get(), terminalConnectionProvider.get(), terminalConfigProvider.get());
  }

  public static GetDefaultTpSlUseCaseImpl_Factory create(
      Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> defaultTPSLCalculationProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    return new GetDefaultTpSlUseCaseImpl_Factory(jalnoLioProvider, defaultTPSLCalculationProvider, terminalConnectionProvider, terminalConfigProvider);
  }

  public static GetDefaultTpSlUseCaseImpl newInstance(JalnoLio jalnoLio,
      DefaultTPSLCalculation defaultTPSLCalculation, TerminalConnection terminalConnection,
      TerminalConfig terminalConfig) {
    return new GetDefaultTpSlUseCaseImpl(jalnoLio, defaultTPSLCalculation, terminalConnection, terminalConfig);
  }
}
