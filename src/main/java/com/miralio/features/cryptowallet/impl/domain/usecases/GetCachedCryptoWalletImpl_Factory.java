/*
 * Creates GetCachedCryptoWalletImpl objects, each wrapping the single CryptoWalletRepository
 * dependency. The provider is stored when create() or the constructor runs and is queried only
 * inside get(), so the repository is obtained on each call. newInstance() builds the use case
 * directly from a repository the caller already has.
 */
package com.miralio.features.cryptowallet.impl.domain.usecases;

import com.miralio.features.cryptowallet.impl.domain.repositories.CryptoWalletRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GetCachedCryptoWalletImpl_Factory implements Factory<GetCachedCryptoWalletImpl> {
  public final Provider<CryptoWalletRepository> repositoryProvider;

  public GetCachedCryptoWalletImpl_Factory(Provider<CryptoWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCachedCryptoWalletImpl get() {
    // Every call returns a new use case. Whether the use cases share one repository depends on how
    // its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetCachedCryptoWalletImpl_Factory create(
      Provider<CryptoWalletRepository> repositoryProvider) {
    return new GetCachedCryptoWalletImpl_Factory(repositoryProvider);
  }

  public static GetCachedCryptoWalletImpl newInstance(CryptoWalletRepository repository) {
    return new GetCachedCryptoWalletImpl(repository);
  }
}
