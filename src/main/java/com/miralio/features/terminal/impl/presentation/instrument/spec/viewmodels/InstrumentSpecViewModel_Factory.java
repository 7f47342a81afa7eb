/*
 * Creates InstrumentSpecViewModel from six dependencies: the account model, the instrument
 * context, the instrument, quote and market-state providers, and the per-lot commission use case.
 * Each dependency is held as a Dagger Provider. get() resolves all six in the order the
 * constructor declares them and passes them to newInstance, which calls the constructor and
 * nothing else. create and the public constructor build the same factory, so a component can wire
 * it once and call get() whenever it needs a view model. No instance is cached here, so any
 * scoping comes from the providers or the component.
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.viewmodels;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentSpecViewModel_Factory implements Factory<InstrumentSpecViewModel> {
  // All six provider fields are final and set once in the constructor, so the wiring cannot change
  // after construction.
  public final Provider<AccountModel> accountProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<GetCommissionPerLot> commissionPerLotProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public InstrumentSpecViewModel_Factory(Provider<AccountModel> accountProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<QuotesProvider> quotesProvider,
      Provider<GetCommissionPerLot> commissionPerLotProvider,
      Provider<MarketStateProvider> marketStateProvider) {
    this.accountProvider = accountProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.quotesProvider = quotesProvider;
    this.commissionPerLotProvider = commissionPerLotProvider;
    this.marketStateProvider = marketStateProvider;
  }

  @Override
  public InstrumentSpecViewModel get() {
    // Java evaluates the arguments left to right. If, say, quotesProvider.get() throws, the
    // commission and market-state providers are never asked and no view model is built.
    return newInstance(accountProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), quotesProvider.get(), commissionPerLotProvider.get(), marketStateProvider.get());
  }

  public static InstrumentSpecViewModel_Factory create(Provider<AccountModel> accountProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<QuotesProvider> quotesProvider,
      Provider<GetCommissionPerLot> commissionPerLotProvider,
      Provider<MarketStateProvider> marketStateProvider) {
    return new InstrumentSpecViewModel_Factory(accountProvider, instrumentContextProvider, instrumentProvider, quotesProvider, commissionPerLotProvider, marketStateProvider);
  }

  public static InstrumentSpecViewModel newInstance(AccountModel accountModel,
      InstrumentContext instrumentContext, InstrumentProvider instrumentProvider,
      QuotesProvider quotesProvider, GetCommissionPerLot getCommissionPerLot,
      MarketStateProvider marketStateProvider) {
    // Static, so code that already holds resolved instances can build the view model without any
    // Provider objects.
    return new InstrumentSpecViewModel(accountModel, instrumentContext, instrumentProvider, quotesProvider, getCommissionPerLot, marketStateProvider);
  }
}
