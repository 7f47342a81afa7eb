/*
 * Creates AppStoreImpl objects for Dagger from a Provider of CoroutineDispatchers: create() stores
 * the Provider, and get() fetches dispatchers from it and passes them to newInstance(), which
 * calls the constructor.
 */
package com.miralio.commons.appstore.impl;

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
public final class AppStoreImpl_Factory implements Factory<AppStoreImpl> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppStoreImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppStoreImpl get() {
    // Dispatchers are fetched on each call and a new AppStoreImpl is built every time, so any
    // reuse has to come from the Provider or from outside this class.
    return newInstance(dispatchersProvider.get());
  }

  public static AppStoreImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppStoreImpl_Factory(dispatchersProvider);
  }

  public static AppStoreImpl newInstance(CoroutineDispatchers dispatchers) {
    return new AppStoreImpl(dispatchers);
  }
}
