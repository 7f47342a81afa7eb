/*
 * Builds InstrumentSpecViewModel instances for Dagger from six providers: account model,
 * instrument context, instrument provider, quotes provider, commission-per-lot use case and market
 * state provider. get() fetches one value from every provider and hands them to newInstance, which
 * calls the view model constructor in the same order. create is the entry point the component uses
 * to wire the providers in; it only stores them.
 */
package com.miralio.terminal.presentation.trade.instrument.spec;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Factory, so each get() yields a new view model; this class keeps no cached instance,
 * and any scoping comes from whoever wraps it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentSpecViewModel_Factory implements Factory<InstrumentSpecViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  /**
   * Holds a Provider of InstrumentProvider, so get() returns the InstrumentProvider dependency
   * itself rather than an instrument; quotesProvider and marketStateProvider follow the same
   * pattern.
   */
  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<GetCommissionPerLot> commissionPerLotProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public InstrumentSpecViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<QuotesProvider> quotesProvider,
      Provider<GetCommissionPerLot> commissionPerLotProvider,
      Provider<MarketStateProvider> marketStateProvider) {
    this.accountModelProvider = accountModelProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.quotesProvider = quotesProvider;
    this.commissionPerLotProvider = commissionPerLotProvider;
    this.marketStateProvider = marketStateProvider;
  }

  @Override
  public InstrumentSpecViewModel get() {
    // Arguments are evaluated left to right, so the provider get() calls run in
    // constructor-parameter order for every new view model.
    return newInstance(accountModelProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), quotesProvider.get(), commissionPerLotProvider.get(), marketStateProvider.get());
  }

  public static InstrumentSpecViewModel_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<QuotesProvider> quotesProvider,
      Provider<GetCommissionPerLot> commissionPerLotProvider,
      Provider<MarketStateProvider> marketStateProvider) {
    return new InstrumentSpecViewModel_Factory(accountModelProvider, instrumentContextProvider, instrumentProvider, quotesProvider, commissionPerLotProvider, marketStateProvider);
  }

  /**
   * Lets callers build the view model from ready values without providers; all six parameter types
   * differ, so a misordered argument fails to compile.
   */
  public static InstrumentSpecViewModel newInstance(AccountModel accountModel,
      InstrumentContext instrumentContext, InstrumentProvider instrumentProvider,
      QuotesProvider quotesProvider, GetCommissionPerLot commissionPerLot,
      MarketStateProvider marketStateProvider) {
    return new InstrumentSpecViewModel(accountModel, instrumentContext, instrumentProvider, quotesProvider, commissionPerLot, marketStateProvider);
  }
}
