/*
 * Creates ExdMapperImpl from a Gson provider and a DateParser provider. create stores both
 * providers. get resolves each one once and passes them to newInstance, which calls the
 * ExdMapperImpl constructor.
 */
package com.miralio.features.exd.impl.data.mappers;

import com.miralio.commons.date.api.DateParser;
import com.google.gson.Gson;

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
    "KotlinInternalInJava"
})
public final class ExdMapperImpl_Factory implements Factory<ExdMapperImpl> {
  public final Provider<Gson> gsonProvider;

  public final Provider<DateParser> dateParserProvider;

  public ExdMapperImpl_Factory(Provider<Gson> gsonProvider,
      Provider<DateParser> dateParserProvider) {
    this.gsonProvider = gsonProvider;
    this.dateParserProvider = dateParserProvider;
  }

  // Every call builds a new mapper. The Gson and DateParser it receives are new or shared
  // according to their own providers.
  @Override
  public ExdMapperImpl get() {
    return newInstance(gsonProvider.get(), dateParserProvider.get());
  }

  public static ExdMapperImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<DateParser> dateParserProvider) {
    return new ExdMapperImpl_Factory(gsonProvider, dateParserProvider);
  }

  // Takes ready instances, so no provider lookup happens.
  public static ExdMapperImpl newInstance(Gson gson, DateParser dateParser) {
    return new ExdMapperImpl(gson, dateParser);
  }
}
