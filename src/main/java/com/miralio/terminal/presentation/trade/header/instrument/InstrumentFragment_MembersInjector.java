/*
 * Fills the dependency fields of an existing InstrumentFragment from five Provider objects handed
 * in through the constructor or create. injectMembers takes one value from each provider and
 * writes it into the fragment. The child-fragment injector goes in through the base class's own
 * injector helper. The view-model factory, router, flag loader and flag-state factory go in
 * through the static setters below. The setters assign the fragment's fields directly from this
 * package, so those fields cannot be private.
 */
package com.miralio.terminal.presentation.trade.header.instrument;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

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
   * Providers are only stored here and none is checked for null. Nothing is fetched until
   * injectMembers runs, so a null provider only throws a NullPointerException at injection time,
   * not at construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider;

  public InstrumentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.instrumentFlagStateFactoryProvider = instrumentFlagStateFactoryProvider;
  }

  /**
   * Static way to build the injector, typed as the MembersInjector interface so callers depend
   * only on injectMembers. It takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<InstrumentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    return new InstrumentFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, flagLoaderProvider, instrumentFlagStateFactoryProvider);
  }

  @Override
  public void injectMembers(InstrumentFragment instance) {
    // The inherited base-class field is filled first, then the fragment's own four. Every call
    // asks each provider again through get(), so injecting twice fetches values twice, whatever
    // the providers return.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectInstrumentFlagStateFactory(instance, instrumentFlagStateFactoryProvider.get());
  }

  /**
   * Each static setter declares in its annotation the exact field it writes. Because the setters
   * are public and static, they can run without an injector instance, as the base-class helper
   * does in injectMembers.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment.factory")
  public static void injectFactory(InstrumentFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment.router")
  public static void injectRouter(InstrumentFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment.flagLoader")
  public static void injectFlagLoader(InstrumentFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  /**
   * Last field written by injectMembers, so it is set only after the flag loader is already in
   * place on the fragment.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment.instrumentFlagStateFactory")
  public static void injectInstrumentFlagStateFactory(InstrumentFragment instance,
      InstrumentFlagStateFactory instrumentFlagStateFactory) {
    instance.instrumentFlagStateFactory = instrumentFlagStateFactory;
  }
}
