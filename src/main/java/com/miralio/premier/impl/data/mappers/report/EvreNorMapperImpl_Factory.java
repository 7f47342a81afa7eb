/*
 * Creates EvreNorMapperImpl objects from a DateParser and a String base URL, each pulled from its
 * provider on every get(). The BaseUrl qualifier recorded on the class is what ties
 * baseUrlProvider to that specific String binding rather than any other String.
 */
package com.miralio.premier.impl.data.mappers.report;

import com.miralio.commons.date.api.DateParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.BaseUrl")
@DaggerGenerated
public final class EvreNorMapperImpl_Factory implements Factory<EvreNorMapperImpl> {
  public final Provider<DateParser> dateParserProvider;

  /**
   * The URL is passed through unchanged; nothing here checks that it is non-null or well formed.
   */
  public final Provider<String> baseUrlProvider;

  public EvreNorMapperImpl_Factory(Provider<DateParser> dateParserProvider,
      Provider<String> baseUrlProvider) {
    this.dateParserProvider = dateParserProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public EvreNorMapperImpl get() {
    return newInstance(dateParserProvider.get(), baseUrlProvider.get());
  }

  public static EvreNorMapperImpl_Factory create(Provider<DateParser> dateParserProvider,
      Provider<String> baseUrlProvider) {
    return new EvreNorMapperImpl_Factory(dateParserProvider, baseUrlProvider);
  }

  public static EvreNorMapperImpl newInstance(DateParser dateParser, String baseUrl) {
    return new EvreNorMapperImpl(dateParser, baseUrl);
  }
}
