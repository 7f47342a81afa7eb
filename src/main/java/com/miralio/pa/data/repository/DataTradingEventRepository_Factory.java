/*
 * Supplies DataTradingEventRepository instances whose only dependency is a TradingEventsDao. get()
 * reads the DAO provider and passes the result to newInstance(), so each call builds a new
 * repository around whatever DAO that provider returns.
 */
package com.miralio.pa.data.repository;

import com.miralio.storage.dao.TradingEventsDao;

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
public final class DataTradingEventRepository_Factory implements Factory<DataTradingEventRepository> {
  public final Provider<TradingEventsDao> tradingEventsDaoProvider;

  public DataTradingEventRepository_Factory(
      Provider<TradingEventsDao> tradingEventsDaoProvider) {
    this.tradingEventsDaoProvider = tradingEventsDaoProvider;
  }

  @Override
  public DataTradingEventRepository get() {
    return newInstance(tradingEventsDaoProvider.get());
  }

  // Only wraps the provider; the DAO is not requested until get() is called.
  public static DataTradingEventRepository_Factory create(
      Provider<TradingEventsDao> tradingEventsDaoProvider) {
    return new DataTradingEventRepository_Factory(tradingEventsDaoProvider);
  }

  // Direct constructor call for callers that already hold a DAO.
  public static DataTradingEventRepository newInstance(TradingEventsDao tradingEventsDao) {
    return new DataTradingEventRepository(tradingEventsDao);
  }
}
