/*
 * Fills the dependency fields of a FullScreenHeaderFragment for Dagger from four stored providers.
 * The child fragment injector is handed to the base fragment's injector first. The view model
 * factory, router and flag loader are then written into the fragment's fields. Each has a static
 * setter that can also be called on its own.
 */
package com.miralio.terminal.presentation.trade.header.fullscreen;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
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
public final class FullScreenHeaderFragment_MembersInjector implements MembersInjector<FullScreenHeaderFragment> {
  /**
   * Its value is never set by a method of this class; it is passed to the base class's injector
   * inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public FullScreenHeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<FullScreenHeaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new FullScreenHeaderFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(FullScreenHeaderFragment instance) {
    // The superclass member is set before the subclass fields. An exception from any provider's
    // get leaves the remaining fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.fullscreen.FullScreenHeaderFragment.factory")
  public static void injectFactory(FullScreenHeaderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.fullscreen.FullScreenHeaderFragment.router")
  public static void injectRouter(FullScreenHeaderFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Direct field assignment, so the fragment's flagLoader field cannot be private. A null from the
   * provider is stored without a check.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.fullscreen.FullScreenHeaderFragment.flagLoader")
  public static void injectFlagLoader(FullScreenHeaderFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
