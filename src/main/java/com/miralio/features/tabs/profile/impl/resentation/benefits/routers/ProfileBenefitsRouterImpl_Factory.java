/*
 * Builds ProfileBenefitsRouterImpl objects for Dagger from six dependencies: a Router and five
 * fragment factories. The component calls create() once, with one Provider for each dependency.
 * Each get() then takes a value from every provider and passes them to newInstance(), which calls
 * the constructor. No router or dependency is kept here, so whether two routers share a fragment
 * factory depends on how the providers passed in are scoped. The QualifierMetadata records
 * TabRouterQualifier, so that qualifier takes part in resolving this binding's dependencies.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.routers;

import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory;
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory;
import com.miralio.features.vps.api.VpsFragmentFactory;
import com.miralio.navigation.api.Router;
import com.miralio.premier.api.PremierFragmentFactory;
import com.miralio.valriro.api.presentation.factories.ValriRoFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileBenefitsRouterImpl_Factory implements Factory<ProfileBenefitsRouterImpl> {
  // Providers are stored as given and read only inside get(), so each dependency is resolved when
  // a router is built, not when this factory is made.
  public final Provider<Router> routerProvider;

  public final Provider<ValriRoFragmentFactory> valriRoFragmentFactoryProvider;

  public final Provider<PremierFragmentFactory> premierFragmentFactoryProvider;

  public final Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider;

  public final Provider<ExdFragmentFactory> exdFragmentFactoryProvider;

  public final Provider<VpsFragmentFactory> vpsFragmentFactoryProvider;

  public ProfileBenefitsRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<ValriRoFragmentFactory> valriRoFragmentFactoryProvider,
      Provider<PremierFragmentFactory> premierFragmentFactoryProvider,
      Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider,
      Provider<VpsFragmentFactory> vpsFragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.valriRoFragmentFactoryProvider = valriRoFragmentFactoryProvider;
    this.premierFragmentFactoryProvider = premierFragmentFactoryProvider;
    this.performanceFragmentFactoryProvider = performanceFragmentFactoryProvider;
    this.exdFragmentFactoryProvider = exdFragmentFactoryProvider;
    this.vpsFragmentFactoryProvider = vpsFragmentFactoryProvider;
  }

  @Override
  public ProfileBenefitsRouterImpl get() {
    // Arguments follow the ProfileBenefitsRouterImpl constructor: router first, then the ValriRo,
    // Premier, Performance, Exd and Vps fragment factories. If a provider throws, the providers
    // after it are not called and no router is returned.
    return newInstance(routerProvider.get(), valriRoFragmentFactoryProvider.get(), premierFragmentFactoryProvider.get(), performanceFragmentFactoryProvider.get(), exdFragmentFactoryProvider.get(), vpsFragmentFactoryProvider.get());
  }

  // Static entry point for the component. It only wraps the providers and calls none of them, so
  // building the factory resolves nothing in the graph.
  public static ProfileBenefitsRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<ValriRoFragmentFactory> valriRoFragmentFactoryProvider,
      Provider<PremierFragmentFactory> premierFragmentFactoryProvider,
      Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider,
      Provider<VpsFragmentFactory> vpsFragmentFactoryProvider) {
    return new ProfileBenefitsRouterImpl_Factory(routerProvider, valriRoFragmentFactoryProvider, premierFragmentFactoryProvider, performanceFragmentFactoryProvider, exdFragmentFactoryProvider, vpsFragmentFactoryProvider);
  }

  // Calls the constructor directly, so code that already holds all six dependencies can build a
  // router without providers. It adds no checks of its own.
  public static ProfileBenefitsRouterImpl newInstance(Router router,
      ValriRoFragmentFactory valriRoFragmentFactory,
      PremierFragmentFactory premierFragmentFactory,
      PerformanceFragmentFactory performanceFragmentFactory, ExdFragmentFactory exdFragmentFactory,
      VpsFragmentFactory vpsFragmentFactory) {
    return new ProfileBenefitsRouterImpl(router, valriRoFragmentFactory, premierFragmentFactory, performanceFragmentFactory, exdFragmentFactory, vpsFragmentFactory);
  }
}
