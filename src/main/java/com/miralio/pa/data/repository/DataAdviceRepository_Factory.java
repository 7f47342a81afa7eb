/*
 * Produces a new DataAdviceRepository on each get() by resolving one AdviceApi from its provider
 * and passing it to the constructor through newInstance.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.AdviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataAdviceRepository_Factory implements Factory<DataAdviceRepository> {
  public final Provider<AdviceApi> adviceApiProvider;

  public DataAdviceRepository_Factory(Provider<AdviceApi> adviceApiProvider) {
    this.adviceApiProvider = adviceApiProvider;
  }

  @Override
  public DataAdviceRepository get() {
    return newInstance(adviceApiProvider.get());
  }

  /**
   * Static counterpart of the constructor: the provider is stored as is, and nothing is resolved
   * until get() runs.
   */
  public static DataAdviceRepository_Factory create(Provider<AdviceApi> adviceApiProvider) {
    return new DataAdviceRepository_Factory(adviceApiProvider);
  }

  public static DataAdviceRepository newInstance(AdviceApi adviceApi) {
    return new DataAdviceRepository(adviceApi);
  }
}
