/*
 * Creates DataSentimentRepository objects, each given a SentimentApi that is resolved from the
 * stored provider when get() runs.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.SentimentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSentimentRepository_Factory implements Factory<DataSentimentRepository> {
  /**
   * The same SentimentApi type is also injected by DataInstrumentRepository_Factory; whether both
   * receive one shared object depends on how the provider is bound.
   */
  public final Provider<SentimentApi> sentimentApiProvider;

  public DataSentimentRepository_Factory(Provider<SentimentApi> sentimentApiProvider) {
    this.sentimentApiProvider = sentimentApiProvider;
  }

  @Override
  public DataSentimentRepository get() {
    return newInstance(sentimentApiProvider.get());
  }

  public static DataSentimentRepository_Factory create(
      Provider<SentimentApi> sentimentApiProvider) {
    return new DataSentimentRepository_Factory(sentimentApiProvider);
  }

  /**
   * Direct construction from a ready API, bypassing the providers.
   */
  public static DataSentimentRepository newInstance(SentimentApi sentimentApi) {
    return new DataSentimentRepository(sentimentApi);
  }
}
