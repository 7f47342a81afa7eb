/*
 * Builds CloseConfirmationViewModel objects for Dagger from five providers captured at
 * construction. Each get() reads one value from every provider and passes them to newInstance,
 * which calls the view model constructor in its argument order. No view model is cached, so each
 * get() yields a new one. Whether the dispatchers, attrs, config or hide-balance context are
 * shared between view models depends on the providers that supply them.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationAttrs;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseConfirmationViewModel_Factory implements Factory<CloseConfirmationViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Read again on every get(), so each new view model receives the attrs the binding yields at
   * that moment.
   */
  public final Provider<CloseConfirmationAttrs> attrsProvider;

  /**
   * This holds a CurrentConnectionProvider, not a TerminalConnection. The view model receives the
   * provider object itself, unlike EvlaLorViewModel, which is given a connection directly.
   */
  public final Provider<CurrentConnectionProvider> currentConnectionProvider;

  /**
   * Like the other fields, the config is resolved lazily, at get() time, rather than when the
   * factory is created.
   */
  public final Provider<TerminalConfig> configProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public CloseConfirmationViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CloseConfirmationAttrs> attrsProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<TerminalConfig> configProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.attrsProvider = attrsProvider;
    this.currentConnectionProvider = currentConnectionProvider;
    this.configProvider = configProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public CloseConfirmationViewModel get() {
    // Providers are read in the constructor's argument order; an exception from any of them stops
    // construction before the view model exists.
    return newInstance(dispatchersProvider.get(), attrsProvider.get(), currentConnectionProvider.get(), configProvider.get(), hideBalanceContextProvider.get());
  }

  public static CloseConfirmationViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CloseConfirmationAttrs> attrsProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<TerminalConfig> configProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    // The providers are stored without null checks, so a null provider surfaces only as a
    // NullPointerException when get() runs.
    return new CloseConfirmationViewModel_Factory(dispatchersProvider, attrsProvider, currentConnectionProvider, configProvider, hideBalanceContextProvider);
  }

  /**
   * Static path that does no provider lookups, for callers that already hold all five values; the
   * parameter order must match the CloseConfirmationViewModel constructor.
   */
  public static CloseConfirmationViewModel newInstance(CoroutineDispatchers dispatchers,
      CloseConfirmationAttrs attrs, CurrentConnectionProvider currentConnectionProvider,
      TerminalConfig config, HideBalanceContext hideBalanceContext) {
    return new CloseConfirmationViewModel(dispatchers, attrs, currentConnectionProvider, config, hideBalanceContext);
  }
}
