/*
 * Builds OrderPartialCloseViewModel objects for Dagger from five dependency providers. The
 * constructor, or the static create, stores the providers. Each get() reads every provider once
 * and passes the values to newInstance, which calls the view model constructor. No instance is
 * cached, so every get() returns a new view model. The parameter order differs from the
 * opposite-close factory: the order context comes first here, then the partial-close mode context
 * and the terminal config.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding carries no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderPartialCloseViewModel_Factory implements Factory<OrderPartialCloseViewModel> {
  // Each of these five providers is read once per get(), in the order the constructor takes them.
  public final Provider<OrderContext> orderContextProvider;

  public final Provider<PartialCloseModeContext> partialCloseModeContextProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<CurrentConnectionProvider> currentConnectionProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Keeps the providers as given. A null provider surfaces as a NullPointerException only at the
  // first get().
  public OrderPartialCloseViewModel_Factory(Provider<OrderContext> orderContextProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.orderContextProvider = orderContextProvider;
    this.partialCloseModeContextProvider = partialCloseModeContextProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.currentConnectionProvider = currentConnectionProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OrderPartialCloseViewModel get() {
    // The argument order must follow newInstance: order context, mode context, config, connection,
    // then dispatchers. The types all differ, so a wrong order fails to compile.
    return newInstance(orderContextProvider.get(), partialCloseModeContextProvider.get(), terminalConfigProvider.get(), currentConnectionProvider.get(), coroutineDispatchersProvider.get());
  }

  // Static alternative to the constructor, with the same parameters and the same lack of checks.
  public static OrderPartialCloseViewModel_Factory create(Provider<OrderContext> orderContextProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OrderPartialCloseViewModel_Factory(orderContextProvider, partialCloseModeContextProvider, terminalConfigProvider, currentConnectionProvider, coroutineDispatchersProvider);
  }

  // Builds the view model from ready values, skipping the providers entirely. It mirrors the
  // OrderPartialCloseViewModel constructor argument for argument.
  public static OrderPartialCloseViewModel newInstance(OrderContext orderContext,
      PartialCloseModeContext partialCloseModeContext, TerminalConfig terminalConfig,
      CurrentConnectionProvider currentConnectionProvider,
      CoroutineDispatchers coroutineDispatchers) {
    return new OrderPartialCloseViewModel(orderContext, partialCloseModeContext, terminalConfig, currentConnectionProvider, coroutineDispatchers);
  }
}
