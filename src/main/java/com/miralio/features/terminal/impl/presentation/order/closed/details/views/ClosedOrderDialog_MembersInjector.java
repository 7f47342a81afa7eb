/*
 * Fills the injectable fields of a ClosedOrderDialog: the child fragment injector, the router, the
 * view model factory and the flag loader, each from its own provider field. injectMembers resolves
 * every provider once and writes the results through static helpers. The child fragment injector
 * goes through the bottom sheet base class's injector helper because that field belongs to the
 * superclass. The other three are assigned directly, so the dialog's fields must be visible from
 * this package.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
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
public final class ClosedOrderDialog_MembersInjector implements MembersInjector<ClosedOrderDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public ClosedOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<ClosedOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new ClosedOrderDialog_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(ClosedOrderDialog instance) {
    // The inherited field is set first, before the dialog's own fields. Each provider is resolved
    // once per injectMembers call, so injecting the same dialog twice replaces all four fields
    // with fresh lookups.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  // Records the fully qualified field written below. The helper assigns without a null check, so
  // whatever the caller passes, null included, ends up in the field as is.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog.factory")
  public static void injectFactory(ClosedOrderDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog.flagLoader")
  public static void injectFlagLoader(ClosedOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog.router")
  public static void injectRouter(ClosedOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }
}
