/*
 * Produces DateParserImpl objects: create keeps the given SimpleDateFormatFactory provider, and
 * get fetches a factory from it on every call before handing it to newInstance, which calls the
 * DateParserImpl constructor.
 */
package com.miralio.commons.dateparser.impl;

import com.miralio.commons.date.impl.factory.SimpleDateFormatFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateParserImpl_Factory implements Factory<DateParserImpl> {
  /**
   * Read only inside get, so a null provider fails there with a NullPointerException rather than
   * at construction.
   */
  public final Provider<SimpleDateFormatFactory> simpleDateFormatFactoryProvider;

  public DateParserImpl_Factory(
      Provider<SimpleDateFormatFactory> simpleDateFormatFactoryProvider) {
    this.simpleDateFormatFactoryProvider = simpleDateFormatFactoryProvider;
  }

  @Override
  public DateParserImpl get() {
    // A new DateParserImpl is built each time.
    return newInstance(simpleDateFormatFactoryProvider.get());
  }

  public static DateParserImpl_Factory create(
      Provider<SimpleDateFormatFactory> simpleDateFormatFactoryProvider) {
    return new DateParserImpl_Factory(simpleDateFormatFactoryProvider);
  }

  public static DateParserImpl newInstance(SimpleDateFormatFactory simpleDateFormatFactory) {
    return new DateParserImpl(simpleDateFormatFactory);
  }
}
