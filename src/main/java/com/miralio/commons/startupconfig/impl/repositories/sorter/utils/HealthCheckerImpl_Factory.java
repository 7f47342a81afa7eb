/*
 * Assembles HealthCheckerImpl objects for Dagger from a CoroutineDispatchers provider and a
 * provider of HealthCheckerImpl.Client. get() resolves both and delegates to newInstance, which
 * calls the two-argument constructor, so each call yields a new checker.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter.utils;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;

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
public final class HealthCheckerImpl_Factory implements Factory<HealthCheckerImpl> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Typed to the Client type nested in HealthCheckerImpl; whatever Client the binding supplies is
  // passed through unchanged.
  public final Provider<HealthCheckerImpl.Client> clientProvider;

  public HealthCheckerImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HealthCheckerImpl.Client> clientProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clientProvider = clientProvider;
  }

  // Dispatchers are resolved before the client; if either provider throws, no checker is built.
  @Override
  public HealthCheckerImpl get() {
    return newInstance(dispatchersProvider.get(), clientProvider.get());
  }

  public static HealthCheckerImpl_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HealthCheckerImpl.Client> clientProvider) {
    return new HealthCheckerImpl_Factory(dispatchersProvider, clientProvider);
  }

  public static HealthCheckerImpl newInstance(CoroutineDispatchers dispatchers,
      HealthCheckerImpl.Client client) {
    return new HealthCheckerImpl(dispatchers, client);
  }
}
