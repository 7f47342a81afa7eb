/*
 * Builds ClosedOrderRepositoryImpl from a local order-history DAO, the closed-orders network API
 * and a terminal connection. The constructor and create() only store the three providers. get()
 * resolves them in the order DAO, API, connection and hands them to newInstance. No instance is
 * cached, so each get() yields a separate repository over whatever objects the providers return.
 */
package com.miralio.features.terminal.impl.data.repositories;

import com.miralio.features.terminal.impl.data.network.api.ClosedOrdersApi;
import com.miralio.storage.dao.OrderHistoryDao;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedOrderRepositoryImpl_Factory implements Factory<ClosedOrderRepositoryImpl> {
  public final Provider<OrderHistoryDao> orderHistoryDaoProvider;

  public final Provider<ClosedOrdersApi> closedOrdersApiProvider;

  /**
   * The connection is fetched at get() time. A repository built later can therefore receive a
   * different connection than an earlier one if the provider returns a new object.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public ClosedOrderRepositoryImpl_Factory(
      Provider<OrderHistoryDao> orderHistoryDaoProvider,
      Provider<ClosedOrdersApi> closedOrdersApiProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.orderHistoryDaoProvider = orderHistoryDaoProvider;
    this.closedOrdersApiProvider = closedOrdersApiProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public ClosedOrderRepositoryImpl get() {
    // If one provider throws, the providers before it in the argument list have already been
    // called and no repository is created.
    return newInstance(orderHistoryDaoProvider.get(), closedOrdersApiProvider.get(), terminalConnectionProvider.get());
  }

  public static ClosedOrderRepositoryImpl_Factory create(
      Provider<OrderHistoryDao> orderHistoryDaoProvider,
      Provider<ClosedOrdersApi> closedOrdersApiProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new ClosedOrderRepositoryImpl_Factory(orderHistoryDaoProvider, closedOrdersApiProvider, terminalConnectionProvider);
  }

  public static ClosedOrderRepositoryImpl newInstance(OrderHistoryDao orderHistoryDao,
      ClosedOrdersApi closedOrdersApi, TerminalConnection terminalConnection) {
    return new ClosedOrderRepositoryImpl(orderHistoryDao, closedOrdersApi, terminalConnection);
  }
}
