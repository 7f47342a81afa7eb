/*
 * Fills a PriceAlertsFlowFragment from three Providers given at construction. injectMembers()
 * first passes the dispatching injector to the view binding fragment base class's helper, which
 * sets the inherited child fragment injector, and then writes the router and the router provider
 * into the fragment's own fields, in that order. Each call queries every Provider anew, and the
 * static inject methods can set one field at a time.
 */
package com.miralio.features.pricealert.impl.presentation.flow.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouter;
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragment_MembersInjector implements MembersInjector<PriceAlertsFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Feeds PriceAlertsFlowFragment.router; the next Provider feeds the separate routerProvider
   * field, and each is read once per injectMembers() call.
   */
  public final Provider<PriceAlertsRouter> routerFieldProvider;

  public final Provider<PriceAlertsRouterProvider> routerProviderFieldProvider;

  public PriceAlertsFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<PriceAlertsRouter> routerFieldProvider,
      Provider<PriceAlertsRouterProvider> routerProviderFieldProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.routerFieldProvider = routerFieldProvider;
    this.routerProviderFieldProvider = routerProviderFieldProvider;
  }

  public static MembersInjector<PriceAlertsFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<PriceAlertsRouter> routerFieldProvider,
      Provider<PriceAlertsRouterProvider> routerProviderFieldProvider) {
    return new PriceAlertsFlowFragment_MembersInjector(dispatchingInjectorProvider, routerFieldProvider, routerProviderFieldProvider);
  }

  @Override
  public void injectMembers(PriceAlertsFlowFragment instance) {
    // The base-class step runs first so the superclass's injector is in place before the
    // fragment's own members are written.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectRouter(instance, routerFieldProvider.get());
    injectRouterProvider(instance, routerProviderFieldProvider.get());
  }

  /**
   * These are direct assignments, so router and routerProvider must stay non-private on the
   * fragment.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment.router")
  public static void injectRouter(PriceAlertsFlowFragment instance, PriceAlertsRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment.routerProvider")
  public static void injectRouterProvider(PriceAlertsFlowFragment instance,
      PriceAlertsRouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
