/*
 * Builds RemoveOrderImpl for Dagger from an order source, the account model and an instrument
 * source, resolving the three stored Providers in that order on each get(). Its dependencies
 * include no connection-state context and no leverage source, unlike the modify and open
 * factories.
 */
package com.miralio.terminal.connection.usecases.order;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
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
public final class RemoveOrderImpl_Factory implements Factory<RemoveOrderImpl> {
  public final Provider<OrderProvider> orderProvider;

  // The account model is fetched through its Provider at get() time, so the account seen depends
  // on the binding's scope.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public RemoveOrderImpl_Factory(Provider<OrderProvider> orderProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentProvider> instrumentProvider) {
    this.orderProvider = orderProvider;
    this.accountModelProvider = accountModelProvider;
    this.instrumentProvider = instrumentProvider;
  }

  @Override
  public RemoveOrderImpl get() {
    // Resolves order source, account and instrument in turn and returns a newly constructed use
    // case.
    return newInstance(orderProvider.get(), accountModelProvider.get(), instrumentProvider.get());
  }

  public static RemoveOrderImpl_Factory create(Provider<OrderProvider> orderProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentProvider> instrumentProvider) {
    return new RemoveOrderImpl_Factory(orderProvider, accountModelProvider, instrumentProvider);
  }

  // Direct construction path matching the constructor's parameter order.
  public static RemoveOrderImpl newInstance(OrderProvider orderProvider,
      AccountModel accountModel, InstrumentProvider instrumentProvider) {
    return new RemoveOrderImpl(orderProvider, accountModel, instrumentProvider);
  }
}
