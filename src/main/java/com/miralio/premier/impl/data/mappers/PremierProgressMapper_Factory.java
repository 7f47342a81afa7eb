/*
 * Builds PremierProgressMapper objects from two dependencies, a PremierCallbackStatus and a
 * DateParser, each obtained from a stored provider whenever get() runs. create() wraps providers
 * in a new factory, and newInstance skips providers for callers already holding both objects.
 */
package com.miralio.premier.impl.data.mappers;

import com.miralio.commons.date.api.DateParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierProgressMapper_Factory implements Factory<PremierProgressMapper> {
  public final Provider<PremierCallbackStatus> statusProvider;

  public final Provider<DateParser> dateParserProvider;

  public PremierProgressMapper_Factory(Provider<PremierCallbackStatus> statusProvider,
      Provider<DateParser> dateParserProvider) {
    this.statusProvider = statusProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public PremierProgressMapper get() {
    // Providers are asked again on every call, so separate mappers share a status or parser only
    // when that provider returns the same object; no null check is made.
    return newInstance(statusProvider.get(), dateParserProvider.get());
  }

  public static PremierProgressMapper_Factory create(Provider<PremierCallbackStatus> statusProvider,
      Provider<DateParser> dateParserProvider) {
    return new PremierProgressMapper_Factory(statusProvider, dateParserProvider);
  }

  public static PremierProgressMapper newInstance(PremierCallbackStatus status,
      DateParser dateParser) {
    return new PremierProgressMapper(status, dateParser);
  }
}
