/*
 * Injects a HeaderFragment with the same four dependencies as the full-screen header.
 * injectMembers resolves each stored Provider in turn: the child-fragment injector goes through
 * the shared DaggerViewBindingFragment_MembersInjector, and the view-model factory, router and
 * flag loader are assigned directly to fields of the fragment. Nothing is kept from one injection
 * to the next apart from the providers themselves.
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
public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  /**
   * Used only through the base injector call, not through a field setter in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Resolved on each injectMembers call, so two fragments get separate router instances unless the
   * binding behind the Provider reuses one.
   */
  public final Provider<TerminalRouter> routerProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public HeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    // Providers are kept as given; any of them being null shows up only later, when injectMembers
    // calls get() on it.
    return new HeaderFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // Base-class field first, then the fragment's own fields, in the order the setters below are
    // declared.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  /**
   * Exposed as a static method so a single field can be set without building the whole injector,
   * for example in tests.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment.factory")
  public static void injectFactory(HeaderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment.router")
  public static void injectRouter(HeaderFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment.flagLoader")
  public static void injectFlagLoader(HeaderFragment instance, FlagLoader flagLoader) {
    // Overwrites any value already in the field; no earlier value is checked or kept.
    instance.flagLoader = flagLoader;
  }
}
