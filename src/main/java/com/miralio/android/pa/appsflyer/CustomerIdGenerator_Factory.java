/*
 * Dagger factory that builds a CustomerIdGenerator from a CustomerIdGenerator.UuidProvider and a
 * CustomerIdGenerator.ValueSelector, both nested types of the generator. get() resolves the uuid
 * provider first, then the value selector, and passes both to newInstance.
 */
package com.miralio.android.pa.appsflyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerIdGenerator_Factory implements Factory<CustomerIdGenerator> {
  /**
   * Typed as the nested UuidProvider rather than RandomUuidProvider, which has its own factory in
   * this package. The graph's binding for this type decides which implementation arrives here.
   */
  public final Provider<CustomerIdGenerator.UuidProvider> uuidProvider;

  public final Provider<CustomerIdGenerator.ValueSelector> valueSelectorProvider;

  public CustomerIdGenerator_Factory(Provider<CustomerIdGenerator.UuidProvider> uuidProvider,
      Provider<CustomerIdGenerator.ValueSelector> valueSelectorProvider) {
    this.uuidProvider = uuidProvider;
    this.valueSelectorProvider = valueSelectorProvider;
  }

  @Override
  public CustomerIdGenerator get() {
    return newInstance(uuidProvider.get(), valueSelectorProvider.get());
  }

  public static CustomerIdGenerator_Factory create(
      Provider<CustomerIdGenerator.UuidProvider> uuidProvider,
      Provider<CustomerIdGenerator.ValueSelector> valueSelectorProvider) {
    return new CustomerIdGenerator_Factory(uuidProvider, valueSelectorProvider);
  }

  public static CustomerIdGenerator newInstance(CustomerIdGenerator.UuidProvider uuidProvider,
      CustomerIdGenerator.ValueSelector valueSelector) {
    return new CustomerIdGenerator(uuidProvider, valueSelector);
  }
}
