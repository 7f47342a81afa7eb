/*
 * Builds DataPerformanceDividendsRepository objects from three dependencies: a
 * PerformanceDividendsApi, an InstrumentDao and a DividendsMapper. The factory holds one provider
 * per dependency. get() resolves all three in constructor order and passes them to newInstance(),
 * the only place here that calls the repository constructor. No repository is cached, so every
 * get() yields a new one.
 */
package com.miralio.performance.data.repositories;

import com.miralio.performance.data.api.PerformanceDividendsApi;
import com.miralio.performance.data.mappers.DividendsMapper;
import com.miralio.storage.dao.InstrumentDao;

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
public final class DataPerformanceDividendsRepository_Factory implements Factory<DataPerformanceDividendsRepository> {
  public final Provider<PerformanceDividendsApi> performanceDividendsApiProvider;

  public final Provider<InstrumentDao> instrumentDaoProvider;

  // If this provider is a DividendsMapper_Factory, each read builds a fresh mapper, so
  // repositories built this way do not share one.
  public final Provider<DividendsMapper> dividendsMapperProvider;

  public DataPerformanceDividendsRepository_Factory(
      Provider<PerformanceDividendsApi> performanceDividendsApiProvider,
      Provider<InstrumentDao> instrumentDaoProvider,
      Provider<DividendsMapper> dividendsMapperProvider) {
    this.performanceDividendsApiProvider = performanceDividendsApiProvider;
    this.instrumentDaoProvider = instrumentDaoProvider;
    this.dividendsMapperProvider = dividendsMapperProvider;
  }

  @Override
  public DataPerformanceDividendsRepository get() {
    // The providers are read in the order API, DAO, mapper; an exception from an earlier provider
    // stops the later ones from being read.
    return newInstance(performanceDividendsApiProvider.get(), instrumentDaoProvider.get(), dividendsMapperProvider.get());
  }

  public static DataPerformanceDividendsRepository_Factory create(
      Provider<PerformanceDividendsApi> performanceDividendsApiProvider,
      Provider<InstrumentDao> instrumentDaoProvider,
      Provider<DividendsMapper> dividendsMapperProvider) {
    return new DataPerformanceDividendsRepository_Factory(performanceDividendsApiProvider, instrumentDaoProvider, dividendsMapperProvider);
  }

  // Parameter order matches the repository constructor; swapping the API and DAO arguments would
  // not compile because their types differ.
  public static DataPerformanceDividendsRepository newInstance(
      PerformanceDividendsApi performanceDividendsApi, InstrumentDao instrumentDao,
      DividendsMapper dividendsMapper) {
    return new DataPerformanceDividendsRepository(performanceDividendsApi, instrumentDao, dividendsMapper);
  }
}
