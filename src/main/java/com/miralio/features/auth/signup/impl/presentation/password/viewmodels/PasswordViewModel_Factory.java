/*
 * Builds PasswordViewModel instances from four providers: the shared sign-up context, a password
 * validator, coroutine dispatchers and a hash factory. Each get() call takes one value from every
 * provider and passes them to the constructor. create turns four providers into a factory, and
 * newInstance builds the view model directly from existing objects without going through any
 * provider.
 */
package com.miralio.features.auth.signup.impl.presentation.password.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.hash.api.HashFactory;
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext;
import com.miralio.pa.data.validator.PasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither a scope nor a qualifier is recorded, so no result is cached and each get() gives a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  public final Provider<SignUpContext> contextProvider;

  public final Provider<PasswordValidator> validatorProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<HashFactory> hashFactoryProvider;

  public PasswordViewModel_Factory(Provider<SignUpContext> contextProvider,
      Provider<PasswordValidator> validatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HashFactory> hashFactoryProvider) {
    this.contextProvider = contextProvider;
    this.validatorProvider = validatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.hashFactoryProvider = hashFactoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Provider calls run left to right in constructor order: context, validator, dispatchers, then
    // hash factory. Reordering the newInstance parameters requires reordering these calls too.
    return newInstance(contextProvider.get(), validatorProvider.get(), dispatchersProvider.get(), hashFactoryProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<SignUpContext> contextProvider,
      Provider<PasswordValidator> validatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HashFactory> hashFactoryProvider) {
    return new PasswordViewModel_Factory(contextProvider, validatorProvider, dispatchersProvider, hashFactoryProvider);
  }

  public static PasswordViewModel newInstance(SignUpContext context, PasswordValidator validator,
      CoroutineDispatchers dispatchers, HashFactory hashFactory) {
    return new PasswordViewModel(context, validator, dispatchers, hashFactory);
  }
}
