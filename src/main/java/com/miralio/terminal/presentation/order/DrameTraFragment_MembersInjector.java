/*
 * Wires a DrameTraFragment with two dependencies through Dagger's MembersInjector contract. create
 * or the constructor stores the providers, and injectMembers later pulls one value from each and
 * writes it into the fragment. The child-fragment injector is handed to the helper in
 * DaggerViewBindingFragment_MembersInjector, while the router is written through this class's own
 * static injectRouter.
 */
package com.miralio.terminal.presentation.order;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of DrameTraFragment. The two providers are only stored here and
 * are not resolved until injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrameTraFragment_MembersInjector implements MembersInjector<DrameTraFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public DrameTraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DrameTraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider) {
    return new DrameTraFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(DrameTraFragment instance) {
    // The shared helper sets the child-fragment injector first; if either provider throws, a field
    // set before the failure stays set and the later one stays unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Static, so it needs no injector instance; the annotation names the field it writes, and a null
  // instance fails with a NullPointerException at the assignment.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.DrameTraFragment.router")
  public static void injectRouter(DrameTraFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
