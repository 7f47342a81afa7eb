/*
 * Fills the injectable fields of a LanguageSwitcherFragmentFlow after the fragment has been
 * created. There are three: the child fragment injector inherited from its base class, a
 * RouterProvider and a LanguageSwitcherRouter. Dagger builds this injector through create from
 * three providers and then calls injectMembers, which takes one value from each provider and
 * writes it straight into the fragment. The static inject methods set a single field each and can
 * be called on their own.
 */
package com.miralio.languageswitcher.impl.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter;
import com.miralio.languageswitcher.impl.utils.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSwitcherFragmentFlow_MembersInjector implements MembersInjector<LanguageSwitcherFragmentFlow> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Supplies the RouterProvider dependency; the LanguageSwitcherRouter comes from routerProvider2
  // instead.
  public final Provider<RouterProvider> routerProvider;

  public final Provider<LanguageSwitcherRouter> routerProvider2;

  public LanguageSwitcherFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<LanguageSwitcherRouter> routerProvider2) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.routerProvider2 = routerProvider2;
  }

  public static MembersInjector<LanguageSwitcherFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<LanguageSwitcherRouter> routerProvider2) {
    return new LanguageSwitcherFragmentFlow_MembersInjector(childFragmentInjectorProvider, routerProvider, routerProvider2);
  }

  @Override
  public void injectMembers(LanguageSwitcherFragmentFlow instance) {
    // The base class field is set first, then this class's own fields. Each provider's get runs on
    // every injection, so a recreated fragment receives whatever its providers return at that
    // time.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProvider.get());
    injectRouter(instance, routerProvider2.get());
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.flow.LanguageSwitcherFragmentFlow.router")
  public static void injectRouter(LanguageSwitcherFragmentFlow instance,
      LanguageSwitcherRouter router) {
    // Writes the field directly, which compiles only because the field is visible from this
    // package.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.flow.LanguageSwitcherFragmentFlow.routerProvider")
  public static void injectRouterProvider(LanguageSwitcherFragmentFlow instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
