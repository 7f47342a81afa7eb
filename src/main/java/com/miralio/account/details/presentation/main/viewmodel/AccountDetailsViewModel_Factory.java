/*
 * Creates AccountDetailsViewModel instances for Dagger from five providers: the account model, the
 * router, the repository, the title factory and the coroutine dispatchers. get() fetches one value
 * from each provider on every call and passes them to newInstance in constructor order. As a
 * result, each call yields a new view model. create() only wraps the providers and fetches
 * nothing.
 */
package com.miralio.account.details.presentation.main.viewmodel;

import com.miralio.account.details.domain.repositories.AccountDetailsRepository;
import com.miralio.account.details.presentation.main.viewmodel.factories.TitleFactory;
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists the AccountDetailsAccountModel qualifier that Dagger applies to one of
 * this view model's dependencies when resolving its binding.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.details.presentation.main.viewmodel.AccountDetailsAccountModel")
@DaggerGenerated
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AccountDetailsRouter> routerProvider;

  public final Provider<AccountDetailsRepository> repositoryProvider;

  public final Provider<TitleFactory> titleFactoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public AccountDetailsViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<AccountDetailsRouter> routerProvider,
      Provider<AccountDetailsRepository> repositoryProvider,
      Provider<TitleFactory> titleFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.accountModelProvider = accountModelProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.titleFactoryProvider = titleFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Dependencies are resolved on every call, in constructor order. A provider that throws stops
    // construction before the view model exists.
    return newInstance(accountModelProvider.get(), routerProvider.get(), repositoryProvider.get(), titleFactoryProvider.get(), dispatchersProvider.get());
  }

  public static AccountDetailsViewModel_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<AccountDetailsRouter> routerProvider,
      Provider<AccountDetailsRepository> repositoryProvider,
      Provider<TitleFactory> titleFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AccountDetailsViewModel_Factory(accountModelProvider, routerProvider, repositoryProvider, titleFactoryProvider, dispatchersProvider);
  }

  public static AccountDetailsViewModel newInstance(AccountModel accountModel,
      AccountDetailsRouter router, AccountDetailsRepository repository, TitleFactory titleFactory,
      CoroutineDispatchers dispatchers) {
    // The call is positional, so the argument order here must track the AccountDetailsViewModel
    // constructor.
    return new AccountDetailsViewModel(accountModel, router, repository, titleFactory, dispatchers);
  }
}
