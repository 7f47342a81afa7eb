/*
 * Builds EditOrdersViewModel instances for Dagger from nine providers, one of which supplies the
 * Args type nested in the view model. get fetches from every provider once per call and passes the
 * values in order to newInstance, which invokes the constructor, so each get returns a new view
 * model. The constructor and create only store providers. newInstance serves callers that already
 * hold the values, and so skips the providers entirely.
 */
package com.miralio.terminal.presentation.order.group;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.order.ModifyOrdersSlTp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrdersViewModel_Factory implements Factory<EditOrdersViewModel> {
  public final Provider<OrderProvider> orderProvider;

  /**
   * Provides the view model's own nested Args type, fetched on every get like the other
   * dependencies.
   */
  public final Provider<EditOrdersViewModel.Args> argsProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<ModifyOrdersSlTp> modifyOrdersSlTpProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public final Provider<Market> marketProvider;

  public final Provider<Calculator> calculatorProvider;

  /**
   * The order of the providers here fixes the order of the fetches in get; nothing is fetched
   * during construction.
   */
  public EditOrdersViewModel_Factory(Provider<OrderProvider> orderProvider,
      Provider<EditOrdersViewModel.Args> argsProvider,
      Provider<AccountModel> accountModelProvider, Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<ModifyOrdersSlTp> modifyOrdersSlTpProvider,
      Provider<MarketStateProvider> marketStateProvider, Provider<Market> marketProvider,
      Provider<Calculator> calculatorProvider) {
    this.orderProvider = orderProvider;
    this.argsProvider = argsProvider;
    this.accountModelProvider = accountModelProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.modifyOrdersSlTpProvider = modifyOrdersSlTpProvider;
    this.marketStateProvider = marketStateProvider;
    this.marketProvider = marketProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public EditOrdersViewModel get() {
    // All nine fetches happen in the listed order before the constructor runs, so an exception
    // from any provider leaves no view model created.
    return newInstance(orderProvider.get(), argsProvider.get(), accountModelProvider.get(), quotesProvider.get(), instrumentProvider.get(), modifyOrdersSlTpProvider.get(), marketStateProvider.get(), marketProvider.get(), calculatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static EditOrdersViewModel_Factory create(Provider<OrderProvider> orderProvider,
      Provider<EditOrdersViewModel.Args> argsProvider,
      Provider<AccountModel> accountModelProvider, Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<ModifyOrdersSlTp> modifyOrdersSlTpProvider,
      Provider<MarketStateProvider> marketStateProvider, Provider<Market> marketProvider,
      Provider<Calculator> calculatorProvider) {
    return new EditOrdersViewModel_Factory(orderProvider, argsProvider, accountModelProvider, quotesProvider, instrumentProvider, modifyOrdersSlTpProvider, marketStateProvider, marketProvider, calculatorProvider);
  }

  /**
   * The values reach the constructor in exactly this order, with no checks of their own, null
   * included.
   */
  public static EditOrdersViewModel newInstance(OrderProvider orderProvider, EditOrdersViewModel.Args args,
      AccountModel accountModel, QuotesProvider quotesProvider,
      InstrumentProvider instrumentProvider, ModifyOrdersSlTp modifyOrdersSlTp,
      MarketStateProvider marketStateProvider, Market market, Calculator calculator) {
    return new EditOrdersViewModel(orderProvider, args, accountModel, quotesProvider, instrumentProvider, modifyOrdersSlTp, marketStateProvider, market, calculator);
  }
}
