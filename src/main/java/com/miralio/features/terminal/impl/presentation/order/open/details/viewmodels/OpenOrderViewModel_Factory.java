/*
 * Builds OpenOrderViewModel instances from eight injected dependency providers. The constructor,
 * or the static create method, only stores the providers. get() then pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor with the same
 * eight arguments in the same order. The factory keeps no other state, so every get() call yields
 * a new view model.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names javax.inject.Named, so at least one binding behind these providers
 * is matched by name as well as by type. The empty scope metadata marks the factory itself as
 * unscoped.
 */
@QualifierMetadata({
        "javax.inject.Named"
})
@ScopeMetadata
@DaggerGenerated
public final class OpenOrderViewModel_Factory implements Factory<OpenOrderViewModel> {
  // Supplies the OpenOrderViewModel.Args passed as the first constructor argument. The other seven
  // fields follow the same pattern, one provider per view model parameter.
  public final Provider<OpenOrderViewModel.Args> argsProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<PartialCloseModeContext> partialCloseModeContextProvider;

  public final Provider<OppositeOrderCloseModeContext> oppositeCloseModeContextProvider;

  public final Provider<CurrentConnectionProvider> currentConnectionProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<Origin> originProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public OpenOrderViewModel_Factory(Provider<OpenOrderViewModel.Args> argsProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<OppositeOrderCloseModeContext> oppositeCloseModeContextProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider, Provider<Origin> originProvider,
      Provider<OrderEditForm> orderEditFormProvider) {
    this.argsProvider = argsProvider;
    this.orderContextProvider = orderContextProvider;
    this.partialCloseModeContextProvider = partialCloseModeContextProvider;
    this.oppositeCloseModeContextProvider = oppositeCloseModeContextProvider;
    this.currentConnectionProvider = currentConnectionProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.originProvider = originProvider;
    this.orderEditFormProvider = orderEditFormProvider;
  }

  @Override
  public OpenOrderViewModel get() {
    // Each Provider.get() is called once per view model, at this moment and in parameter order.
    // Whether two view models share, for example, the same OrderContext depends on how that
    // provider is bound, not on this factory.
    return newInstance(argsProvider.get(), orderContextProvider.get(), partialCloseModeContextProvider.get(), oppositeCloseModeContextProvider.get(), currentConnectionProvider.get(), hideBalanceContextProvider.get(), originProvider.get(), orderEditFormProvider.get());
  }

  public static OpenOrderViewModel_Factory create(Provider<OpenOrderViewModel.Args> argsProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<OppositeOrderCloseModeContext> oppositeCloseModeContextProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider, Provider<Origin> originProvider,
      Provider<OrderEditForm> orderEditFormProvider) {
    return new OpenOrderViewModel_Factory(argsProvider, orderContextProvider, partialCloseModeContextProvider, oppositeCloseModeContextProvider, currentConnectionProvider, hideBalanceContextProvider, originProvider, orderEditFormProvider);
  }

  // Lets a caller that already holds all eight values construct the view model without any
  // providers. The arguments are passed by position, so their order here must match the
  // OpenOrderViewModel constructor.
  public static OpenOrderViewModel newInstance(OpenOrderViewModel.Args args,
      OrderContext orderContext, PartialCloseModeContext partialCloseModeContext,
      OppositeOrderCloseModeContext oppositeCloseModeContext,
      CurrentConnectionProvider currentConnectionProvider, HideBalanceContext hideBalanceContext,
      Origin origin, OrderEditForm orderEditForm) {
    return new OpenOrderViewModel(args, orderContext, partialCloseModeContext, oppositeCloseModeContext, currentConnectionProvider, hideBalanceContext, origin, orderEditForm);
  }
}
