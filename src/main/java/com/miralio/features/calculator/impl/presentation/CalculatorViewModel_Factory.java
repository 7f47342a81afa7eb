/*
 * Builds CalculatorViewModel objects from four dependencies: app config, terminal connection, the
 * account-type lookup and the calculator. create stores the providers. Each get call pulls one
 * value from every provider and passes them to newInstance, which calls the constructor, so each
 * get yields a separate view model. newInstance can also be called directly with ready objects,
 * bypassing the providers.
 */
package com.miralio.features.calculator.impl.presentation;

import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes;
import com.miralio.commons.config.app.api.AppConfig;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorViewModel_Factory implements Factory<CalculatorViewModel> {
  public final Provider<AppConfig> configProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<GetAvailableAccountTypes> accountTypesProvider;

  public final Provider<Calculator> calculatorProvider;

  // Only keeps the providers, so building the factory does no dependency work.
  public CalculatorViewModel_Factory(Provider<AppConfig> configProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<GetAvailableAccountTypes> accountTypesProvider,
      Provider<Calculator> calculatorProvider) {
    this.configProvider = configProvider;
    this.connectionProvider = connectionProvider;
    this.accountTypesProvider = accountTypesProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public CalculatorViewModel get() {
    // Providers are queried in constructor parameter order. Whether they hand back shared or new
    // dependencies depends on their own bindings.
    return newInstance(configProvider.get(), connectionProvider.get(), accountTypesProvider.get(), calculatorProvider.get());
  }

  public static CalculatorViewModel_Factory create(Provider<AppConfig> configProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<GetAvailableAccountTypes> accountTypesProvider,
      Provider<Calculator> calculatorProvider) {
    return new CalculatorViewModel_Factory(configProvider, connectionProvider, accountTypesProvider, calculatorProvider);
  }

  public static CalculatorViewModel newInstance(AppConfig config, TerminalConnection connection,
      GetAvailableAccountTypes accountTypes, Calculator calculator) {
    // The argument order config, connection, accountTypes, calculator must match the
    // CalculatorViewModel constructor.
    return new CalculatorViewModel(config, connection, accountTypes, calculator);
  }
}
