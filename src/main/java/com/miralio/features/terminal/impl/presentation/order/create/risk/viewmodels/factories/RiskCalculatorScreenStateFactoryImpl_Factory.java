/*
 * Builds RiskCalculatorScreenStateFactoryImpl from five dependencies, each held as a Provider and
 * resolved only in get. get reads the providers and passes the values to newInstance, the single
 * place that calls the implementation's constructor, and each call yields a new instance.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields.FieldFactory;
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields.PriceFieldStateFactory;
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
public final class RiskCalculatorScreenStateFactoryImpl_Factory implements Factory<RiskCalculatorScreenStateFactoryImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Market> marketProvider;

  /**
   * A Provider wrapping a QuotesProvider; calling get on it yields the QuotesProvider passed as
   * the third constructor argument.
   */
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<FieldFactory> fieldFactoryProvider;

  public final Provider<PriceFieldStateFactory> priceFieldStateFactoryProvider;

  public RiskCalculatorScreenStateFactoryImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Market> marketProvider, Provider<QuotesProvider> quotesProvider,
      Provider<FieldFactory> fieldFactoryProvider,
      Provider<PriceFieldStateFactory> priceFieldStateFactoryProvider) {
    this.accountModelProvider = accountModelProvider;
    this.marketProvider = marketProvider;
    this.quotesProvider = quotesProvider;
    this.fieldFactoryProvider = fieldFactoryProvider;
    this.priceFieldStateFactoryProvider = priceFieldStateFactoryProvider;
  }

  @Override
  public RiskCalculatorScreenStateFactoryImpl get() {
    // Asks the five providers in declaration order each time, so no instance is reused between
    // calls.
    return newInstance(accountModelProvider.get(), marketProvider.get(), quotesProvider.get(), fieldFactoryProvider.get(), priceFieldStateFactoryProvider.get());
  }

  public static RiskCalculatorScreenStateFactoryImpl_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider,
      Provider<QuotesProvider> quotesProvider, Provider<FieldFactory> fieldFactoryProvider,
      Provider<PriceFieldStateFactory> priceFieldStateFactoryProvider) {
    return new RiskCalculatorScreenStateFactoryImpl_Factory(accountModelProvider, marketProvider, quotesProvider, fieldFactoryProvider, priceFieldStateFactoryProvider);
  }

  public static RiskCalculatorScreenStateFactoryImpl newInstance(AccountModel accountModel,
      Market market, QuotesProvider quotesProvider, FieldFactory fieldFactory,
      PriceFieldStateFactory priceFieldStateFactory) {
    // Argument order mirrors the implementation's constructor: account model, market, quotes
    // provider, field factory, price field state factory.
    return new RiskCalculatorScreenStateFactoryImpl(accountModel, market, quotesProvider, fieldFactory, priceFieldStateFactory);
  }
}
