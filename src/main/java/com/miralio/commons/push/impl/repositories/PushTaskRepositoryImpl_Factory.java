/*
 * Builds PushTaskRepositoryImpl objects for Dagger from a CoroutineDispatchers value. create()
 * only stores the provider, and nothing is fetched until get() runs. At that point the provider's
 * value goes straight into the constructor through newInstance().
 */
package com.miralio.commons.push.impl.repositories;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushTaskRepositoryImpl_Factory implements Factory<PushTaskRepositoryImpl> {
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PushTaskRepositoryImpl_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PushTaskRepositoryImpl get() {
    // The provider is read on each call and its value is not cached here. Whether two repositories
    // share one dispatchers object depends on how that provider is scoped.
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static PushTaskRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PushTaskRepositoryImpl_Factory(coroutineDispatchersProvider);
  }

  public static PushTaskRepositoryImpl newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new PushTaskRepositoryImpl(coroutineDispatchers);
  }
}
