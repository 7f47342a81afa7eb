/*
 * Builds CloseAllConfirmationViewModel instances for Dagger from nine providers held since
 * construction. get fetches from every provider once per call and hands the values to newInstance,
 * which calls the view model constructor directly. Each get therefore yields a new view model, and
 * whether its dependencies are shared depends on how each provider is bound. The constructor and
 * create are two ways to build the same factory, and newInstance can be used alone when the
 * arguments are already at hand.
 */
package com.miralio.terminal.presentation.order.confirmation.all;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.order.CloseAllPositions;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.terminal.presentation.order.confirmation.model.CloseAllConfirmationAttrs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAllConfirmationViewModel_Factory implements Factory<CloseAllConfirmationViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Fetched on every get like the other providers, so each new view model receives whatever attrs
   * this provider returns at that moment.
   */
  public final Provider<CloseAllConfirmationAttrs> attrsProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Market> marketProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<CloseAllPositions> closeAllPositionsProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  /**
   * Stores the providers without calling any of them; nothing is fetched until get runs.
   */
  public CloseAllConfirmationViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CloseAllConfirmationAttrs> attrsProvider,
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<OrderProvider> orderProvider, Provider<CloseAllPositions> closeAllPositionsProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.attrsProvider = attrsProvider;
    this.accountModelProvider = accountModelProvider;
    this.marketProvider = marketProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.orderProvider = orderProvider;
    this.closeAllPositionsProvider = closeAllPositionsProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CloseAllConfirmationViewModel get() {
    // Arguments are positional and must match the parameter order of newInstance; a provider that
    // throws stops the build before any view model is made.
    return newInstance(dispatchersProvider.get(), attrsProvider.get(), accountModelProvider.get(), marketProvider.get(), quotesProvider.get(), instrumentProvider.get(), orderProvider.get(), closeAllPositionsProvider.get(), formatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CloseAllConfirmationViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CloseAllConfirmationAttrs> attrsProvider,
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<OrderProvider> orderProvider, Provider<CloseAllPositions> closeAllPositionsProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    return new CloseAllConfirmationViewModel_Factory(dispatchersProvider, attrsProvider, accountModelProvider, marketProvider, quotesProvider, instrumentProvider, orderProvider, closeAllPositionsProvider, formatterProvider);
  }

  /**
   * No providers are involved here: the values go straight to the constructor in the same order,
   * with no checks of their own.
   */
  public static CloseAllConfirmationViewModel newInstance(CoroutineDispatchers dispatchers,
      CloseAllConfirmationAttrs attrs, AccountModel accountModel, Market market,
      QuotesProvider quotesProvider, InstrumentProvider instrumentProvider,
      OrderProvider orderProvider, CloseAllPositions closeAllPositions,
      InstrumentFormatter formatter) {
    return new CloseAllConfirmationViewModel(dispatchers, attrs, accountModel, market, quotesProvider, instrumentProvider, orderProvider, closeAllPositions, formatter);
  }
}
