/*
 * Builds CloseOrdersSucceedCollectorImpl objects for Dagger from a Provider of
 * CoroutineDispatchers. create wraps the Provider in a factory that is kept. Each get then pulls a
 * dispatchers value and passes it to newInstance, which runs the constructor, so two get calls
 * give two distinct collector objects.
 */
package com.miralio.features.rateapp.impl.presentation.tradingevents.collector;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CloseOrdersSucceedCollectorImpl_Factory implements Factory<CloseOrdersSucceedCollectorImpl> {
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CloseOrdersSucceedCollectorImpl_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CloseOrdersSucceedCollectorImpl get() {
    // The provider is asked again on every call and nothing is cached, so its own scoping decides
    // which dispatchers object each collector receives.
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static CloseOrdersSucceedCollectorImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CloseOrdersSucceedCollectorImpl_Factory(coroutineDispatchersProvider);
  }

  public static CloseOrdersSucceedCollectorImpl newInstance(
      CoroutineDispatchers coroutineDispatchers) {
    return new CloseOrdersSucceedCollectorImpl(coroutineDispatchers);
  }
}
