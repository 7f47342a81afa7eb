/*
 * Injects a ValriRoCymeNexProtectionFragment with two values. injectMembers gets one object from
 * each provider. It writes the inherited child fragment injector through the parent's injector,
 * then assigns the router field through injectRouter. The providers are only stored at
 * construction and are first called during injection.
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
 * Injects ValriRoCymeNexProtectionFragment. The child fragment injector from
 * DaggerViewBindingDialogFragment is set first, and this class's router follows.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoCymeNexProtectionFragment_MembersInjector implements MembersInjector<ValriRoCymeNexProtectionFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Source of the ValriRoRouter written into the fragment's router field; it is read once per
  // injectMembers call.
  public final Provider<ValriRoRouter> routerProvider;

  public ValriRoCymeNexProtectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ValriRoCymeNexProtectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ValriRoRouter> routerProvider) {
    // Static form of the constructor that returns the MembersInjector interface type.
    return new ValriRoCymeNexProtectionFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ValriRoCymeNexProtectionFragment instance) {
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoCymeNexProtectionFragment.router")
  public static void injectRouter(ValriRoCymeNexProtectionFragment instance,
      ValriRoRouter router) {
    // A plain field write with no null check. The router field must be visible from this package
    // for this assignment to compile.
    instance.router = router;
  }
}
