/*
 * Sets the two injected fields of a HidePositionsOnChartDialogFragment. injectMembers first passes
 * the child fragment injector to the bottom-sheet base class's injector, then assigns the
 * TerminalRouter through injectRouter. Each call reads both providers again and holds no state
 * beyond them.
 */
package com.miralio.terminal.presentation.trade.prompt;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HidePositionsOnChartDialogFragment_MembersInjector implements MembersInjector<HidePositionsOnChartDialogFragment> {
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
    return new HidePositionsOnChartDialogFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(HidePositionsOnChartDialogFragment instance) {
    // The base-class field is set before the router; the two writes do not depend on each other,
    // so swapping them would only change the order of the provider calls.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Writes the field directly, so router must stay reachable from this package; it is public and
  // static so that other injectors can reuse it.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.prompt.HidePositionsOnChartDialogFragment.router")
  public static void injectRouter(HidePositionsOnChartDialogFragment instance,
      TerminalRouter router) {
    instance.router = router;
  }
}
