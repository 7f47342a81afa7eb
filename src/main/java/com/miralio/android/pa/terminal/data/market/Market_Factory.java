/*
 * Assembles a Market from six dependencies: five data providers for quotes, instruments, accounts,
 * orders and leverage, plus an AccountModel. The factory keeps one javax Provider per dependency.
 * get asks each for a value in constructor order and passes them to newInstance, which simply
 * calls the Market constructor. Nothing is cached, so each get builds a new Market.
 */
package com.miralio.android.pa.terminal.data.market;

import com.miralio.android.pa.terminal.data.account.AccountProvider;
import com.miralio.android.pa.terminal.data.instrument.InstrumentProvider;
import com.miralio.android.pa.terminal.data.leverage.LeverageProvider;
import com.miralio.android.pa.terminal.data.order.OrderProvider;
import com.miralio.android.pa.terminal.data.quote.QuotesProvider;

import javax.inject.Provider;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import unnamed.Factory;

public final class Market_Factory implements Factory<Market> {
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<AccountProvider> accountProvider;

  public final Provider<OrderProvider> orderProvider;

  /**
   * Supplies the AccountModel model, not AccountProvider; the two are separate dependencies.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<LeverageProvider> leverageProvider;

  /**
   * The field assignments mirror the parameter list one to one. Adding a dependency to Market
   * means extending this constructor, create, get and newInstance together, in the same position.
   */
  public Market_Factory(Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<AccountProvider> accountProvider,
      Provider<OrderProvider> orderProvider, Provider<AccountModel> accountModelProvider,
      Provider<LeverageProvider> leverageProvider) {
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.accountProvider = accountProvider;
    this.orderProvider = orderProvider;
    this.accountModelProvider = accountModelProvider;
    this.leverageProvider = leverageProvider;
  }

  @Override
  public Market get() {
    // The six values are resolved left to right, so a provider that throws stops construction
    // before any later provider is asked.
    return newInstance(quotesProvider.get(), instrumentProvider.get(), accountProvider.get(), orderProvider.get(), accountModelProvider.get(), leverageProvider.get());
  }

  /**
   * This static entry point only wraps the providers, and no dependency is resolved until get is
   * called.
   */
  public static Market_Factory create(Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<AccountProvider> accountProvider,
      Provider<OrderProvider> orderProvider, Provider<AccountModel> accountModelProvider,
      Provider<LeverageProvider> leverageProvider) {
    return new Market_Factory(quotesProvider, instrumentProvider, accountProvider, orderProvider, accountModelProvider, leverageProvider);
  }

  public static Market newInstance(QuotesProvider quotesProvider,
      InstrumentProvider instrumentProvider, AccountProvider accountProvider,
      OrderProvider orderProvider, AccountModel accountModel, LeverageProvider leverageProvider) {
    return new Market(quotesProvider, instrumentProvider, accountProvider, orderProvider, accountModel, leverageProvider);
  }
}
