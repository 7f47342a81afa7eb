/*
 * Builds CoroutineScopesImpl objects for Dagger from a CoroutineDispatchers provider given at
 * construction. Each get() asks that provider for a dispatchers value and passes it to
 * newInstance(), so whether scopes share one dispatchers object depends on the provider, not on
 * this factory.
 */
package com.miralio.commons.coroutines.impl;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineScopesImpl_Factory implements Factory<CoroutineScopesImpl> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public CoroutineScopesImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScopesImpl get() {
    // A null provider is not rejected earlier; it fails here with a NullPointerException.
    return newInstance(dispatchersProvider.get());
  }

  public static CoroutineScopesImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutineScopesImpl_Factory(dispatchersProvider);
  }

  public static CoroutineScopesImpl newInstance(CoroutineDispatchers dispatchers) {
    return new CoroutineScopesImpl(dispatchers);
  }
}
