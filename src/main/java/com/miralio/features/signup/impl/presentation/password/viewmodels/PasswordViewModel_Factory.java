/*
 * Builds PasswordViewModel objects from four providers: a SignUpRouter, a SignUpContext, a
 * PasswordValidator and CoroutineDispatchers. The constructor and create just keep the providers.
 * On each get() call the providers are read in argument order and their values go to newInstance,
 * which invokes the PasswordViewModel constructor.
 */
package com.miralio.features.signup.impl.presentation.password.viewmodels;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.signup.impl.presentation.flow.SignUpContext;
import com.miralio.features.signup.impl.presentation.flow.routers.SignUpRouter;
import com.miralio.pa.data.validator.PasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  public final Provider<SignUpRouter> routerProvider;

  public final Provider<SignUpContext> contextProvider;

  public final Provider<PasswordValidator> passwordValidatorProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public PasswordViewModel_Factory(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PasswordViewModel get() {
    // No instance is remembered between calls, so each get() returns a separate view model built
    // from whatever the providers hand back at that moment.
    return newInstance(routerProvider.get(), contextProvider.get(), passwordValidatorProvider.get(), dispatchersProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PasswordViewModel_Factory(routerProvider, contextProvider, passwordValidatorProvider, dispatchersProvider);
  }

  /**
   * Static and provider-free, so a caller that already has all four dependencies can build the
   * view model directly; the argument order must match the PasswordViewModel constructor.
   */
  public static PasswordViewModel newInstance(SignUpRouter router, SignUpContext context,
      PasswordValidator passwordValidator, CoroutineDispatchers dispatchers) {
    return new PasswordViewModel(router, context, passwordValidator, dispatchers);
  }
}
