/*
 * Builds RiskCalculatorViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get is called. The thirteen providers are stored once by
 * the constructor and then read in get, which pulls a value from each and passes them to
 * newInstance. newInstance alone calls the view model constructor, so get and any direct caller
 * with concrete values share one construction path. Nothing is cached: every get call requests
 * every provider again and returns a new view model.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext;
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext;
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.RiskCalculatorScreenStateFactory;
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment;
import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RiskCalculatorViewModel_Factory implements Factory<RiskCalculatorViewModel> {
  /**
   * Supplies the Params passed as the first view model argument; like every provider field here it
   * is assigned once in the constructor and read only inside get.
   */
  public final Provider<RiskCalculatorFragment.Params> paramsProvider;

  public final Provider<RiskCalculatorScreenStateFactory> screenStateFactoryProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<VolumeContext> volumeContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<NewOrderConfigContext> newOrderConfigContextProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public RiskCalculatorViewModel_Factory(Provider<RiskCalculatorFragment.Params> paramsProvider,
      Provider<RiskCalculatorScreenStateFactory> screenStateFactoryProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<NewOrderConfigContext> newOrderConfigContextProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<AccountModel> accountModelProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Only stores the providers; no dependency is resolved here, so building this factory does not
    // touch any binding until get runs.
    this.paramsProvider = paramsProvider;
    this.screenStateFactoryProvider = screenStateFactoryProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.volumeContextProvider = volumeContextProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.newOrderConfigContextProvider = newOrderConfigContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountModelProvider = accountModelProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RiskCalculatorViewModel get() {
    // Calls get on all thirteen providers left to right in the constructor's parameter order, then
    // builds through newInstance; two calls ask every provider twice and return two distinct view
    // models.
    return newInstance(paramsProvider.get(), screenStateFactoryProvider.get(), instrumentContextProvider.get(), stopLossContextProvider.get(), takeProfitContextProvider.get(), pendingContextProvider.get(), volumeContextProvider.get(), orderTypeContextProvider.get(), newOrderConfigContextProvider.get(), analyticsProvider.get(), accountModelProvider.get(), terminalConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same thirteen providers in the same order;
   * since every parameter type differs, passing two of them in swapped positions fails to compile.
   */
  public static RiskCalculatorViewModel_Factory create(
      Provider<RiskCalculatorFragment.Params> paramsProvider,
      Provider<RiskCalculatorScreenStateFactory> screenStateFactoryProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<NewOrderConfigContext> newOrderConfigContextProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<AccountModel> accountModelProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RiskCalculatorViewModel_Factory(paramsProvider, screenStateFactoryProvider, instrumentContextProvider, stopLossContextProvider, takeProfitContextProvider, pendingContextProvider, volumeContextProvider, orderTypeContextProvider, newOrderConfigContextProvider, analyticsProvider, accountModelProvider, terminalConfigProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from already resolved values without going through any provider, so a
   * caller holding concrete objects can use it directly; its parameter order has to match both the
   * view model constructor and the argument list in get.
   */
  public static RiskCalculatorViewModel newInstance(RiskCalculatorFragment.Params params,
      RiskCalculatorScreenStateFactory screenStateFactory, InstrumentContext instrumentContext,
      StopLossContext stopLossContext, TakeProfitContext takeProfitContext,
      PendingContext pendingContext, VolumeContext volumeContext, OrderTypeContext orderTypeContext,
      NewOrderConfigContext newOrderConfigContext, AppAnalytics analytics,
      AccountModel accountModel, TerminalConfig terminalConfig,
      CoroutineDispatchers dispatchers) {
    // A new dependency on RiskCalculatorViewModel needs a matching field, constructor and create
    // parameter, newInstance parameter and get argument here, all in the same position.
    return new RiskCalculatorViewModel(params, screenStateFactory, instrumentContext, stopLossContext, takeProfitContext, pendingContext, volumeContext, orderTypeContext, newOrderConfigContext, analytics, accountModel, terminalConfig, dispatchers);
  }
}
