/*
 * Builds DbCachedCandleDataSource objects for Dagger by pairing an AccountModel with a CandleDao.
 * create wraps the two providers in a factory. Each get() pulls a fresh value from both providers,
 * account first, and hands them to newInstance, which calls the constructor directly. Code that
 * already holds both objects can call newInstance itself and skip the providers.
 */
package com.miralio.terminal.connection.provider.candle.datasource.cache;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.storage.dao.CandleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DbCachedCandleDataSource_Factory implements Factory<DbCachedCandleDataSource> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<CandleDao> candleDaoProvider;

  public DbCachedCandleDataSource_Factory(Provider<AccountModel> accountModelProvider,
      Provider<CandleDao> candleDaoProvider) {
    this.accountModelProvider = accountModelProvider;
    this.candleDaoProvider = candleDaoProvider;
  }

  // Nothing is cached, so every call builds a new data source. If either provider throws, nothing
  // is built.
  @Override
  public DbCachedCandleDataSource get() {
    return newInstance(accountModelProvider.get(), candleDaoProvider.get());
  }

  public static DbCachedCandleDataSource_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<CandleDao> candleDaoProvider) {
    return new DbCachedCandleDataSource_Factory(accountModelProvider, candleDaoProvider);
  }

  public static DbCachedCandleDataSource newInstance(AccountModel accountModel,
      CandleDao candleDao) {
    return new DbCachedCandleDataSource(accountModel, candleDao);
  }
}
