/*
 * Injects a HidePositionsOnChartDialogFragment with two dependencies. Unlike the header injectors,
 * the child-fragment injector is passed to DaggerViewBindingBottomSheetFragment_MembersInjector,
 * and the router is the only field this class writes itself.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HidePositionsOnChartDialogFragment_MembersInjector implements MembersInjector<HidePositionsOnChartDialogFragment> {
  /**
   * Its target field is set by the bottom-sheet base injector, not by this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public HidePositionsOnChartDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HidePositionsOnChartDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider) {
    // Thin wrapper over the constructor; nothing is resolved until injectMembers runs.
    return new HidePositionsOnChartDialogFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(HidePositionsOnChartDialogFragment instance) {
    // The bottom-sheet variant of the base injector is called here, so the fragment must be
    // assignable to the type that injector accepts.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The signature string ties this setter to the fragment's router field, which must be reachable
   * from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.HidePositionsOnChartDialogFragment.router")
  public static void injectRouter(HidePositionsOnChartDialogFragment instance,
      TerminalRouter router) {
    instance.router = router;
  }
}
