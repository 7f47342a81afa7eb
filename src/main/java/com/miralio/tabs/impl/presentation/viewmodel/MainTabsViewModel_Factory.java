/*
 * Builds MainTabsViewModel instances from eleven providers covering tab container control, tab
 * creation and routing, coroutine dispatchers, profile and experiment state, badge storage and the
 * performance tab controller. create() packs the providers into a new factory, and get() reads
 * each provider once and forwards the values to newInstance(), which calls the view model's
 * constructor in the same argument order. Nothing is cached, so every get() produces a distinct
 * view model, while sharing of the dependencies is left to each provider.
 */
package com.miralio.tabs.impl.presentation.viewmodel;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.performance.api.presentation.PerformanceTabController;
import com.miralio.tabs.impl.data.storage.ProfileBadgeStorage;
import com.miralio.tabs.impl.presentation.viewmodel.context.CurrentTabContext;
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory;
import com.miralio.tabs.impl.presentation.viewmodel.factories.tabs.TopLevelTabsFactory;
import com.miralio.tabs.impl.presentation.viewmodel.mappers.ScreenTabMapper;
import com.miralio.tabs.impl.utils.router.TabRouter;
import com.miralio.tabscontainer.features.api.TabsContainerController;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
  public final Provider<TabsContainerController> tabsContainerControllerProvider;

  // TopLevelTabsFactory here and TopLevelTabFactory below are different types whose names differ
  // by one letter; each feeds its own constructor parameter.
  public final Provider<TopLevelTabsFactory> topLevelTabsFactoryProvider;

  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Also injected into MainTabsFragment, so both the fragment and its view model receive a
  // TopLevelTabFactory.
  public final Provider<TopLevelTabFactory> topLevelTabFactoryProvider;

  public final Provider<ScreenTabMapper> screenTabMapperProvider;

  public final Provider<CurrentTabContext> currentTabContextProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  // Typed by the ProfileBadgeStorage interface rather than ProfileBadgeStorageImpl; which
  // implementation arrives is decided where the binding is declared.
  public final Provider<ProfileBadgeStorage> profileBadgeStorageProvider;

  public final Provider<PerformanceTabController> performanceTabControllerProvider;

  // The constructor stores the eleven providers without checks; a null provider surfaces as a
  // NullPointerException at the first get(), not here.
  public MainTabsViewModel_Factory(
      Provider<TabsContainerController> tabsContainerControllerProvider,
      Provider<TopLevelTabsFactory> topLevelTabsFactoryProvider,
      Provider<TabRouter> tabRouterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider,
      Provider<ScreenTabMapper> screenTabMapperProvider,
      Provider<CurrentTabContext> currentTabContextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBadgeStorage> profileBadgeStorageProvider,
      Provider<PerformanceTabController> performanceTabControllerProvider) {
    this.tabsContainerControllerProvider = tabsContainerControllerProvider;
    this.topLevelTabsFactoryProvider = topLevelTabsFactoryProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.topLevelTabFactoryProvider = topLevelTabFactoryProvider;
    this.screenTabMapperProvider = screenTabMapperProvider;
    this.currentTabContextProvider = currentTabContextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileBadgeStorageProvider = profileBadgeStorageProvider;
    this.performanceTabControllerProvider = performanceTabControllerProvider;
  }

  @Override
  public MainTabsViewModel get() {
    // Providers are read in parameter order, tabsContainerController first and
    // performanceTabController last. If one get() throws, the ones before it have already run and
    // no view model is built.
    return newInstance(tabsContainerControllerProvider.get(), topLevelTabsFactoryProvider.get(), tabRouterProvider.get(), coroutineDispatchersProvider.get(), topLevelTabFactoryProvider.get(), screenTabMapperProvider.get(), currentTabContextProvider.get(), profileManagerProvider.get(), experimentManagerProvider.get(), profileBadgeStorageProvider.get(), performanceTabControllerProvider.get());
  }

  // Allocates a new factory on each call, unlike the no-argument factories, which share one holder
  // instance.
  public static MainTabsViewModel_Factory create(
      Provider<TabsContainerController> tabsContainerControllerProvider,
      Provider<TopLevelTabsFactory> topLevelTabsFactoryProvider,
      Provider<TabRouter> tabRouterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider,
      Provider<ScreenTabMapper> screenTabMapperProvider,
      Provider<CurrentTabContext> currentTabContextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBadgeStorage> profileBadgeStorageProvider,
      Provider<PerformanceTabController> performanceTabControllerProvider) {
    return new MainTabsViewModel_Factory(tabsContainerControllerProvider, topLevelTabsFactoryProvider, tabRouterProvider, coroutineDispatchersProvider, topLevelTabFactoryProvider, screenTabMapperProvider, currentTabContextProvider, profileManagerProvider, experimentManagerProvider, profileBadgeStorageProvider, performanceTabControllerProvider);
  }

  // Lets callers that already hold all eleven dependencies build the view model directly, without
  // providers.
  public static MainTabsViewModel newInstance(TabsContainerController tabsContainerController,
      TopLevelTabsFactory topLevelTabsFactory, TabRouter tabRouter,
      CoroutineDispatchers coroutineDispatchers, TopLevelTabFactory topLevelTabFactory,
      ScreenTabMapper screenTabMapper, CurrentTabContext currentTabContext,
      ProfileManager profileManager, ExperimentManager experimentManager,
      ProfileBadgeStorage profileBadgeStorage,
      PerformanceTabController performanceTabController) {
    return new MainTabsViewModel(tabsContainerController, topLevelTabsFactory, tabRouter, coroutineDispatchers, topLevelTabFactory, screenTabMapper, currentTabContext, profileManager, experimentManager, profileBadgeStorage, performanceTabController);
  }
}
