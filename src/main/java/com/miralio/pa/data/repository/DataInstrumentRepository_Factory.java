/*
 * Builds a DataInstrumentRepository from an InstrumentApi and a SentimentApi. The two providers
 * are stored at construction and read only inside get(). get() resolves the instrument API before
 * the sentiment API and passes both to newInstance. The same SentimentApi type also feeds
 * DataSentimentRepository_Factory in this package.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.InstrumentApi;
import com.miralio.pa.data.datasource.network.api.SentimentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataInstrumentRepository_Factory implements Factory<DataInstrumentRepository> {
  public final Provider<InstrumentApi> instrumentApiProvider;

  public final Provider<SentimentApi> sentimentApiProvider;

  public DataInstrumentRepository_Factory(Provider<InstrumentApi> instrumentApiProvider,
      Provider<SentimentApi> sentimentApiProvider) {
    this.instrumentApiProvider = instrumentApiProvider;
    this.sentimentApiProvider = sentimentApiProvider;
  }

  @Override
  public DataInstrumentRepository get() {
    return newInstance(instrumentApiProvider.get(), sentimentApiProvider.get());
  }

  public static DataInstrumentRepository_Factory create(
      Provider<InstrumentApi> instrumentApiProvider,
      Provider<SentimentApi> sentimentApiProvider) {
    return new DataInstrumentRepository_Factory(instrumentApiProvider, sentimentApiProvider);
  }

  /**
   * Takes the instrument API and then the sentiment API, matching the constructor call below;
   * callers that already hold both objects can use this without any providers.
   */
  public static DataInstrumentRepository newInstance(InstrumentApi instrumentApi,
      SentimentApi sentimentApi) {
    return new DataInstrumentRepository(instrumentApi, sentimentApi);
  }
}
