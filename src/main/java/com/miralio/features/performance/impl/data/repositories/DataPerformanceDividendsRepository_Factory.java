/*
 * Supplies DataPerformanceDividendsRepository objects built from three dependencies: a
 * PerformanceDividendsApi, an InstrumentDao and a DividendsMapper. The factory keeps one Provider
 * for each of them. get() resolves all three and passes them to newInstance, whose argument order
 * matches the repository constructor.
 */
package com.miralio.features.performance.impl.data.repositories;

import com.miralio.features.performance.impl.data.api.PerformanceDividendsApi;
import com.miralio.features.performance.impl.data.mappers.DividendsMapper;
import com.miralio.storage.dao.InstrumentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPerformanceDividendsRepository_Factory implements Factory<DataPerformanceDividendsRepository> {
  public final Provider<PerformanceDividendsApi> apiProvider;

  public final Provider<InstrumentDao> daoProvider;

  public final Provider<DividendsMapper> mapperProvider;

  public DataPerformanceDividendsRepository_Factory(Provider<PerformanceDividendsApi> apiProvider,
      Provider<InstrumentDao> daoProvider, Provider<DividendsMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataPerformanceDividendsRepository get() {
    // On every call the providers are resolved in the order api, dao, mapper, and the results go
    // straight to newInstance in that same order.
    return newInstance(apiProvider.get(), daoProvider.get(), mapperProvider.get());
  }

  /**
   * The three provider types differ, so the compiler catches swapped arguments. Each provider is
   * stored unchanged and is only resolved by later get() calls.
   */
  public static DataPerformanceDividendsRepository_Factory create(
      Provider<PerformanceDividendsApi> apiProvider, Provider<InstrumentDao> daoProvider,
      Provider<DividendsMapper> mapperProvider) {
    return new DataPerformanceDividendsRepository_Factory(apiProvider, daoProvider, mapperProvider);
  }

  public static DataPerformanceDividendsRepository newInstance(PerformanceDividendsApi api,
      InstrumentDao dao, DividendsMapper mapper) {
    return new DataPerformanceDividendsRepository(api, dao, mapper);
  }
}
