/*
 * Builds a RetailUrlInterceptor from an AccountModel and an AuthorisationService, each taken from
 * its provider when get runs. Every call constructs a new interceptor directly, with no module and
 * no null check.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.android.pa.terminal.data.base.AuthorisationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means both inputs are unqualified bindings. The empty scope means
 * no interceptor is reused across calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetailUrlInterceptor_Factory implements Factory<RetailUrlInterceptor> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AuthorisationService> authorisationServiceProvider;

  public RetailUrlInterceptor_Factory(Provider<AccountModel> accountModelProvider,
      Provider<AuthorisationService> authorisationServiceProvider) {
    this.accountModelProvider = accountModelProvider;
    this.authorisationServiceProvider = authorisationServiceProvider;
  }

  @Override
  public RetailUrlInterceptor get() {
    // The account model is resolved before the authorisation service. Each interceptor receives
    // exactly the objects the providers return at this call.
    return newInstance(accountModelProvider.get(), authorisationServiceProvider.get());
  }

  public static RetailUrlInterceptor_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<AuthorisationService> authorisationServiceProvider) {
    return new RetailUrlInterceptor_Factory(accountModelProvider, authorisationServiceProvider);
  }

  public static RetailUrlInterceptor newInstance(AccountModel accountModel,
      AuthorisationService authorisationService) {
    // The constructor is called directly, so a null from either provider reaches the interceptor
    // unchecked.
    return new RetailUrlInterceptor(accountModel, authorisationService);
  }
}
