/*
 * Supplies CustomCymeNexViewModel instances to Dagger. Each get() resolves an account id, an
 * AccountRepository and a GetAccount interactor from providers. It passes them to the view model
 * constructor in that order.
 */
package com.miralio.android.pa.presentation.account.details.cymenex;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.domain.interactor.account.GetAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a CustomCymeNexViewModel for a single account. The account id comes from a String
 * provider, so the binding behind that provider decides which account the view model uses.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomCymeNexViewModel_Factory implements Factory<CustomCymeNexViewModel> {
  public final Provider<String> accountIdProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<GetAccount> getAccountProvider;

  public CustomCymeNexViewModel_Factory(Provider<String> accountIdProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetAccount> getAccountProvider) {
    this.accountIdProvider = accountIdProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getAccountProvider = getAccountProvider;
  }

  @Override
  public CustomCymeNexViewModel get() {
    // Each call builds a new view model and reads the account id again. A change in what that
    // provider returns is therefore seen only by view models created afterwards.
    return newInstance(accountIdProvider.get(), accountRepositoryProvider.get(), getAccountProvider.get());
  }

  public static CustomCymeNexViewModel_Factory create(
      Provider<String> accountIdProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetAccount> getAccountProvider) {
    return new CustomCymeNexViewModel_Factory(accountIdProvider, accountRepositoryProvider, getAccountProvider);
  }

  /**
   * Bypasses the providers. Arguments must follow the constructor order: id, repository,
   * interactor.
   */
  public static CustomCymeNexViewModel newInstance(String accountId,
      AccountRepository accountRepository, GetAccount getAccount) {
    return new CustomCymeNexViewModel(accountId, accountRepository, getAccount);
  }
}
