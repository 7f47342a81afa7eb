/*
 * Fills the injectable fields of a RateAppFragmentFlow from three providers: a child fragment
 * injector, a RouterProvider and a RateAppRouter. create wraps the providers without calling them.
 * Each injectMembers call asks every provider for a value and writes it into the instance, first
 * through the bottom sheet base class helper and then through the two static setters below. The
 * static setters can also be called on their own to set one field without touching the others.
 */
package com.miralio.features.rateapp.impl.presentation.flow;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouter;
import com.miralio.features.rateapp.impl.presentation.utils.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RateAppFragmentFlow_MembersInjector implements MembersInjector<RateAppFragmentFlow> {
  /**
   * Supplies the injector for the field the bottom sheet base class declares; this value is handed
   * to that class's helper rather than written to a field here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<RateAppRouter> rateAppRouterProvider;

  public RateAppFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, 
      Provider<RouterProvider> routerProvider, Provider<RateAppRouter> rateAppRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.rateAppRouterProvider = rateAppRouterProvider;
  }

  public static MembersInjector<RateAppFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, 
      Provider<RouterProvider> routerProvider, Provider<RateAppRouter> rateAppRouterProvider) {
    return new RateAppFragmentFlow_MembersInjector(
        childFragmentInjectorProvider, routerProvider, rateAppRouterProvider);
  }

  @Override
  public void injectMembers(RateAppFragmentFlow instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The inherited field is set first, then the two fields RateAppFragmentFlow declares itself;
    // each get() may return a new or a shared object, depending on how the provider is scoped.
    injectRouterProvider(instance, routerProvider.get());
    injectRateAppRouter(instance, rateAppRouterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow.routerProvider")
  public static void injectRouterProvider(
      RateAppFragmentFlow instance, RouterProvider routerProvider) {
    // Writes the field directly, so it must be visible from this package; the argument is stored
    // as is, with no null check.
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow.rateAppRouter")
  public static void injectRateAppRouter(
      RateAppFragmentFlow instance, RateAppRouter rateAppRouter) {
    instance.rateAppRouter = rateAppRouter;
  }
}
