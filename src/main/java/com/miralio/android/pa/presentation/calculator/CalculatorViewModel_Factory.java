/*
 * Creates CalculatorViewModel instances from four dependencies: an AppConfig, a Terminal, a
 * GetAvailableAccountTypes and a Calculator. get() resolves every Provider at call time and
 * forwards the results to newInstance, which calls the constructor. Each get() therefore yields a
 * new view model, while the dependencies may be shared, depending on their bindings.
 */
package com.miralio.android.pa.presentation.calculator;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.terminal.connection.market.Calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalculatorViewModel_Factory implements Factory<CalculatorViewModel> {
  public final Provider<AppConfig> configProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<GetAvailableAccountTypes> accountTypesProvider;

  public final Provider<Calculator> calculatorProvider;

  public CalculatorViewModel_Factory(Provider<AppConfig> configProvider,
      Provider<Terminal> terminalProvider,
      Provider<GetAvailableAccountTypes> accountTypesProvider,
      Provider<Calculator> calculatorProvider) {
    this.configProvider = configProvider;
    this.terminalProvider = terminalProvider;
    this.accountTypesProvider = accountTypesProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public CalculatorViewModel get() {
    // Providers are read left to right in constructor-parameter order; if one throws, the
    // exception leaves get() before the view model exists and later Providers are not read.
    return newInstance(configProvider.get(), terminalProvider.get(), accountTypesProvider.get(), calculatorProvider.get());
  }

  public static CalculatorViewModel_Factory create(Provider<AppConfig> configProvider,
      Provider<Terminal> terminalProvider, Provider<GetAvailableAccountTypes> accountTypesProvider,
      Provider<Calculator> calculatorProvider) {
    return new CalculatorViewModel_Factory(configProvider, terminalProvider, accountTypesProvider, calculatorProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; no Provider is
   * involved.
   */
  public static CalculatorViewModel newInstance(AppConfig config, Terminal terminal,
      GetAvailableAccountTypes accountTypes, Calculator calculator) {
    return new CalculatorViewModel(config, terminal, accountTypes, calculator);
  }
}
