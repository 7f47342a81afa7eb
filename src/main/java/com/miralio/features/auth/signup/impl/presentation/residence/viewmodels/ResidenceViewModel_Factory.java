/*
 * Builds ResidenceViewModel instances for Dagger. The factory keeps five providers, and each get()
 * call pulls one value from every provider in constructor order and hands them to newInstance,
 * which calls the constructor. create wraps a set of providers in a new factory, and newInstance
 * can also be called directly with ready-made dependencies. Whether the router, context,
 * dispatchers or use cases are shared between ViewModels depends on how those providers are
 * scoped.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.auth.signup.impl.domain.usecases.GetCurrentCountryUseCase;
import com.miralio.features.auth.signup.impl.domain.usecases.GetLegalDocumentUseCase;
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext;
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter;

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
    "rawtypes"
})
public final class ResidenceViewModel_Factory implements Factory<ResidenceViewModel> {
  // Providers are stored, not read, at construction; nothing is resolved until get() runs.
  public final Provider<SignUpRouter> routerProvider;

  public final Provider<SignUpContext> contextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetCurrentCountryUseCase> currentCountryUseCaseProvider;

  public final Provider<GetLegalDocumentUseCase> legalDocumentUseCaseProvider;

  public ResidenceViewModel_Factory(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentCountryUseCase> currentCountryUseCaseProvider,
      Provider<GetLegalDocumentUseCase> legalDocumentUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.currentCountryUseCaseProvider = currentCountryUseCaseProvider;
    this.legalDocumentUseCaseProvider = legalDocumentUseCaseProvider;
  }

  @Override
  public ResidenceViewModel get() {
    return newInstance(routerProvider.get(), contextProvider.get(), dispatchersProvider.get(), currentCountryUseCaseProvider.get(), legalDocumentUseCaseProvider.get());
  }

  public static ResidenceViewModel_Factory create(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentCountryUseCase> currentCountryUseCaseProvider,
      Provider<GetLegalDocumentUseCase> legalDocumentUseCaseProvider) {
    return new ResidenceViewModel_Factory(routerProvider, contextProvider, dispatchersProvider, currentCountryUseCaseProvider, legalDocumentUseCaseProvider);
  }

  // Arguments are forwarded by position, so their order must match the ResidenceViewModel
  // constructor exactly.
  public static ResidenceViewModel newInstance(SignUpRouter router, SignUpContext context,
      CoroutineDispatchers dispatchers, GetCurrentCountryUseCase currentCountryUseCase,
      GetLegalDocumentUseCase legalDocumentUseCase) {
    return new ResidenceViewModel(router, context, dispatchers, currentCountryUseCase, legalDocumentUseCase);
  }
}
