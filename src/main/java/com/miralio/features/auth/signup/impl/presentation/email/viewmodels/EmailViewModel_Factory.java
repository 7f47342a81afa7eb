/*
 * Builds EmailViewModel instances for dependency injection from four held providers: the sign-up
 * router, the shared sign-up context, the email-check use case and coroutine dispatchers. Each
 * get() call pulls one value from every provider and passes them to the view model constructor.
 * create wraps the four providers into a factory. newInstance skips providers entirely for callers
 * that already hold the four objects.
 */
package com.miralio.features.auth.signup.impl.presentation.email.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.auth.signup.impl.domain.usecases.CheckEmailUseCase;
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext;
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so nothing here caches the result and every get() yields a
 * new EmailViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Provider values are requested left to right in argument order, and whatever each provider
    // returns, shared or fresh, is what the view model receives.
    return newInstance(routerProvider.get(), contextProvider.get(), checkEmailUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static EmailViewModel_Factory create(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EmailViewModel_Factory(routerProvider, contextProvider, checkEmailUseCaseProvider, dispatchersProvider);
  }

  public static EmailViewModel newInstance(SignUpRouter router, SignUpContext context,
      CheckEmailUseCase checkEmailUseCase, CoroutineDispatchers dispatchers) {
    return new EmailViewModel(router, context, checkEmailUseCase, dispatchers);
  }
}
