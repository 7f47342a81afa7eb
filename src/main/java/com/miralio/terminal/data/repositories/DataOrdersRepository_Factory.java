/*
 * Wires DataOrdersRepository to its two sources, an OrderHistoryDao and an OrdersApi, both fetched
 * from Providers. get() resolves the DAO first and the API second, then newInstance() builds a new
 * repository; no scope name is recorded, and nothing here caches the result.
 */
package com.miralio.terminal.data.repositories;

import com.miralio.storage.dao.OrderHistoryDao;
import com.miralio.terminal.data.api.OrdersApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataOrdersRepository_Factory implements Factory<DataOrdersRepository> {
  public final Provider<OrderHistoryDao> orderHistoryDaoProvider;

  public final Provider<OrdersApi> ordersApiProvider;

  // The Providers are stored, not resolved, so building the factory does not yet create the DAO or
  // the API; each is obtained only when get() runs.
  public DataOrdersRepository_Factory(Provider<OrderHistoryDao> orderHistoryDaoProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.orderHistoryDaoProvider = orderHistoryDaoProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public DataOrdersRepository get() {
    return newInstance(orderHistoryDaoProvider.get(), ordersApiProvider.get());
  }

  public static DataOrdersRepository_Factory create(
      Provider<OrderHistoryDao> orderHistoryDaoProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new DataOrdersRepository_Factory(orderHistoryDaoProvider, ordersApiProvider);
  }

  public static DataOrdersRepository newInstance(OrderHistoryDao orderHistoryDao,
      OrdersApi ordersApi) {
    return new DataOrdersRepository(orderHistoryDao, ordersApi);
  }
}
