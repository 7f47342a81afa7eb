/*
 * Supplies MockChatRepository instances to Dagger, passing the injected CoroutineDispatchers into
 * the constructor. get() reads the provider each time it runs, so each call makes a new
 * repository.
 */
package com.miralio.features.chat.impl.data.repositories;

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
public final class MockChatRepository_Factory implements Factory<MockChatRepository> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public MockChatRepository_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MockChatRepository get() {
    // Delegates to newInstance so provider-based and direct construction go through one path.
    return newInstance(dispatchersProvider.get());
  }

  public static MockChatRepository_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MockChatRepository_Factory(dispatchersProvider);
  }

  public static MockChatRepository newInstance(CoroutineDispatchers dispatchers) {
    return new MockChatRepository(dispatchers);
  }
}
