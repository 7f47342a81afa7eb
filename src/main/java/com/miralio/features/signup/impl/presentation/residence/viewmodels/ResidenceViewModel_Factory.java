/*
 * Builds ResidenceViewModel objects from five javax.inject providers held in final fields. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get is called. get then asks each provider for a value and passes the results to newInstance in
 * this order: router, context, dispatchers, current-country use case, legal-document use case.
 * Callers that already hold all five dependencies can call newInstance on its own.
 */
package com.miralio.features.signup.impl.presentation.residence.viewmodels;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.signup.impl.domain.usecases.GetCurrentCountryUseCase;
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
public final class ResidenceViewModel_Factory implements Factory<ResidenceViewModel> {
  /**
   * Each provider is read once per get call, so whether a dependency is shared or recreated is
   * decided by the provider, not by this factory.
   */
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
    // Arguments are pulled in the same order as the ResidenceViewModel constructor parameters. If
    // that constructor is reordered or gains a parameter, this call, newInstance and create must
    // change together.
    return newInstance(routerProvider.get(), contextProvider.get(), dispatchersProvider.get(), currentCountryUseCaseProvider.get(), legalDocumentUseCaseProvider.get());
  }

  public static ResidenceViewModel_Factory create(Provider<SignUpRouter> routerProvider,
      Provider<SignUpContext> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentCountryUseCase> currentCountryUseCaseProvider,
      Provider<GetLegalDocumentUseCase> legalDocumentUseCaseProvider) {
    return new ResidenceViewModel_Factory(routerProvider, contextProvider, dispatchersProvider, currentCountryUseCaseProvider, legalDocumentUseCaseProvider);
  }

  public static ResidenceViewModel newInstance(SignUpRouter router, SignUpContext context,
      CoroutineDispatchers dispatchers, GetCurrentCountryUseCase currentCountryUseCase,
      GetLegalDocumentUseCase legalDocumentUseCase) {
    return new ResidenceViewModel(router, context, dispatchers, currentCountryUseCase, legalDocumentUseCase);
  }
}
