/*
 * Builds DateParserImpl objects for Dagger from a SimpleDateFormatFactory provider. Every get()
 * pulls a value from the provider and constructs a new parser around it, so no parser is cached
 * here. newInstance() does the same construction when the caller already holds a factory.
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
public final class DateParserImpl_Factory implements Factory<DateParserImpl> {
  public final Provider<SimpleDateFormatFactory> factoryProvider;

  public DateParserImpl_Factory(Provider<SimpleDateFormatFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DateParserImpl get() {
    return newInstance(factoryProvider.get());
  }

  public static DateParserImpl_Factory create(Provider<SimpleDateFormatFactory> factoryProvider) {
    return new DateParserImpl_Factory(factoryProvider);
  }

  public static DateParserImpl newInstance(SimpleDateFormatFactory factory) {
    return new DateParserImpl(factory);
  }
}
