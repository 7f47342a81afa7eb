/*
 * Fills the injectable fields of a ThemeSwitcherBottomSheetFlow once the fragment exists.
 * injectMembers sets three values in a fixed order: the child fragment injector through the shared
 * DaggerViewBindingBottomSheetFragment_MembersInjector, then routerProvider, then router. The
 * static inject methods write single fields, so other code can set one field without the whole
 * injector.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.RouterProvider;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeSwitcherBottomSheetFlow_MembersInjector implements MembersInjector<ThemeSwitcherBottomSheetFlow> {
  // Supplies the DispatchingAndroidInjector that is handed on as the fragment's child fragment
  // injector.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  // Resolves to the RouterProvider stored in the fragment's routerProvider field.
  public final Provider<RouterProvider> routerProviderSupplier;

  // Resolves to the ThemeSwitcherRouter stored in the fragment's router field.
  public final Provider<ThemeSwitcherRouter> routerSupplier;

  public ThemeSwitcherBottomSheetFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<RouterProvider> routerProviderSupplier,
      Provider<ThemeSwitcherRouter> routerSupplier) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.routerProviderSupplier = routerProviderSupplier;
    this.routerSupplier = routerSupplier;
  }

  public static MembersInjector<ThemeSwitcherBottomSheetFlow> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<RouterProvider> routerProviderSupplier,
      Provider<ThemeSwitcherRouter> routerSupplier) {
    return new ThemeSwitcherBottomSheetFlow_MembersInjector(dispatchingInjectorProvider, routerProviderSupplier, routerSupplier);
  }

  @Override
  public void injectMembers(ThemeSwitcherBottomSheetFlow instance) {
    // The child fragment injector is set before this class's own fields; each of the three
    // providers is queried once per injectMembers call.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectRouterProvider(instance, routerProviderSupplier.get());
    injectRouter(instance, routerSupplier.get());
  }

  @InjectedFieldSignature("com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow.routerProvider")
  public static void injectRouterProvider(ThemeSwitcherBottomSheetFlow instance,
      RouterProvider routerProvider) {
    // Assigns the field directly, so routerProvider on ThemeSwitcherBottomSheetFlow must not be
    // private for this package to reach it.
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow.router")
  public static void injectRouter(ThemeSwitcherBottomSheetFlow instance, ThemeSwitcherRouter router) {
    // Same direct write as above; router must be reachable from this package.
    instance.router = router;
  }
}
