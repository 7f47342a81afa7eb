/*
 * Builds ClosePositionImpl for Dagger from five dependencies: order, instrument and leverage
 * sources, the account model and the connection-state context. Unlike the close-all wiring, the
 * order source comes first here, and get() resolves the Providers in exactly that order before
 * passing them to newInstance.
 */
package com.miralio.terminal.connection.usecases.order;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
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
public final class ClosePositionImpl_Factory implements Factory<ClosePositionImpl> {
  // One Provider per dependency is kept so that each get() fetches objects from the graph at that
  // moment instead of reusing ones captured at construction.
  public final Provider<OrderProvider> orderProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<LeverageProvider> leverageProvider;

  public ClosePositionImpl_Factory(Provider<OrderProvider> orderProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<LeverageProvider> leverageProvider) {
    this.orderProvider = orderProvider;
    this.accountModelProvider = accountModelProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.leverageProvider = leverageProvider;
  }

  @Override
  public ClosePositionImpl get() {
    // Resolves all five providers per call; if any provider throws, no ClosePositionImpl is
    // created.
    return newInstance(orderProvider.get(), accountModelProvider.get(), connectionStateContextProvider.get(), instrumentProvider.get(), leverageProvider.get());
  }

  // Always builds a new factory object, unlike the no-argument candle factory, whose create()
  // hands back a single shared instance.
  public static ClosePositionImpl_Factory create(Provider<OrderProvider> orderProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<LeverageProvider> leverageProvider) {
    return new ClosePositionImpl_Factory(orderProvider, accountModelProvider, connectionStateContextProvider, instrumentProvider, leverageProvider);
  }

  // Allows direct construction with already-resolved objects, in the constructor's order of order
  // source, account, context, instrument, leverage.
  public static ClosePositionImpl newInstance(OrderProvider orderProvider,
      AccountModel accountModel, ConnectionStateContext connectionStateContext,
      InstrumentProvider instrumentProvider, LeverageProvider leverageProvider) {
    return new ClosePositionImpl(orderProvider, accountModel, connectionStateContext, instrumentProvider, leverageProvider);
  }
}
