/*
 * Builds EditOrdersViewModel instances from four providers: the screen's Args, a Calculator, a
 * CurrentConnectionProvider and a HideBalanceContext. The constructor and create() only store the
 * providers, so no dependency is resolved until get() runs. get() then asks each provider once, in
 * constructor-parameter order, and passes the results to newInstance, which calls the view-model
 * constructor directly.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrdersViewModel_Factory implements Factory<EditOrdersViewModel> {
  /**
   * Args are requested anew on every get() rather than held here, so each view model sees what the
   * provider returns at creation time.
   */
  public final Provider<EditOrdersViewModel.Args> argsProvider;

  public final Provider<Calculator> calculatorProvider;

  public final Provider<CurrentConnectionProvider> currentConnectionProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public EditOrdersViewModel_Factory(Provider<EditOrdersViewModel.Args> argsProvider,
      Provider<Calculator> calculatorProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.argsProvider = argsProvider;
    this.calculatorProvider = calculatorProvider;
    this.currentConnectionProvider = currentConnectionProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public EditOrdersViewModel get() {
    // No result is cached, so every call yields a separate view model; if any provider throws, no
    // view model is built and the exception leaves get().
    return newInstance(argsProvider.get(), calculatorProvider.get(), currentConnectionProvider.get(), hideBalanceContextProvider.get());
  }

  public static EditOrdersViewModel_Factory create(Provider<EditOrdersViewModel.Args> argsProvider,
      Provider<Calculator> calculatorProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new EditOrdersViewModel_Factory(argsProvider, calculatorProvider, currentConnectionProvider, hideBalanceContextProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a view model without going through
   * providers.
   */
  public static EditOrdersViewModel newInstance(EditOrdersViewModel.Args args,
      Calculator calculator, CurrentConnectionProvider currentConnectionProvider,
      HideBalanceContext hideBalanceContext) {
    return new EditOrdersViewModel(args, calculator, currentConnectionProvider, hideBalanceContext);
  }
}
