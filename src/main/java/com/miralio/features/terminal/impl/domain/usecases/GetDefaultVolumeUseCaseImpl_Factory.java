/*
 * Supplies GetDefaultVolumeUseCaseImpl with a JalnoLio, a DefaultTPSLCalculation, a
 * TerminalConnection, a Calculator and a TerminalConfig. The factory stores only providers; each
 * get() resolves all five in that order and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory, and newInstance serves callers who
 * already hold the values.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultVolumeUseCaseImpl_Factory implements Factory<GetDefaultVolumeUseCaseImpl> {
  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<DefaultTPSLCalculation> defaultTPSLCalculationProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  /**
   * Unlike GetDefaultTpSlUseCaseImpl_Factory, this factory also takes a Calculator; its other four
   * dependencies match that factory's.
   */
  public final Provider<Calculator> calculatorProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public GetDefaultVolumeUseCaseImpl_Factory(Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> defaultTPSLCalculationProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<Calculator> calculatorProvider, Provider<TerminalConfig> terminalConfigProvider) {
    this.jalnoLioProvider = jalnoLioProvider;
    this.defaultTPSLCalculationProvider = defaultTPSLCalculationProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.calculatorProvider = calculatorProvider;
    this.terminalConfigProvider = terminalConfigProvider;
  }

  @Override
  public GetDefaultVolumeUseCaseImpl get() {
    // Providers are asked left to right, JalnoLio first and TerminalConfig last, and a new use
    // case is built on every call.
    return newInstance(jalnoLioProvider.get(), defaultTPSLCalculationProvider.get(), terminalConnectionProvider.get(), calculatorProvider.get(), terminalConfigProvider.get());
  }

  public static GetDefaultVolumeUseCaseImpl_Factory create(
      Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> defaultTPSLCalculationProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<Calculator> calculatorProvider, Provider<TerminalConfig> terminalConfigProvider) {
    return new GetDefaultVolumeUseCaseImpl_Factory(jalnoLioProvider, defaultTPSLCalculationProvider, terminalConnectionProvider, calculatorProvider, terminalConfigProvider);
  }

  /**
   * Parameter order mirrors the constructor and must stay in step with the call in get().
   */
  public static GetDefaultVolumeUseCaseImpl newInstance(JalnoLio jalnoLio,
      DefaultTPSLCalculation defaultTPSLCalculation, TerminalConnection terminalConnection,
      Calculator calculator, TerminalConfig terminalConfig) {
    return new GetDefaultVolumeUseCaseImpl(jalnoLio, defaultTPSLCalculation, terminalConnection, calculator, terminalConfig);
  }
}
