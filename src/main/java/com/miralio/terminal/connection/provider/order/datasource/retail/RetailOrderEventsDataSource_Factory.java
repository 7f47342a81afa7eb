/*
 * Supplies RetailOrderEventsDataSource objects to Dagger from a single BaseProvider. create stores
 * the provider, and each get() reads it and passes the value to newInstance, which calls the
 * constructor, so every call returns a new data source.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail;

import com.miralio.terminal.connection.provider.base.BaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "com.miralio.terminal.connection.di.annotation.RetailEvents"
})
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetailOrderEventsDataSource_Factory implements Factory<RetailOrderEventsDataSource> {
  public final Provider<BaseProvider> baseProviderProvider;

  public RetailOrderEventsDataSource_Factory(Provider<BaseProvider> baseProviderProvider) {
    this.baseProviderProvider = baseProviderProvider;
  }

  // If the provider throws, the exception propagates and no data source is created.
  @Override
  public RetailOrderEventsDataSource get() {
    return newInstance(baseProviderProvider.get());
  }

  public static RetailOrderEventsDataSource_Factory create(
      Provider<BaseProvider> baseProviderProvider) {
    return new RetailOrderEventsDataSource_Factory(baseProviderProvider);
  }

  // Static builder for callers that already hold a BaseProvider; it does not use the provider
  // field.
  public static RetailOrderEventsDataSource newInstance(BaseProvider baseProvider) {
    return new RetailOrderEventsDataSource(baseProvider);
  }
}
