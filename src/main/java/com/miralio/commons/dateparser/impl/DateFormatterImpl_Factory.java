/*
 * Builds DateFormatterImpl objects: create stores a Provider of SimpleDateFormatFactory, and each
 * get asks that provider for a value and passes it to newInstance, which runs the
 * DateFormatterImpl constructor.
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
public final class DateFormatterImpl_Factory implements Factory<DateFormatterImpl> {
  /**
   * Resolved on every get rather than once here, so whether formatters share one
   * SimpleDateFormatFactory depends entirely on this provider.
   */
  public final Provider<SimpleDateFormatFactory> simpleDateFormatFactoryProvider;

  public DateFormatterImpl_Factory(
      Provider<SimpleDateFormatFactory> simpleDateFormatFactoryProvider) {
    this.simpleDateFormatFactoryProvider = simpleDateFormatFactoryProvider;
  }

  @Override
  public DateFormatterImpl get() {
    // Returns a new DateFormatterImpl on each call.
    return newInstance(simpleDateFormatFactoryProvider.get());
  }

  public static DateFormatterImpl_Factory create(
      Provider<SimpleDateFormatFactory> simpleDateFormatFactoryProvider) {
    return new DateFormatterImpl_Factory(simpleDateFormatFactoryProvider);
  }

  public static DateFormatterImpl newInstance(SimpleDateFormatFactory simpleDateFormatFactory) {
    return new DateFormatterImpl(simpleDateFormatFactory);
  }
}
