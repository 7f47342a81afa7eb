/*
 * Constructs CloseAllPositionsImpl for Dagger from six dependencies: the account model, order and
 * instrument sources, a leverage source, the connection-state context and a market exception
 * factory. The constructor and create() store one Provider per dependency; get() resolves them in
 * constructor order and hands the results to newInstance.
 */
package com.miralio.terminal.connection.usecases.order;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseAllPositionsImpl_Factory implements Factory<CloseAllPositionsImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<OrderProvider> orderProvider;

  // Whether this context is the same object that other use cases receive depends on its binding's
  // scope; this factory only forwards what the provider returns.
  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<LeverageProvider> leverageProvider;

  // Resolved like the rest on every get(); a failure inside any provider propagates out of get()
  // before the use case is constructed.
  public final Provider<MarketExceptionFabric> marketExceptionFabricProvider;

  public CloseAllPositionsImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<LeverageProvider> leverageProvider,
      Provider<MarketExceptionFabric> marketExceptionFabricProvider) {
    this.accountModelProvider = accountModelProvider;
    this.orderProvider = orderProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.leverageProvider = leverageProvider;
    this.marketExceptionFabricProvider = marketExceptionFabricProvider;
  }

  @Override
  public CloseAllPositionsImpl get() {
    // Providers are resolved left to right, so the account model is obtained first and the
    // exception factory last; the result is always a new CloseAllPositionsImpl.
    return newInstance(accountModelProvider.get(), orderProvider.get(), connectionStateContextProvider.get(), instrumentProvider.get(), leverageProvider.get(), marketExceptionFabricProvider.get());
  }

  public static CloseAllPositionsImpl_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<LeverageProvider> leverageProvider,
      Provider<MarketExceptionFabric> marketExceptionFabricProvider) {
    return new CloseAllPositionsImpl_Factory(accountModelProvider, orderProvider, connectionStateContextProvider, instrumentProvider, leverageProvider, marketExceptionFabricProvider);
  }

  public static CloseAllPositionsImpl newInstance(AccountModel accountModel,
      OrderProvider orderProvider, ConnectionStateContext connectionStateContext,
      InstrumentProvider instrumentProvider, LeverageProvider leverageProvider,
      MarketExceptionFabric marketExceptionFabric) {
    // Parameter order here must match the use case's constructor; create() and get() rely on the
    // same order.
    return new CloseAllPositionsImpl(accountModel, orderProvider, connectionStateContext, instrumentProvider, leverageProvider, marketExceptionFabric);
  }
}
