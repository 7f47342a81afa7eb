/*
 * Assembles MarketImpl from eight dependencies held as javax.inject providers, for a binding
 * scoped to TerminalScope. The constructor and create() only store the providers, so nothing is
 * resolved until get(). get() pulls one value from each provider and passes them straight to
 * newInstance(), which calls the MarketImpl constructor. The provider fields are final, so a
 * factory's set of dependencies is fixed once it is created.
 */
package com.miralio.terminal.connection.market;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.account.AccountProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.terminal.connection.annotation.IsTradingEnabled")
@DaggerGenerated
public final class MarketImpl_Factory implements Factory<MarketImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<AccountProvider> accountProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<LeverageProvider> leverageProvider;

  public final Provider<Calculator> calculatorProvider;

  /**
   * The flag arrives as a boxed Boolean, and get() unboxes it into newInstance()'s primitive
   * boolean parameter. If this provider yields null, unboxing throws a NullPointerException.
   */
  public final Provider<Boolean> tradingEnabledProvider;

  public MarketImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<AccountProvider> accountProvider, Provider<OrderProvider> orderProvider,
      Provider<LeverageProvider> leverageProvider, Provider<Calculator> calculatorProvider,
      Provider<Boolean> tradingEnabledProvider) {
    this.accountModelProvider = accountModelProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.accountProvider = accountProvider;
    this.orderProvider = orderProvider;
    this.leverageProvider = leverageProvider;
    this.calculatorProvider = calculatorProvider;
    this.tradingEnabledProvider = tradingEnabledProvider;
  }

  @Override
  public MarketImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, each exactly once per call, and a new MarketImpl is built every time. An exception
    // from any provider stops construction before later providers are asked.
    return newInstance(accountModelProvider.get(), quotesProvider.get(), instrumentProvider.get(), accountProvider.get(), orderProvider.get(), leverageProvider.get(), calculatorProvider.get(), tradingEnabledProvider.get());
  }

  public static MarketImpl_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<AccountProvider> accountProvider, Provider<OrderProvider> orderProvider,
      Provider<LeverageProvider> leverageProvider, Provider<Calculator> calculatorProvider,
      Provider<Boolean> tradingEnabledProvider) {
    // Each call makes a separate factory rather than sharing one, because a factory's only state
    // is the set of providers passed in.
    return new MarketImpl_Factory(accountModelProvider, quotesProvider, instrumentProvider, accountProvider, orderProvider, leverageProvider, calculatorProvider, tradingEnabledProvider);
  }

  public static MarketImpl newInstance(AccountModel accountModel, QuotesProvider quotesProvider,
      InstrumentProvider instrumentProvider, AccountProvider accountProvider,
      OrderProvider orderProvider, LeverageProvider leverageProvider, Calculator calculator,
      boolean isTradingEnabled) {
    // Takes already resolved values in the same order as the MarketImpl constructor and bypasses
    // the providers entirely.
    return new MarketImpl(accountModel, quotesProvider, instrumentProvider, accountProvider, orderProvider, leverageProvider, calculator, isTradingEnabled);
  }
}
