/*
 * Fills the injectable fields of a DetailsFragmentFlow after it has been constructed.
 * injectMembers takes one value from each of three stored providers and writes them in a fixed
 * order: the child fragment injector through the base fragment's injector, then router, then
 * routerProvider. The static inject methods each assign one field directly, so other injectors can
 * reuse them without building this class.
 */
package com.miralio.account.details.presentation.flow;

import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouterProxy;
import com.miralio.account.details.presentation.utils.navigator.RouterProvider;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetailsFragmentFlow_MembersInjector implements MembersInjector<DetailsFragmentFlow> {
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  public final Provider<AccountDetailsRouterProxy> routerProxyProvider;

  public final Provider<RouterProvider> routerProviderProvider;

  public DetailsFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<AccountDetailsRouterProxy> routerProxyProvider,
      Provider<RouterProvider> routerProviderProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.routerProviderProvider = routerProviderProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface; the providers are only stored here
   * and are not read until injectMembers runs.
   */
  public static MembersInjector<DetailsFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<AccountDetailsRouterProxy> routerProxyProvider,
      Provider<RouterProvider> routerProviderProvider) {
    return new DetailsFragmentFlow_MembersInjector(childInjectorProvider, routerProxyProvider, routerProviderProvider);
  }

  @Override
  public void injectMembers(DetailsFragmentFlow instance) {
    // The child injector field belongs to the base fragment type, so its assignment is delegated
    // to DaggerViewBindingFragment_MembersInjector instead of being written in this class.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectRouter(instance, routerProxyProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.account.details.presentation.flow.DetailsFragmentFlow.router")
  public static void injectRouter(DetailsFragmentFlow instance, AccountDetailsRouterProxy router) {
    // Plain field assignment, so the router field must be reachable from this package, and a null
    // argument is stored as it is.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.account.details.presentation.flow.DetailsFragmentFlow.routerProvider")
  public static void injectRouterProvider(DetailsFragmentFlow instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
