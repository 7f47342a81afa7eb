/*
 * Builds GetDefaultVolumeUseCaseImpl, the widest constructor among these factories, from seven
 * dependencies: account model, market, JalnoLio, a DefaultTPSLCalculation, a QuotesProvider, a
 * Calculator and the TerminalConfig. Every dependency sits behind its own Provider field and is
 * resolved only inside get(), in the constructor's order, so creating the factory does not create
 * any collaborator. Each get() returns a new use case, and nothing is cached here.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetDefaultVolumeUseCaseImpl_Factory implements Factory<GetDefaultVolumeUseCaseImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Market> marketProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<DefaultTPSLCalculation> calculationProvider;

  // Named like the QuotesProvider type but holds a Provider of it; get() on this field yields the
  // QuotesProvider passed as the fifth constructor argument.
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<Calculator> calculatorProvider;

  public final Provider<TerminalConfig> configProvider;

  public GetDefaultVolumeUseCaseImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Market> marketProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> calculationProvider,
      Provider<QuotesProvider> quotesProvider, Provider<Calculator> calculatorProvider,
      Provider<TerminalConfig> configProvider) {
    this.accountModelProvider = accountModelProvider;
    this.marketProvider = marketProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.calculationProvider = calculationProvider;
    this.quotesProvider = quotesProvider;
    this.calculatorProvider = calculatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetDefaultVolumeUseCaseImpl get() {
    // The seven get() calls run left to right, so a Provider that throws partway leaves the
    // earlier ones already resolved and no use case built.
    return newInstance(accountModelProvider.get(), marketProvider.get(), jalnoLioProvider.get(), calculationProvider.get(), quotesProvider.get(), calculatorProvider.get(), configProvider.get());
  }

  public static GetDefaultVolumeUseCaseImpl_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider,
      Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> calculationProvider,
      Provider<QuotesProvider> quotesProvider, Provider<Calculator> calculatorProvider,
      Provider<TerminalConfig> configProvider) {
    return new GetDefaultVolumeUseCaseImpl_Factory(accountModelProvider, marketProvider, jalnoLioProvider, calculationProvider, quotesProvider, calculatorProvider, configProvider);
  }

  // The order accountModel, market, jalnoLio, calculation, quotesProvider, calculator, config must
  // match both the call in get() and the constructor.
  public static GetDefaultVolumeUseCaseImpl newInstance(AccountModel accountModel, Market market,
      JalnoLio jalnoLio, DefaultTPSLCalculation calculation, QuotesProvider quotesProvider,
      Calculator calculator, TerminalConfig config) {
    return new GetDefaultVolumeUseCaseImpl(accountModel, market, jalnoLio, calculation, quotesProvider, calculator, config);
  }
}
