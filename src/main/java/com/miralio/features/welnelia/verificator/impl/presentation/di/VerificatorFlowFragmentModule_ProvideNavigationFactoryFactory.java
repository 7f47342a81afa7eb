/*
 * Supplies the NavigationFactory bound under the Verificator qualifier, as recorded in
 * @QualifierMetadata, so it does not serve unqualified NavigationFactory requests. get() takes a
 * NavigationProvider from navigationProviderSupplier and passes it with the module to the static
 * provideNavigationFactory. That method calls the module and rejects a null result.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator")
@DaggerGenerated
public final class VerificatorFlowFragmentModule_ProvideNavigationFactoryFactory implements Factory<NavigationFactory> {
  public final VerificatorFlowFragmentModule module;

  public final Provider<NavigationProvider> navigationProviderSupplier;

  public VerificatorFlowFragmentModule_ProvideNavigationFactoryFactory(
      VerificatorFlowFragmentModule module,
      Provider<NavigationProvider> navigationProviderSupplier) {
    this.module = module;
    this.navigationProviderSupplier = navigationProviderSupplier;
  }

  @Override
  public NavigationFactory get() {
    // A NavigationProvider is requested on each call and the module method runs again. Each get()
    // therefore yields whatever that method builds, with no caching at this level.
    return provideNavigationFactory(module, navigationProviderSupplier.get());
  }

  public static VerificatorFlowFragmentModule_ProvideNavigationFactoryFactory create(VerificatorFlowFragmentModule module,
      Provider<NavigationProvider> navigationProviderSupplier) {
    return new VerificatorFlowFragmentModule_ProvideNavigationFactoryFactory(module, navigationProviderSupplier);
  }

  /**
   * Proxies {@link VerificatorFlowFragmentModule#provideNavigationFactory(NavigationProvider)}.
   */
  public static NavigationFactory provideNavigationFactory(
      VerificatorFlowFragmentModule instance, NavigationProvider navigationProviderSupplier) {
    // A null from the module's provideNavigationFactory makes checkNotNullFromProvides throw a
    // NullPointerException, so a missing factory fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationFactory(navigationProviderSupplier));
  }
}
