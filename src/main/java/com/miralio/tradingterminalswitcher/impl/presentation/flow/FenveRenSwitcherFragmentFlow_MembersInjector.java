/*
 * Writes three dependencies into a FenveRenSwitcherFragmentFlow that already exists: the
 * child-fragment injector through DaggerViewBindingFragment_MembersInjector, a RouterProvider and
 * a FenveRenSwitcherRouter. The graph builds this injector through create(), then injectMembers
 * fetches each value and hands it to a static setter that assigns the field. The setters are
 * public and static, so any one of them can also be called alone to set a single field.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.tradingterminalswitcher.impl.presentation.utils.router.RouterProvider;
import com.miralio.tradingterminalswitcher.impl.presentation.utils.router.FenveRenSwitcherRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing FenveRenSwitcherFragmentFlow and never
 * constructs one. Each provider is read once per injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FenveRenSwitcherFragmentFlow_MembersInjector implements MembersInjector<FenveRenSwitcherFragmentFlow> {
  // Source for the child-fragment injector, which is set through
  // DaggerViewBindingFragment_MembersInjector rather than by a setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  // Named routerProvider2 because routerProvider already names the RouterProvider source. The two
  // have different types and feed different fields.
  public final Provider<FenveRenSwitcherRouter> routerProvider2;

  public FenveRenSwitcherFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<FenveRenSwitcherRouter> routerProvider2) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.routerProvider2 = routerProvider2;
  }

  public static MembersInjector<FenveRenSwitcherFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<FenveRenSwitcherRouter> routerProvider2) {
    return new FenveRenSwitcherFragmentFlow_MembersInjector(childFragmentInjectorProvider, routerProvider, routerProvider2);
  }

  @Override
  public void injectMembers(FenveRenSwitcherFragmentFlow instance) {
    // The base-class field is filled first, then routerProvider, then router. If a provider
    // throws, the fields after it stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProvider.get());
    injectRouter(instance, routerProvider2.get());
  }

  // Assigns the field directly, so routerProvider in FenveRenSwitcherFragmentFlow must stay
  // visible to this package. InjectedFieldSignature names the field this method writes.
  @InjectedFieldSignature("com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow.routerProvider")
  public static void injectRouterProvider(FenveRenSwitcherFragmentFlow instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  // Sets router directly, like injectRouterProvider, so that field must also stay accessible from
  // this package.
  @InjectedFieldSignature("com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow.router")
  public static void injectRouter(FenveRenSwitcherFragmentFlow instance,
      FenveRenSwitcherRouter router) {
    instance.router = router;
  }
}
