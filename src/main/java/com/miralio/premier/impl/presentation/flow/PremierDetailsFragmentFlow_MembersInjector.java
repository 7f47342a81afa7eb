/*
 * Sets the injected fields on a PremierDetailsFragmentFlow that already exists. injectMembers
 * first sets the child fragment injector, a field of the view-binding fragment base class, through
 * that base class's own injector. It then sets the RouterProvider and finally the PremierRouter
 * proxy. Each value is taken from its provider at the moment of injection. Each static inject
 * method writes exactly one field and can also be called on its own.
 */
package com.miralio.premier.impl.presentation.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter;
import com.miralio.premier.impl.presentation.utils.navigation.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PremierDetailsFragmentFlow_MembersInjector implements MembersInjector<PremierDetailsFragmentFlow> {
  /**
   * Its value ends up in a field declared on the base view-binding fragment, not on
   * PremierDetailsFragmentFlow itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProviderProvider;

  /**
   * Supplies the premierRouterProxy field, which is separate from the routerProvider field filled
   * from routerProviderProvider.
   */
  public final Provider<PremierRouter> premierRouterProxyProvider;

  public PremierDetailsFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<PremierRouter> premierRouterProxyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProviderProvider = routerProviderProvider;
    this.premierRouterProxyProvider = premierRouterProxyProvider;
  }

  public static MembersInjector<PremierDetailsFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<PremierRouter> premierRouterProxyProvider) {
    return new PremierDetailsFragmentFlow_MembersInjector(childFragmentInjectorProvider, routerProviderProvider, premierRouterProxyProvider);
  }

  @Override
  public void injectMembers(PremierDetailsFragmentFlow instance) {
    // The inherited field is written before this class's own two fields. If any provider's get()
    // throws, the method stops and the remaining fields stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
    injectPremierRouterProxy(instance, premierRouterProxyProvider.get());
  }

  @InjectedFieldSignature("com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow.routerProvider")
  public static void injectRouterProvider(PremierDetailsFragmentFlow instance,
      RouterProvider routerProvider) {
    // This is a direct field write, so PremierDetailsFragmentFlow.routerProvider must stay visible
    // to this package; making it private would break this line.
    instance.routerProvider = routerProvider;
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow.premierRouterProxy")
  public static void injectPremierRouterProxy(PremierDetailsFragmentFlow instance,
      PremierRouter premierRouterProxy) {
    instance.premierRouterProxy = premierRouterProxy;
  }
}
