/*
 * Builds CloseAllConfirmationViewModel from five dependencies. get() calls each provider once and
 * passes the results to newInstance, which calls the constructor directly, so every get() yields a
 * new view model rather than a shared one. create and newInstance are the static entry points:
 * create wraps providers, and newInstance takes values that are already resolved.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationAttrs;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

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
   * Its type is the one CloseAllConfirmationDialogModule_ProvideAttrsFactory produces from a
   * dialog, and it is read afresh on each get().
   */
  public final Provider<CloseAllConfirmationAttrs> attrsProvider;

  public final Provider<CurrentConnectionProvider> connectionProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public CloseAllConfirmationViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CloseAllConfirmationAttrs> attrsProvider,
      Provider<CurrentConnectionProvider> connectionProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.attrsProvider = attrsProvider;
    this.connectionProvider = connectionProvider;
    this.formatterProvider = formatterProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public CloseAllConfirmationViewModel get() {
    // Arguments are positional and must follow the constructor's order: dispatchers, attrs,
    // connection provider, formatter, hide-balance context. Java evaluates them left to right, so
    // a provider that throws stops the later ones from being asked.
    return newInstance(dispatchersProvider.get(), attrsProvider.get(), connectionProvider.get(), formatterProvider.get(), hideBalanceContextProvider.get());
  }

  public static CloseAllConfirmationViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CloseAllConfirmationAttrs> attrsProvider,
      Provider<CurrentConnectionProvider> connectionProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new CloseAllConfirmationViewModel_Factory(dispatchersProvider, attrsProvider, connectionProvider, formatterProvider, hideBalanceContextProvider);
  }

  public static CloseAllConfirmationViewModel newInstance(CoroutineDispatchers dispatchers,
      CloseAllConfirmationAttrs attrs, CurrentConnectionProvider connectionProvider,
      InstrumentFormatter formatter, HideBalanceContext hideBalanceContext) {
    return new CloseAllConfirmationViewModel(dispatchers, attrs, connectionProvider, formatter, hideBalanceContext);
  }
}
