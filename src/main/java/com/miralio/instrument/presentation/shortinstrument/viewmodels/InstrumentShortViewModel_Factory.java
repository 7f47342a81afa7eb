/*
 * Builds InstrumentShortViewModel instances from six dependency providers: the terminal
 * connection, the symbol and price-type context flows, the market-open use case, the instrument
 * formatter and the coroutine dispatchers. get takes one value from each provider and hands them
 * to newInstance, which calls the constructor, so each get returns a new view model. create and
 * the constructor only store the providers; nothing is resolved until get runs.
 */
package com.miralio.instrument.presentation.shortinstrument.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.context.SymbolContextFlow;
import com.miralio.instrument.context.PriceTypeContextFlow;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentShortViewModel_Factory implements Factory<InstrumentShortViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  /**
   * This provider and priceTypeFlowProvider differ only in their types, SymbolContextFlow and
   * PriceTypeContextFlow, so swapping them in create or the constructor would not compile.
   */
  public final Provider<SymbolContextFlow> flowProvider;

  public final Provider<PriceTypeContextFlow> priceTypeFlowProvider;

  public final Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public InstrumentShortViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<SymbolContextFlow> flowProvider,
      Provider<PriceTypeContextFlow> priceTypeFlowProvider,
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.connectionProvider = connectionProvider;
    this.flowProvider = flowProvider;
    this.priceTypeFlowProvider = priceTypeFlowProvider;
    this.lastTimeMarketIsOpenProvider = lastTimeMarketIsOpenProvider;
    this.formatterProvider = formatterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InstrumentShortViewModel get() {
    // Values are fetched left to right in constructor order; if a provider throws, construction
    // stops and the providers after it are not asked.
    return newInstance(connectionProvider.get(), flowProvider.get(), priceTypeFlowProvider.get(), lastTimeMarketIsOpenProvider.get(), formatterProvider.get(), dispatchersProvider.get());
  }

  public static InstrumentShortViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider, Provider<SymbolContextFlow> flowProvider,
      Provider<PriceTypeContextFlow> priceTypeFlowProvider,
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InstrumentShortViewModel_Factory(connectionProvider, flowProvider, priceTypeFlowProvider, lastTimeMarketIsOpenProvider, formatterProvider, dispatchersProvider);
  }

  public static InstrumentShortViewModel newInstance(TerminalConnection connection,
      SymbolContextFlow flow, PriceTypeContextFlow priceTypeFlow,
      LastTimeMarketIsOpen lastTimeMarketIsOpen, InstrumentFormatter formatter,
      CoroutineDispatchers dispatchers) {
    // Each call builds a fresh view model, passing all six values straight to the constructor in
    // the same order.
    return new InstrumentShortViewModel(connection, flow, priceTypeFlow, lastTimeMarketIsOpen, formatter, dispatchers);
  }
}
