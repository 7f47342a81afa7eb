/*
 * Builds OrderParamsViewModel instances from ten dependencies: terminal config, an OrderEditForm,
 * a calculator, the take profit, stop loss and price edit contexts, OrderEditParams, JalnoLio, an
 * analytics Origin and a current connection provider. The constructor stores one provider per
 * dependency. get() resolves all ten, and newInstance passes them to the view model constructor in
 * the same order. The form comes from a provider rather than being built here, and
 * OrderEditForm_Factory is one class able to supply it.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitEditContext;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that at least one dependency is requested under a
 * javax.inject.Named qualifier. Its provider is therefore bound to a named binding rather than to
 * the bare type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderParamsViewModel_Factory implements Factory<OrderParamsViewModel> {
  public final Provider<TerminalConfig> configProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  public final Provider<Calculator> calculatorProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  public final Provider<OrderEditParams> orderEditParamsProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<Origin> originProvider;

  public final Provider<CurrentConnectionProvider> connectionProviderProvider;

  public OrderParamsViewModel_Factory(Provider<TerminalConfig> configProvider,
      Provider<OrderEditForm> orderEditFormProvider, Provider<Calculator> calculatorProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<OrderEditParams> orderEditParamsProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<Origin> originProvider,
      Provider<CurrentConnectionProvider> connectionProviderProvider) {
    // The constructor only stores providers and never resolves them, so building this factory
    // creates no dependency. Resolution waits until get().
    this.configProvider = configProvider;
    this.orderEditFormProvider = orderEditFormProvider;
    this.calculatorProvider = calculatorProvider;
    this.takeProfitEditContextProvider = takeProfitEditContextProvider;
    this.stopLossEditContextProvider = stopLossEditContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.orderEditParamsProvider = orderEditParamsProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.originProvider = originProvider;
    this.connectionProviderProvider = connectionProviderProvider;
  }

  @Override
  public OrderParamsViewModel get() {
    // One call makes ten provider lookups and one constructor call. Nothing is cached, so two
    // calls yield two view models, which may or may not share the form and edit contexts depending
    // on how those providers are bound.
    return newInstance(configProvider.get(), orderEditFormProvider.get(), calculatorProvider.get(), takeProfitEditContextProvider.get(), stopLossEditContextProvider.get(), priceEditContextProvider.get(), orderEditParamsProvider.get(), jalnoLioProvider.get(), originProvider.get(), connectionProviderProvider.get());
  }

  public static OrderParamsViewModel_Factory create(Provider<TerminalConfig> configProvider,
      Provider<OrderEditForm> orderEditFormProvider, Provider<Calculator> calculatorProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<OrderEditParams> orderEditParamsProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<Origin> originProvider,
      Provider<CurrentConnectionProvider> connectionProviderProvider) {
    return new OrderParamsViewModel_Factory(configProvider, orderEditFormProvider, calculatorProvider, takeProfitEditContextProvider, stopLossEditContextProvider, priceEditContextProvider, orderEditParamsProvider, jalnoLioProvider, originProvider, connectionProviderProvider);
  }

  // Callers holding all ten values can build the view model here directly, bypassing providers.
  // The argument order must match the OrderParamsViewModel constructor, because values are passed
  // by position.
  public static OrderParamsViewModel newInstance(TerminalConfig config,
      OrderEditForm orderEditForm, Calculator calculator,
      TakeProfitEditContext takeProfitEditContext, StopLossEditContext stopLossEditContext,
      PriceEditContext priceEditContext, OrderEditParams orderEditParams,
      JalnoLio jalnoLio, Origin origin, CurrentConnectionProvider connectionProvider) {
    return new OrderParamsViewModel(config, orderEditForm, calculator, takeProfitEditContext, stopLossEditContext, priceEditContext, orderEditParams, jalnoLio, origin, connectionProvider);
  }
}
