/*
 * Supplies a ValriRoPriceGapProtectionFragment with its dependencies. Both providers are kept as
 * fields and called only inside injectMembers. The child fragment injector goes in first through
 * the parent type's injector, then the router goes in through injectRouter. Calling injectMembers
 * again asks both providers again and overwrites both fields.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments;

import com.miralio.android.pa.valriro.presentation.routers.ValriRoRouter;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects ValriRoPriceGapProtectionFragment. It sets the child fragment injector
 * inherited from DaggerViewBindingDialogFragment, then this class's router.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoPriceGapProtectionFragment_MembersInjector implements MembersInjector<ValriRoPriceGapProtectionFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ValriRoRouter> routerProvider;

  // Stores the two providers without calling them, so a null provider throws only when
  // injectMembers calls it.
  public ValriRoPriceGapProtectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ValriRoPriceGapProtectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    return new ValriRoPriceGapProtectionFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ValriRoPriceGapProtectionFragment instance) {
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the parent field is set, so the router is the last value placed on the fragment.
    injectRouter(instance, routerProvider.get());
  }

  // Being static, it lets the router be set without building this injector. The annotation records
  // the fragment field it targets.
  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoPriceGapProtectionFragment.router")
  public static void injectRouter(ValriRoPriceGapProtectionFragment instance,
      ValriRoRouter router) {
    instance.router = router;
  }
}
