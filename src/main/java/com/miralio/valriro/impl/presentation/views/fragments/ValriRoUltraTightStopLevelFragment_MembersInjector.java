/*
 * Injects a ValriRoUltraTightStopLevelFragment in two steps: the parent class's static setter
 * fills the child-fragment injector, then injectRouter assigns the router. create and the
 * constructor only keep the providers, and every injectMembers call asks each of the two providers
 * once.
 */
package com.miralio.valriro.impl.presentation.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.valriro.impl.presentation.routers.ValriRoRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the two injectable fields of ValriRoUltraTightStopLevelFragment: the
 * child-fragment injector declared on its parent, and its own router.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoUltraTightStopLevelFragment_MembersInjector implements MembersInjector<ValriRoUltraTightStopLevelFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ValriRoRouter> routerProvider;

  public ValriRoUltraTightStopLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  // Returns the interface type, keeping the provider fields out of callers' view.
  public static MembersInjector<ValriRoUltraTightStopLevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    return new ValriRoUltraTightStopLevelFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ValriRoUltraTightStopLevelFragment instance) {
    // Inherited field is set before the fragment's own router; a second call replaces both with
    // fresh provider results.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Records the fully qualified name of the field written below; being static, it lets one field
  // be set without the whole injector.
  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.ValriRoUltraTightStopLevelFragment.router")
  public static void injectRouter(ValriRoUltraTightStopLevelFragment instance,
      ValriRoRouter router) {
    // Direct assignment, no null check; any earlier router on the fragment is replaced.
    instance.router = router;
  }
}
