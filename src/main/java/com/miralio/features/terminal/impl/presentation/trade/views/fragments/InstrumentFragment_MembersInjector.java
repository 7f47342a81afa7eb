/*
 * Populates an InstrumentFragment from five Providers. After the child-fragment injector is handed
 * to the shared DaggerViewBindingFragment_MembersInjector, the fragment's factory, router,
 * flagLoader and instrumentFlagStateFactory fields are written one after another by the static
 * setters. Each Provider is queried once per injectMembers call, and the setters assign whatever
 * they receive, null included. The setters are public and static, so code can set a single field
 * without running the others.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentFragment_MembersInjector implements MembersInjector<InstrumentFragment> {
  /**
   * Passed on to the base view-binding injector; this class never stores its value in a field of
   * its own.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Feeds the fragment's field named factory, not one named viewModelFactory.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  /**
   * Only this injector among the fragment injectors here also supplies an
   * InstrumentFlagStateFactory alongside the FlagLoader.
   */
  public final Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider;

  public InstrumentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.instrumentFlagStateFactoryProvider = instrumentFlagStateFactoryProvider;
  }

  public static MembersInjector<InstrumentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    // Equivalent to the constructor; the argument order must match it, because all five parameters
    // are Providers of different types passed by position.
    return new InstrumentFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, flagLoaderProvider, instrumentFlagStateFactoryProvider);
  }

  @Override
  public void injectMembers(InstrumentFragment instance) {
    // Base-class field first, then the four fragment fields; each get() runs now, so dependencies
    // are resolved at injection time.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    // Last step; if an earlier Provider throws, this field and any after it stay unset.
    injectInstrumentFlagStateFactory(instance, instrumentFlagStateFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment.factory")
  public static void injectFactory(InstrumentFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment.router")
  public static void injectRouter(InstrumentFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment.flagLoader")
  public static void injectFlagLoader(InstrumentFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  /**
   * Writes the field directly, so instrumentFlagStateFactory must be visible from this package.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment.instrumentFlagStateFactory")
  public static void injectInstrumentFlagStateFactory(InstrumentFragment instance,
      InstrumentFlagStateFactory instrumentFlagStateFactory) {
    instance.instrumentFlagStateFactory = instrumentFlagStateFactory;
  }
}
