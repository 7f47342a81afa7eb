/*
 * Fills the injectable fields of a FullScreenHeaderFragment from four Providers stored at
 * construction. injectMembers first passes the child-fragment injector to
 * DaggerViewBindingFragment_MembersInjector, then writes factory, router and flagLoader straight
 * into the fragment. Each Provider is asked once per injectMembers call, so injecting the same
 * fragment again re-reads every dependency and overwrites the earlier values. The static inject
 * methods can also be used on their own to set a single field.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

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
   * Not written by this class; its value goes to DaggerViewBindingFragment_MembersInjector, which
   * owns the matching field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Source of the ViewModelFactory that ends up in the fragment's field named factory.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public FullScreenHeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<FullScreenHeaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    // Same result as calling the constructor; the providers are stored, not resolved, so no
    // dependency is created until injectMembers runs.
    return new FullScreenHeaderFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(FullScreenHeaderFragment instance) {
    // The inherited child-fragment injector is set before the fragment's own fields. Every get()
    // runs at this moment, not when the injector was built, so the fragment receives whatever each
    // Provider yields at injection time.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  /**
   * The annotation names the exact field this method targets; the direct assignment below needs
   * factory to be visible from this package.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment.factory")
  public static void injectFactory(FullScreenHeaderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment.router")
  public static void injectRouter(FullScreenHeaderFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment.flagLoader")
  public static void injectFlagLoader(FullScreenHeaderFragment instance, FlagLoader flagLoader) {
    // Plain assignment with no check, so a null from flagLoaderProvider is stored as null.
    instance.flagLoader = flagLoader;
  }
}
