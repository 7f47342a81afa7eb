/*
 * Builds NewOrderButtonsViewModel instances for Dagger from eleven Provider fields, one per
 * constructor argument of the view model. The constructor and the static create method only store
 * the providers; nothing is resolved until get() runs. Each get() call asks every provider for a
 * value, in argument order, and passes the eleven results to newInstance, which calls the view
 * model constructor with new. So every call returns a fresh view model. Whether two such view
 * models share a dependency instance depends on what each Provider hands back, not on this class.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels;

import com.miralio.android.pa.api.repository.sentiment.SentimentRepository;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.context.SymbolContextFlow;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope value marks the binding as unscoped, so the component keeps no single cached view
 * model and runs get() again for each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderButtonsViewModel_Factory implements Factory<NewOrderButtonsViewModel> {
  /**
   * All eleven provider fields are assigned once in the constructor and read only inside get().
   * Being final, they cannot be swapped after construction.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<InstrumentProvider> instrumentProviderProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<SentimentRepository> sentimentRepositoryProvider;

  public final Provider<MarketStateProvider> marketStateProviderProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<SymbolContextFlow> symbolContextFlowProvider;

  public final Provider<CategoryFilter> categoryFilterProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency lookups. A null
   * provider is accepted here and surfaces only later, as a NullPointerException when get()
   * dereferences it.
   */
  public NewOrderButtonsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<SentimentRepository> sentimentRepositoryProvider,
      Provider<MarketStateProvider> marketStateProviderProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<JalnoLio> jalnoLioProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.accountModelProvider = accountModelProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.sentimentRepositoryProvider = sentimentRepositoryProvider;
    this.marketStateProviderProvider = marketStateProviderProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.symbolContextFlowProvider = symbolContextFlowProvider;
    this.categoryFilterProvider = categoryFilterProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.jalnoLioProvider = jalnoLioProvider;
  }

  /**
   * Java evaluates the arguments left to right, so dispatchersProvider is queried first and
   * jalnoLioProvider last. If any provider throws, the providers after it are never called and no
   * view model is built.
   */
  @Override
  public NewOrderButtonsViewModel get() {
    return newInstance(dispatchersProvider.get(), accountModelProvider.get(), instrumentProviderProvider.get(), quotesProviderProvider.get(), sentimentRepositoryProvider.get(), marketStateProviderProvider.get(), instrumentContextProvider.get(), symbolContextFlowProvider.get(), categoryFilterProvider.get(), terminalConfigProvider.get(), jalnoLioProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. Like the constructor, it resolves
   * nothing, so it can be handed providers whose bindings are not ready yet.
   */
  public static NewOrderButtonsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<SentimentRepository> sentimentRepositoryProvider,
      Provider<MarketStateProvider> marketStateProviderProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<JalnoLio> jalnoLioProvider) {
    return new NewOrderButtonsViewModel_Factory(dispatchersProvider, accountModelProvider, instrumentProviderProvider, quotesProviderProvider, sentimentRepositoryProvider, marketStateProviderProvider, instrumentContextProvider, symbolContextFlowProvider, categoryFilterProvider, terminalConfigProvider, jalnoLioProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, skipping the providers.
   * It is what get() delegates to, and callers can also use it to supply their own instances. All
   * eleven parameter types differ, so passing arguments in the wrong order fails to compile rather
   * than silently mixing dependencies.
   */
  public static NewOrderButtonsViewModel newInstance(CoroutineDispatchers dispatchers,
      AccountModel accountModel, InstrumentProvider instrumentProvider,
      QuotesProvider quotesProvider, SentimentRepository sentimentRepository,
      MarketStateProvider marketStateProvider, InstrumentContext instrumentContext,
      SymbolContextFlow symbolContextFlow, CategoryFilter categoryFilter,
      TerminalConfig terminalConfig, JalnoLio jalnoLio) {
    return new NewOrderButtonsViewModel(dispatchers, accountModel, instrumentProvider, quotesProvider, sentimentRepository, marketStateProvider, instrumentContext, symbolContextFlow, categoryFilter, terminalConfig, jalnoLio);
  }
}
