/*
 * Fills the dependency fields of an InstrumentSpecFragment for Dagger. The component passes one
 * Provider per dependency to create, and injectMembers later pulls a value from each and writes it
 * into the fragment. The child fragment injector is set through the shared base-fragment injector
 * first. The view model factory, router, terminal config and flavor set are then assigned by the
 * static inject methods, which the component can also call one at a time.
 */
package com.miralio.terminal.presentation.trade.instrument.spec;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.di.Flavor;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.HashSet;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentSpecFragment_MembersInjector implements MembersInjector<InstrumentSpecFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TerminalConfig> configProvider;

  /**
   * Bound by the exact type HashSet<Flavor>, so a binding declared only as Set<Flavor> would not
   * satisfy this key.
   */
  public final Provider<HashSet<Flavor>> flavorProvider;

  public InstrumentSpecFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider, Provider<HashSet<Flavor>> flavorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.flavorProvider = flavorProvider;
  }

  public static MembersInjector<InstrumentSpecFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider, Provider<HashSet<Flavor>> flavorProvider) {
    return new InstrumentSpecFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider, flavorProvider);
  }

  /**
   * Calls get() once per provider for each fragment passed in; if one provider throws, the fields
   * assigned before it stay set and the later ones remain unset.
   */
  @Override
  public void injectMembers(InstrumentSpecFragment instance) {
    // The base-class field goes first, following Dagger's rule of injecting supertype members
    // before the subclass's own fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    injectFlavor(instance, flavorProvider.get());
  }

  /**
   * Writes the field directly, so InstrumentSpecFragment.config must be non-private and visible
   * from this package; the annotation records the full name of the target field.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment.config")
  public static void injectConfig(InstrumentSpecFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment.factory")
  public static void injectFactory(InstrumentSpecFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment.flavor")
  public static void injectFlavor(InstrumentSpecFragment instance, HashSet<Flavor> flavor) {
    instance.flavor = flavor;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment.router")
  public static void injectRouter(InstrumentSpecFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
