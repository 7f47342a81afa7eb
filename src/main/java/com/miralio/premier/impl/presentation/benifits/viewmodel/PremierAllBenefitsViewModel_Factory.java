/*
 * Dagger factory that builds PremierAllBenefitsViewModel from four providers: progress, a router,
 * coroutine dispatchers and a BenefitPagesFactory. Each get() reads all four providers and passes
 * the results to the constructor. Because no scope is recorded, every call yields a new view
 * model.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.premier.api.domain.models.PremierProgress;
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages.BenefitPagesFactory;
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.premier.impl.presentation.benifits.viewmodel.ObvaNiaPremierProgress")
@DaggerGenerated
public final class PremierAllBenefitsViewModel_Factory implements Factory<PremierAllBenefitsViewModel> {
  public final Provider<PremierProgress> progressProvider;

  public final Provider<PremierRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<BenefitPagesFactory> pagesFactoryProvider;

  public PremierAllBenefitsViewModel_Factory(Provider<PremierProgress> progressProvider,
      Provider<PremierRouter> routerProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BenefitPagesFactory> pagesFactoryProvider) {
    this.progressProvider = progressProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.pagesFactoryProvider = pagesFactoryProvider;
  }

  @Override
  public PremierAllBenefitsViewModel get() {
    // The providers are read left to right in constructor order. If any of them throws, the later
    // ones are not called and no view model is created.
    return newInstance(progressProvider.get(), routerProvider.get(), dispatchersProvider.get(), pagesFactoryProvider.get());
  }

  public static PremierAllBenefitsViewModel_Factory create(
      Provider<PremierProgress> progressProvider, Provider<PremierRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BenefitPagesFactory> pagesFactoryProvider) {
    return new PremierAllBenefitsViewModel_Factory(progressProvider, routerProvider, dispatchersProvider, pagesFactoryProvider);
  }

  public static PremierAllBenefitsViewModel newInstance(PremierProgress progress,
      PremierRouter router, CoroutineDispatchers dispatchers, BenefitPagesFactory pagesFactory) {
    return new PremierAllBenefitsViewModel(progress, router, dispatchers, pagesFactory);
  }
}
