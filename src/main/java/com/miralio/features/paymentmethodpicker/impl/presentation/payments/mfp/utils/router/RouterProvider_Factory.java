/*
 * Builds RouterProvider objects for dependency injection: it holds a provider of
 * NavigationProvider, and on each get() it resolves one and passes it through newInstance to the
 * RouterProvider constructor.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  /**
   * create() and the constructor only store the provider, and the NavigationProvider is not
   * resolved until get() is called. As a result, no navigation object is requested while the
   * factory itself is being built.
   */
  public static RouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
