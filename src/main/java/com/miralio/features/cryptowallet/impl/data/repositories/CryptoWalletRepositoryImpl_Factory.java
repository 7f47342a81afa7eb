package com.miralio.features.cryptowallet.impl.data.repositories;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.cryptowallet.impl.data.apis.TradingAccountManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this factory builds a new repository on every get(). Sharing one
 * instance needs a scoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CryptoWalletRepositoryImpl_Factory implements Factory<CryptoWalletRepositoryImpl> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<TradingAccountManagementApi> apiProvider;

  public CryptoWalletRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TradingAccountManagementApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CryptoWalletRepositoryImpl get() {
    // Argument order follows the repository constructor: dispatchers, then api.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static CryptoWalletRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TradingAccountManagementApi> apiProvider) {
    return new CryptoWalletRepositoryImpl_Factory(dispatchersProvider, apiProvider);
  }

  // Static path for component code that already holds both dependencies and needs no providers.
  public static CryptoWalletRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      TradingAccountManagementApi api) {
    return new CryptoWalletRepositoryImpl(dispatchers, api);
  }
}
