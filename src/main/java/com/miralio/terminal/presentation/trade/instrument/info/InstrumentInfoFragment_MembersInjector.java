/*
 * Fills the dependency fields of an existing InstrumentInfoFragment from four Provider objects
 * passed to the constructor or create. injectMembers sets the inherited child-fragment injector
 * through the base class's injector helper. It then sets the view-model factory, the router and
 * the TerminalConfig through the static setters below. Those setters assign the fields directly,
 * so the fields must be reachable from this package.
 */
package com.miralio.terminal.presentation.trade.instrument.info;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragment_MembersInjector implements MembersInjector<InstrumentInfoFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  /**
   * Holds the source of the terminal configuration. Like the other providers it is stored as given
   * and only read when injectMembers runs.
   */
  public final Provider<TerminalConfig> configProvider;

  public InstrumentInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<InstrumentInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    return new InstrumentInfoFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider);
  }

  /**
   * Fields are written in a fixed order: the base-class injector, then factory, router and config.
   * Each provider is asked for a value on every call, so a repeated injection fetches fresh values
   * or shared ones depending only on how those providers behave.
   */
  @Override
  public void injectMembers(InstrumentInfoFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoFragment.factory")
  public static void injectFactory(InstrumentInfoFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoFragment.router")
  public static void injectRouter(InstrumentInfoFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Public and static, so it can set the config field without an injector instance. The annotation
   * records the exact field being written.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoFragment.config")
  public static void injectConfig(InstrumentInfoFragment instance, TerminalConfig config) {
    instance.config = config;
  }
}
