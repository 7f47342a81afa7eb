/*
 * Fills the injectable fields of a ClosedOrderDialog from four providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * then asks each provider once and writes the child fragment injector of the bottom-sheet base
 * class first. It then sets the dialog's router, view-model factory and flag loader through static
 * setters that assign the fields directly.
 */
package com.miralio.terminal.presentation.order.closed.details;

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
public final class ClosedOrderDialog_MembersInjector implements MembersInjector<ClosedOrderDialog> {
  /**
   * Resolved for the field held by the bottom-sheet base class, not for a field declared on the
   * dialog itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  public final Provider<TerminalRouter> terminalRouter;

  public final Provider<ViewModelFactory> viewModelFactory;

  public final Provider<FlagLoader> flagLoader;

  public ClosedOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<TerminalRouter> terminalRouter, Provider<ViewModelFactory> viewModelFactory,
      Provider<FlagLoader> flagLoader) {
    this.childFragmentInjector = childFragmentInjector;
    this.terminalRouter = terminalRouter;
    this.viewModelFactory = viewModelFactory;
    this.flagLoader = flagLoader;
  }

  public static MembersInjector<ClosedOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<TerminalRouter> terminalRouter, Provider<ViewModelFactory> viewModelFactory,
      Provider<FlagLoader> flagLoader) {
    return new ClosedOrderDialog_MembersInjector(childFragmentInjector, terminalRouter, viewModelFactory, flagLoader);
  }

  /**
   * Each call resolves every provider again, so whether the dialog gets a shared or a fresh object
   * depends on how that provider is bound. The base-class field is always written before the
   * dialog's own fields.
   */
  @Override
  public void injectMembers(ClosedOrderDialog instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectRouter(instance, terminalRouter.get());
    injectFactory(instance, viewModelFactory.get());
    injectFlagLoader(instance, flagLoader.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector. The annotation
   * records the exact field it writes. The direct assignment compiles only while the router field
   * is visible within this package.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog.router")
  public static void injectRouter(ClosedOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog.factory")
  public static void injectFactory(ClosedOrderDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog.flagLoader")
  public static void injectFlagLoader(ClosedOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
