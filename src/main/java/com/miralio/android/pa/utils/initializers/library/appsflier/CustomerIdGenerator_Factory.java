/*
 * Builds CustomerIdGenerator from its two nested collaborators, a UuidProvider and a
 * ValueSelector. This factory only receives providers typed as UuidProvider and ValueSelector.
 * Which implementations arrive, such as the RandomUuidProvider and RandomValueSelector built by
 * the sibling factories, is decided by whoever passes the providers to create().
 */
package com.miralio.android.pa.utils.initializers.library.appsflier;

import com.miralio.android.pa.utils.initializers.library.appsflier.CustomerIdGenerator.UuidProvider;
import com.miralio.android.pa.utils.initializers.library.appsflier.CustomerIdGenerator.ValueSelector;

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
   * Holds a Provider of UuidProvider, not a UuidProvider itself; get() unwraps it once per call.
   */
  public final Provider<UuidProvider> uuidProviderProvider;

  public final Provider<ValueSelector> selectorProvider;

  public CustomerIdGenerator_Factory(Provider<UuidProvider> uuidProviderProvider,
      Provider<ValueSelector> selectorProvider) {
    this.uuidProviderProvider = uuidProviderProvider;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public CustomerIdGenerator get() {
    // The UUID provider is resolved before the selector, and a new generator is returned on every
    // call.
    return newInstance(uuidProviderProvider.get(), selectorProvider.get());
  }

  public static CustomerIdGenerator_Factory create(
      Provider<UuidProvider> uuidProviderProvider, Provider<ValueSelector> selectorProvider) {
    return new CustomerIdGenerator_Factory(uuidProviderProvider, selectorProvider);
  }

  public static CustomerIdGenerator newInstance(UuidProvider uuidProvider,
      ValueSelector selector) {
    return new CustomerIdGenerator(uuidProvider, selector);
  }
}
