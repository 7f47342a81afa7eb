/*
 * Assembles a DataTradeRepository from a TradeOrdersApi and an OrderHistoryDao. get() resolves the
 * API first, then the DAO, and passes both to newInstance. It is the only factory in the document
 * that takes a DAO type.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.TradeOrdersApi;
import com.miralio.storage.dao.OrderHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataTradeRepository_Factory implements Factory<DataTradeRepository> {
  public final Provider<TradeOrdersApi> tradeOrdersApiProvider;

  /**
   * Read lazily like the API provider, so the DAO is not requested until a repository is actually
   * built.
   */
  public final Provider<OrderHistoryDao> orderHistoryDaoProvider;

  public DataTradeRepository_Factory(Provider<TradeOrdersApi> tradeOrdersApiProvider,
      Provider<OrderHistoryDao> orderHistoryDaoProvider) {
    this.tradeOrdersApiProvider = tradeOrdersApiProvider;
    this.orderHistoryDaoProvider = orderHistoryDaoProvider;
  }

  @Override
  public DataTradeRepository get() {
    return newInstance(tradeOrdersApiProvider.get(), orderHistoryDaoProvider.get());
  }

  public static DataTradeRepository_Factory create(
      Provider<TradeOrdersApi> tradeOrdersApiProvider,
      Provider<OrderHistoryDao> orderHistoryDaoProvider) {
    return new DataTradeRepository_Factory(tradeOrdersApiProvider, orderHistoryDaoProvider);
  }

  /**
   * Takes the API and then the DAO, matching both get() and the constructor.
   */
  public static DataTradeRepository newInstance(TradeOrdersApi tradeOrdersApi,
      OrderHistoryDao orderHistoryDao) {
    return new DataTradeRepository(tradeOrdersApi, orderHistoryDao);
  }
}
