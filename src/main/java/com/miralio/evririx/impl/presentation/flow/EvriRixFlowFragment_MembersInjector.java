/*
 * Fills the injectable fields of an existing EvriRixFlowFragment. injectMembers sets the child
 * fragment injector through the shared base-class injector first, then the router, then the
 * RouterProvider. Each value is fetched from its provider at injection time. The two static inject
 * methods assign the fragment's fields directly and can be used separately when the values are
 * already at hand.
 */
package com.miralio.evririx.impl.presentation.flow;

import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter;
import com.miralio.evririx.impl.presentation.utils.router.RouterProvider;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the router fields on an existing flow fragment. Both a EvriRixRouter and a separate
 * RouterProvider object are injected into it.
 */
@QualifierMetadata
@DaggerGenerated
public final class EvriRixFlowFragment_MembersInjector implements MembersInjector<EvriRixFlowFragment> {
  /**
   * Supplies the child fragment injector, which is set on the base fragment class through
   * DaggerViewBindingFragment_MembersInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Supplies the EvriRixRouter stored in the fragment's evriRixRouter field.
   */
  public final Provider<EvriRixRouter> evriRixRouterProvider;

  /**
   * Provides a RouterProvider instance. It is distinct from the EvriRixRouter supplied by
   * evriRixRouterProvider.
   */
  public final Provider<RouterProvider> routerProviderProvider;

  /**
   * Stores the three providers and calls none of them, so creating the injector resolves nothing.
   */
  public EvriRixFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<EvriRixRouter> evriRixRouterProvider,
      Provider<RouterProvider> routerProviderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.evriRixRouterProvider = evriRixRouterProvider;
    this.routerProviderProvider = routerProviderProvider;
  }

  public static MembersInjector<EvriRixFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<EvriRixRouter> evriRixRouterProvider,
      Provider<RouterProvider> routerProviderProvider) {
    return new EvriRixFlowFragment_MembersInjector(childFragmentInjectorProvider, evriRixRouterProvider, routerProviderProvider);
  }

  /**
   * Runs the base-class step first, then the two router fields. Each call fetches new values from
   * the providers, so repeated injection overwrites what an earlier call set.
   */
  @Override
  public void injectMembers(EvriRixFlowFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectEvriRixRouter(instance, evriRixRouterProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment.evriRixRouter")
  public static void injectEvriRixRouter(EvriRixFlowFragment instance,
      EvriRixRouter evriRixRouter) {
    // Direct field assignment, so evriRixRouter must be visible from this package.
    instance.evriRixRouter = evriRixRouter;
  }

  /**
   * Assigns the fragment's routerProvider field directly, so that field must be reachable from
   * this package. Any earlier value is replaced.
   */
  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment.routerProvider")
  public static void injectRouterProvider(EvriRixFlowFragment instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
