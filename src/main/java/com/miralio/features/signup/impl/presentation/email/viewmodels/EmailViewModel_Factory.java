/*
 * Builds EmailViewModel objects for dependency injection from four providers: a SignUpRouter, a
 * SignUpContext, a CheckEmailUseCase and CoroutineDispatchers. The constructor or the static
 * create method only stores the providers. Each get() call reads a value from every provider and
 * hands the four values to newInstance, which runs the EmailViewModel constructor.
 */
package com.miralio.features.signup.impl.presentation.email.viewmodels;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.auth.signup.impl.domain.usecases.CheckEmailUseCase;
import com.miralio.features.signup.impl.presentation.flow.SignUpContext;
import com.miralio.features.signup.impl.presentation.flow.routers.SignUpRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  public final Provider<SignUpRouter> routerProvider;

  public final Provider<SignUpContext> contextProvider;

  public final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public EmailViewModel_Factory(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EmailViewModel get() {
    // Providers are read left to right on every call and nothing is cached here, so each call
    // builds a new view model; whether its dependencies are shared objects depends on how each
    // provider is bound.
    return newInstance(routerProvider.get(), contextProvider.get(), checkEmailUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static EmailViewModel_Factory create(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EmailViewModel_Factory(routerProvider, contextProvider, checkEmailUseCaseProvider, dispatchersProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the EmailViewModel constructor's
   * parameter list exactly.
   */
  public static EmailViewModel newInstance(SignUpRouter router, SignUpContext context,
      CheckEmailUseCase checkEmailUseCase, CoroutineDispatchers dispatchers) {
    return new EmailViewModel(router, context, checkEmailUseCase, dispatchers);
  }
}
