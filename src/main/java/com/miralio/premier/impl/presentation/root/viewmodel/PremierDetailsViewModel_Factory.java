/*
 * Supplies PremierDetailsViewModel objects to a Dagger graph from thirteen providers. The
 * constructor and create() only store the providers and resolve nothing. Each get() asks every
 * provider for a value and passes the values to newInstance(), which calls the view model
 * constructor. The metadata declares no scope, so each get() builds a separate view model, and
 * whether the dependencies are shared is decided by how each provider was bound.
 * @QualifierMetadata records javax.inject.Named, so at least one dependency is looked up under a
 * name as well as a type.
 */
package com.miralio.premier.impl.presentation.root.viewmodel;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.premier.impl.domain.repositories.PremierLotsRepository;
import com.miralio.premier.impl.domain.usecase.GetPremierUseCase;
import com.miralio.premier.impl.domain.usecase.callback.get.GetCallbackUseCase;
import com.miralio.premier.impl.domain.usecase.callback.request.RequestCallbackUseCase;
import com.miralio.premier.impl.domain.usecase.report.get.GetPremierReportsUseCase;
import com.miralio.premier.impl.domain.usecase.report.save.SaveReportLinkUseCase;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.alert.AlertsFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.screen.PremierScreenFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.updater.PremierScreenUpdater;
import com.miralio.premier.impl.presentation.utils.analytics.PremierAnalytics;
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PremierDetailsViewModel_Factory implements Factory<PremierDetailsViewModel> {
  /**
   * Each provider field is public and final and is set only once, by the constructor. The value
   * behind it is fetched on each get() call rather than held here.
   */
  public final Provider<Origin> originProvider;

  public final Provider<GetPremierUseCase> getPremierUseCaseProvider;

  public final Provider<PremierRouter> routerProvider;

  public final Provider<PremierAnalytics> analyticsProvider;

  public final Provider<PremierLotsRepository> lotsRepositoryProvider;

  public final Provider<PremierScreenFactory> screenFactoryProvider;

  public final Provider<PremierScreenUpdater> screenUpdaterProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetCallbackUseCase> getCallbackUseCaseProvider;

  public final Provider<RequestCallbackUseCase> requestCallbackUseCaseProvider;

  public final Provider<AlertsFactory> alertsFactoryProvider;

  public final Provider<GetPremierReportsUseCase> getPremierReportsUseCaseProvider;

  public final Provider<SaveReportLinkUseCase> saveReportLinkUseCaseProvider;

  /**
   * The parameter order matches the view model constructor and the order in which get() reads the
   * providers, so a new dependency has to be added in the same position in all four places.
   */
  public PremierDetailsViewModel_Factory(Provider<Origin> originProvider,
      Provider<GetPremierUseCase> getPremierUseCaseProvider,
      Provider<PremierRouter> routerProvider, Provider<PremierAnalytics> analyticsProvider,
      Provider<PremierLotsRepository> lotsRepositoryProvider,
      Provider<PremierScreenFactory> screenFactoryProvider,
      Provider<PremierScreenUpdater> screenUpdaterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCallbackUseCase> getCallbackUseCaseProvider,
      Provider<RequestCallbackUseCase> requestCallbackUseCaseProvider,
      Provider<AlertsFactory> alertsFactoryProvider,
      Provider<GetPremierReportsUseCase> getPremierReportsUseCaseProvider,
      Provider<SaveReportLinkUseCase> saveReportLinkUseCaseProvider) {
    // Assignments only. Calling get() on a provider here would resolve dependencies while the
    // graph is still being wired and would fix one value per factory instead of one per view
    // model.
    this.originProvider = originProvider;
    this.getPremierUseCaseProvider = getPremierUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.lotsRepositoryProvider = lotsRepositoryProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.screenUpdaterProvider = screenUpdaterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getCallbackUseCaseProvider = getCallbackUseCaseProvider;
    this.requestCallbackUseCaseProvider = requestCallbackUseCaseProvider;
    this.alertsFactoryProvider = alertsFactoryProvider;
    this.getPremierReportsUseCaseProvider = getPremierReportsUseCaseProvider;
    this.saveReportLinkUseCaseProvider = saveReportLinkUseCaseProvider;
  }

  @Override
  public PremierDetailsViewModel get() {
    // All thirteen providers are called once per invocation, and their values are passed by
    // position. If any provider throws, no view model is created and the exception reaches the
    // caller.
    return newInstance(originProvider.get(), getPremierUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), lotsRepositoryProvider.get(), screenFactoryProvider.get(), screenUpdaterProvider.get(), dispatchersProvider.get(), getCallbackUseCaseProvider.get(), requestCallbackUseCaseProvider.get(), alertsFactoryProvider.get(), getPremierReportsUseCaseProvider.get(), saveReportLinkUseCaseProvider.get());
  }

  /**
   * Static entry point that builds a new factory around the given providers. Unlike the
   * dependency-free factories in this package, it is not a shared instance, because it depends on
   * the providers passed in.
   */
  public static PremierDetailsViewModel_Factory create(Provider<Origin> originProvider,
      Provider<GetPremierUseCase> getPremierUseCaseProvider,
      Provider<PremierRouter> routerProvider, Provider<PremierAnalytics> analyticsProvider,
      Provider<PremierLotsRepository> lotsRepositoryProvider,
      Provider<PremierScreenFactory> screenFactoryProvider,
      Provider<PremierScreenUpdater> screenUpdaterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCallbackUseCase> getCallbackUseCaseProvider,
      Provider<RequestCallbackUseCase> requestCallbackUseCaseProvider,
      Provider<AlertsFactory> alertsFactoryProvider,
      Provider<GetPremierReportsUseCase> getPremierReportsUseCaseProvider,
      Provider<SaveReportLinkUseCase> saveReportLinkUseCaseProvider) {
    return new PremierDetailsViewModel_Factory(originProvider, getPremierUseCaseProvider, routerProvider, analyticsProvider, lotsRepositoryProvider, screenFactoryProvider, screenUpdaterProvider, dispatchersProvider, getCallbackUseCaseProvider, requestCallbackUseCaseProvider, alertsFactoryProvider, getPremierReportsUseCaseProvider, saveReportLinkUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, with no providers
   * involved. get() goes through this method, so constructor changes only need to be reflected
   * here and in the parameter lists.
   */
  public static PremierDetailsViewModel newInstance(Origin origin,
      GetPremierUseCase getPremierUseCase, PremierRouter router, PremierAnalytics analytics,
      PremierLotsRepository lotsRepository, PremierScreenFactory screenFactory,
      PremierScreenUpdater screenUpdater, CoroutineDispatchers dispatchers,
      GetCallbackUseCase getCallbackUseCase, RequestCallbackUseCase requestCallbackUseCase,
      AlertsFactory alertsFactory, GetPremierReportsUseCase getPremierReportsUseCase,
      SaveReportLinkUseCase saveReportLinkUseCase) {
    return new PremierDetailsViewModel(origin, getPremierUseCase, router, analytics, lotsRepository, screenFactory, screenUpdater, dispatchers, getCallbackUseCase, requestCallbackUseCase, alertsFactory, getPremierReportsUseCase, saveReportLinkUseCase);
  }
}
