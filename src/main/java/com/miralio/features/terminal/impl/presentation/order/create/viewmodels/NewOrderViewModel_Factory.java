/*
 * Builds NewOrderViewModel instances for Dagger from eighteen Provider fields, one per constructor
 * argument of the view model. Storing the providers through the constructor or create resolves
 * nothing. Each get() call pulls one value from every provider and hands all eighteen to
 * newInstance, which constructs a new view model. Besides the account, market, quote and leverage
 * sources, the view model receives an OrderEditForm, a NewOrderConfigContext, an OrderContext and
 * six separately provided context objects covering take profit, stop loss, pending, order type,
 * volume and price editing. Whether those objects are shared with other view models depends
 * entirely on the bindings behind their providers.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext;
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded, so the binding is unscoped: the component does not keep one
 * NewOrderViewModel, and every request runs get() again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderViewModel_Factory implements Factory<NewOrderViewModel> {
  /**
   * Each of the eighteen provider fields is set once in the constructor and read only in get().
   * The order of the fields matches the order of the view model constructor parameters.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AccountModel> accountModelProvider;

  /**
   * The form instance the view model receives comes from this provider on every get(). If its
   * binding returns a shared object, several view models built here edit the same form.
   */
  public final Provider<OrderEditForm> orderEditFormProvider;

  public final Provider<NewOrderConfigContext> newOrderConfigContextProvider;

  public final Provider<Market> marketProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<LeverageProvider> leverageProviderProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  /**
   * The six context providers from here through priceEditContextProvider are each queried
   * independently. Any link between the contexts exists only through their own bindings.
   */
  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<VolumeContext> volumeContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Assignment only: no provider is called here, so dependency lookups wait until a view model is
   * requested. A null provider is not rejected and would throw NullPointerException on the first
   * get().
   */
  public NewOrderViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<OrderEditForm> orderEditFormProvider,
      Provider<NewOrderConfigContext> newOrderConfigContextProvider,
      Provider<Market> marketProvider, Provider<QuotesProvider> quotesProviderProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<TerminalConfig> terminalConfigProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<AppConfig> appConfigProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.accountModelProvider = accountModelProvider;
    this.orderEditFormProvider = orderEditFormProvider;
    this.newOrderConfigContextProvider = newOrderConfigContextProvider;
    this.marketProvider = marketProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.leverageProviderProvider = leverageProviderProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.volumeContextProvider = volumeContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Arguments are evaluated left to right. For example, dispatchersProvider is the first of
   * eighteen lookups and appConfigProvider the eighteenth. A provider that throws stops the
   * sequence, so the later providers are not called and no view model is created. Each successful
   * call yields a distinct NewOrderViewModel, because newInstance uses new.
   */
  @Override
  public NewOrderViewModel get() {
    return newInstance(dispatchersProvider.get(), accountModelProvider.get(), orderEditFormProvider.get(), newOrderConfigContextProvider.get(), marketProvider.get(), quotesProviderProvider.get(), leverageProviderProvider.get(), instrumentContextProvider.get(), orderContextProvider.get(), takeProfitContextProvider.get(), stopLossContextProvider.get(), pendingContextProvider.get(), orderTypeContextProvider.get(), volumeContextProvider.get(), priceEditContextProvider.get(), terminalConfigProvider.get(), jalnoLioProvider.get(), appConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same eighteen parameters in the same order. It
   * performs no lookups.
   */
  public static NewOrderViewModel_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<OrderEditForm> orderEditFormProvider,
      Provider<NewOrderConfigContext> newOrderConfigContextProvider,
      Provider<Market> marketProvider, Provider<QuotesProvider> quotesProviderProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<TerminalConfig> terminalConfigProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NewOrderViewModel_Factory(dispatchersProvider, accountModelProvider, orderEditFormProvider, newOrderConfigContextProvider, marketProvider, quotesProviderProvider, leverageProviderProvider, instrumentContextProvider, orderContextProvider, takeProfitContextProvider, stopLossContextProvider, pendingContextProvider, orderTypeContextProvider, volumeContextProvider, priceEditContextProvider, terminalConfigProvider, jalnoLioProvider, appConfigProvider);
  }

  /**
   * Constructs the view model from already-resolved values. It is used by get() and is also usable
   * without any providers, for example with hand-made instances. Every parameter type is distinct,
   * so a reordering mistake here or in get() is a compile error rather than a wrong wiring. Adding
   * a dependency means extending the fields, both constructor-style signatures, get() and this
   * method in the same position.
   */
  public static NewOrderViewModel newInstance(CoroutineDispatchers dispatchers,
      AccountModel accountModel, OrderEditForm orderEditForm,
      NewOrderConfigContext newOrderConfigContext, Market market, QuotesProvider quotesProvider,
      LeverageProvider leverageProvider, InstrumentContext instrumentContext,
      OrderContext orderContext, TakeProfitContext takeProfitContext,
      StopLossContext stopLossContext, PendingContext pendingContext,
      OrderTypeContext orderTypeContext, VolumeContext volumeContext,
      PriceEditContext priceEditContext, TerminalConfig terminalConfig, JalnoLio jalnoLio,
      AppConfig appConfig) {
    return new NewOrderViewModel(dispatchers, accountModel, orderEditForm, newOrderConfigContext, market, quotesProvider, leverageProvider, instrumentContext, orderContext, takeProfitContext, stopLossContext, pendingContext, orderTypeContext, volumeContext, priceEditContext, terminalConfig, jalnoLio, appConfig);
  }
}
