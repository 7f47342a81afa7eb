/*
 * Builds OrderParamsViewModel instances from twelve providers captured at construction. Each get()
 * call resolves every provider once, in constructor parameter order, and passes the results to
 * newInstance, which only calls the view model constructor. create is a static shortcut to this
 * factory's constructor. No view model is cached here, so each get() yields a new one and,
 * depending on how each binding is scoped, possibly new dependencies as well.
 */
package com.miralio.terminal.presentation.trade.order.params;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.presentation.context.PriceEditContext;
import com.miralio.terminal.presentation.context.StopLossEditContext;
import com.miralio.terminal.presentation.context.TakeProfitEditContext;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderParamsViewModel_Factory implements Factory<OrderParamsViewModel> {
  public final Provider<Market> marketProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  // Unlike its neighbours, this field's name is not the type name followed by Provider: its get()
  // returns a QuotesProvider itself, which the view model receives as its quotesProvider argument.
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<Calculator> calculatorProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  public final Provider<OrderEditParams> orderEditParamsProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<Origin> originProvider;

  // Only stores the providers without calling them, so no dependency is resolved, and none can
  // fail, until get() runs.
  public OrderParamsViewModel_Factory(Provider<Market> marketProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<OrderEditForm> orderEditFormProvider, Provider<QuotesProvider> quotesProvider,
      Provider<Calculator> calculatorProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<OrderEditParams> orderEditParamsProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<Origin> originProvider) {
    this.marketProvider = marketProvider;
    this.accountModelProvider = accountModelProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.orderEditFormProvider = orderEditFormProvider;
    this.quotesProvider = quotesProvider;
    this.calculatorProvider = calculatorProvider;
    this.takeProfitEditContextProvider = takeProfitEditContextProvider;
    this.stopLossEditContextProvider = stopLossEditContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.orderEditParamsProvider = orderEditParamsProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.originProvider = originProvider;
  }

  @Override
  public OrderParamsViewModel get() {
    // Java evaluates the twelve arguments left to right, so a provider that throws stops the later
    // ones from being asked and no view model is built.
    return newInstance(marketProvider.get(), accountModelProvider.get(), terminalConfigProvider.get(), orderEditFormProvider.get(), quotesProvider.get(), calculatorProvider.get(), takeProfitEditContextProvider.get(), stopLossEditContextProvider.get(), priceEditContextProvider.get(), orderEditParamsProvider.get(), jalnoLioProvider.get(), originProvider.get());
  }

  // Equivalent to the constructor; the providers are kept exactly as given.
  public static OrderParamsViewModel_Factory create(Provider<Market> marketProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<OrderEditForm> orderEditFormProvider, Provider<QuotesProvider> quotesProvider,
      Provider<Calculator> calculatorProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<OrderEditParams> orderEditParamsProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<Origin> originProvider) {
    return new OrderParamsViewModel_Factory(marketProvider, accountModelProvider, terminalConfigProvider, orderEditFormProvider, quotesProvider, calculatorProvider, takeProfitEditContextProvider, stopLossEditContextProvider, priceEditContextProvider, orderEditParamsProvider, jalnoLioProvider, originProvider);
  }

  // Takes values that are already resolved, so a caller holding them can build the view model
  // without providers. The argument order must match the view model constructor, and because all
  // twelve types differ, a misordered call fails to compile rather than mixing values.
  public static OrderParamsViewModel newInstance(Market market, AccountModel accountModel,
      TerminalConfig terminalConfig, OrderEditForm orderEditForm, QuotesProvider quotesProvider,
      Calculator calculator, TakeProfitEditContext takeProfitEditContext,
      StopLossEditContext stopLossEditContext, PriceEditContext priceEditContext,
      OrderEditParams orderEditParams, JalnoLio jalnoLio, Origin origin) {
    return new OrderParamsViewModel(market, accountModel, terminalConfig, orderEditForm, quotesProvider, calculator, takeProfitEditContext, stopLossEditContext, priceEditContext, orderEditParams, jalnoLio, origin);
  }
}
