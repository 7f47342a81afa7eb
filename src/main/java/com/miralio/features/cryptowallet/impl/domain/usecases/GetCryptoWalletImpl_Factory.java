/*
 * Assembles GetCryptoWalletImpl objects from a CryptoWalletRepository and a GetAccountList
 * interactor. The factory keeps both providers and resolves them only when get() runs, in
 * constructor order, passing the results to newInstance(), which calls the constructor. Nothing is
 * cached, so repeated get() calls build separate use cases around whatever the providers hand
 * back.
 */
package com.miralio.features.cryptowallet.impl.domain.usecases;

import com.miralio.android.pa.domain.interactor.account.GetAccountList;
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
public final class GetCryptoWalletImpl_Factory implements Factory<GetCryptoWalletImpl> {
  public final Provider<CryptoWalletRepository> repositoryProvider;

  public final Provider<GetAccountList> getAccountListProvider;

  public GetCryptoWalletImpl_Factory(Provider<CryptoWalletRepository> repositoryProvider,
      Provider<GetAccountList> getAccountListProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAccountListProvider = getAccountListProvider;
  }

  @Override
  public GetCryptoWalletImpl get() {
    // The repository is resolved before the account list. An exception thrown by either provider
    // propagates out of get() unchanged.
    return newInstance(repositoryProvider.get(), getAccountListProvider.get());
  }

  public static GetCryptoWalletImpl_Factory create(
      Provider<CryptoWalletRepository> repositoryProvider,
      Provider<GetAccountList> getAccountListProvider) {
    return new GetCryptoWalletImpl_Factory(repositoryProvider, getAccountListProvider);
  }

  // Parameter order mirrors the GetCryptoWalletImpl constructor: repository first, then the
  // account list.
  public static GetCryptoWalletImpl newInstance(CryptoWalletRepository repository,
      GetAccountList getAccountList) {
    return new GetCryptoWalletImpl(repository, getAccountList);
  }
}
