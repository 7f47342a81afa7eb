/*
 * Produces CloseConfirmationViewModel instances from nine providers: coroutine dispatchers, the
 * confirmation attrs, the account model, the market, the quote, instrument and order providers,
 * the terminal config and a ClosePosition use case. The constructor and create only store the
 * providers. get resolves each one and passes the results in a fixed order to newInstance, which
 * calls the view model's constructor in that same order. A new dependency has to be added to the
 * fields, both constructors, create, get and newInstance at once.
 */
package com.miralio.terminal.presentation.order.confirmation;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.order.ClosePosition;
import com.miralio.terminal.presentation.order.confirmation.model.CloseConfirmationAttrs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseConfirmationViewModel_Factory implements Factory<CloseConfirmationViewModel> {
  public final Provider<CoroutineDispatchers> dispatchers;

  /**
   * Resolved per view model like the rest, so each request sees the attrs bound at that time.
   */
  public final Provider<CloseConfirmationAttrs> attrs;

  public final Provider<AccountModel> accountModel;

  public final Provider<Market> market;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<TerminalConfig> config;

  public final Provider<ClosePosition> position;

  public CloseConfirmationViewModel_Factory(Provider<CoroutineDispatchers> dispatchers,
      Provider<CloseConfirmationAttrs> attrs, Provider<AccountModel> accountModel,
      Provider<Market> market, Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<TerminalConfig> config, Provider<ClosePosition> position) {
    this.dispatchers = dispatchers;
    this.attrs = attrs;
    this.accountModel = accountModel;
    this.market = market;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.orderProvider = orderProvider;
    this.config = config;
    this.position = position;
  }

  /**
   * All nine providers are evaluated as arguments before the constructor runs, so if any one
   * throws, no view model is created. Each successful call returns a new instance.
   */
  @Override
  public CloseConfirmationViewModel get() {
    return newInstance(dispatchers.get(), attrs.get(), accountModel.get(), market.get(), quotesProvider.get(), instrumentProvider.get(), orderProvider.get(), config.get(), position.get());
  }

  public static CloseConfirmationViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchers, Provider<CloseConfirmationAttrs> attrs,
      Provider<AccountModel> accountModel, Provider<Market> market,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<OrderProvider> orderProvider, Provider<TerminalConfig> config,
      Provider<ClosePosition> position) {
    return new CloseConfirmationViewModel_Factory(dispatchers, attrs, accountModel, market, quotesProvider, instrumentProvider, orderProvider, config, position);
  }

  /**
   * Static entry for callers that already hold every dependency and do not go through providers.
   */
  public static CloseConfirmationViewModel newInstance(CoroutineDispatchers dispatchers,
      CloseConfirmationAttrs attrs, AccountModel accountModel, Market market,
      QuotesProvider quotesProvider, InstrumentProvider instrumentProvider,
      OrderProvider orderProvider, TerminalConfig config, ClosePosition position) {
    return new CloseConfirmationViewModel(dispatchers, attrs, accountModel, market, quotesProvider, instrumentProvider, orderProvider, config, position);
  }
}
