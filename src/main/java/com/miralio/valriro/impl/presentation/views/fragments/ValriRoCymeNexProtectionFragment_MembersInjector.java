/*
 * Injects a ValriRoCymeNexProtectionFragment in two steps: the parent class's static setter fills
 * the child-fragment injector, then injectRouter assigns the router. create and the constructor
 * keep only the providers, and each call to injectMembers asks both providers once.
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
 * Sets the two injectable fields of ValriRoCymeNexProtectionFragment: the child-fragment
 * injector declared on its parent, and its own router.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoCymeNexProtectionFragment_MembersInjector implements MembersInjector<ValriRoCymeNexProtectionFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ValriRoRouter> routerProvider;

  public ValriRoCymeNexProtectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  // Returns the interface type, hiding the provider fields from callers.
  public static MembersInjector<ValriRoCymeNexProtectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    return new ValriRoCymeNexProtectionFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ValriRoCymeNexProtectionFragment instance) {
    // Inherited field first, own field second; a repeat call overwrites both with fresh provider
    // results.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Records the fully qualified name of the field written below; static so that single field can
  // be set without the full injector.
  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.ValriRoCymeNexProtectionFragment.router")
  public static void injectRouter(ValriRoCymeNexProtectionFragment instance,
      ValriRoRouter router) {
    // Direct assignment to a field visible to this class, with no null check on the router.
    instance.router = router;
  }
}
