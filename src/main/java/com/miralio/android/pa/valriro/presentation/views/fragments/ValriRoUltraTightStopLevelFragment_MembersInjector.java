/*
 * Wires a ValriRoUltraTightStopLevelFragment from two providers. injectMembers fetches the child
 * fragment injector and hands it to DaggerViewBindingDialogFragment_MembersInjector, which owns
 * that inherited field. It then fetches a ValriRoRouter and stores it with injectRouter. Nothing
 * is fetched at construction.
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
 * Injects ValriRoUltraTightStopLevelFragment, starting with the child fragment injector
 * declared on DaggerViewBindingDialogFragment and then its router.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoUltraTightStopLevelFragment_MembersInjector implements MembersInjector<ValriRoUltraTightStopLevelFragment> {
  // Its value type is DispatchingAndroidInjector<Object>, which matches the field that the parent
  // type's injector writes.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ValriRoRouter> routerProvider;

  public ValriRoUltraTightStopLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  // Only forwards to the constructor; the returned MembersInjector hides the concrete class from
  // callers.
  public static MembersInjector<ValriRoUltraTightStopLevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    return new ValriRoUltraTightStopLevelFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ValriRoUltraTightStopLevelFragment instance) {
    // Each provider's get() is called once per injection, in this order: child fragment injector,
    // then router.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoUltraTightStopLevelFragment.router")
  public static void injectRouter(ValriRoUltraTightStopLevelFragment instance,
      ValriRoRouter router) {
    // Assigns the field directly, so router needs package or wider access on the fragment, and a
    // null router is stored without complaint.
    instance.router = router;
  }
}
