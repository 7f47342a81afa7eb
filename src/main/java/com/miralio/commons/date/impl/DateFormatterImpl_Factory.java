/*
 * Builds DateFormatterImpl objects for Dagger, each wrapping a SimpleDateFormatFactory drawn from
 * the provider at the moment get() runs. create() and the public constructor are two ways to wire
 * in that provider, and newInstance() lets callers skip the provider and pass a factory directly.
 */
package com.miralio.commons.date.impl;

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
  public final Provider<SimpleDateFormatFactory> factoryProvider;

  public DateFormatterImpl_Factory(Provider<SimpleDateFormatFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DateFormatterImpl get() {
    return newInstance(factoryProvider.get());
  }

  public static DateFormatterImpl_Factory create(
      Provider<SimpleDateFormatFactory> factoryProvider) {
    return new DateFormatterImpl_Factory(factoryProvider);
  }

  public static DateFormatterImpl newInstance(SimpleDateFormatFactory factory) {
    return new DateFormatterImpl(factory);
  }
}
