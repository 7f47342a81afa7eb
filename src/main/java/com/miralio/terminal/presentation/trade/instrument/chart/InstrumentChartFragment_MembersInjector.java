/*
 * Fills the dependency fields of an existing InstrumentChartFragment from three Provider objects
 * given to the constructor or to create. injectMembers first sets the inherited child-fragment
 * injector through the base class's injector helper. It then sets the view-model factory and the
 * router through the static setters below. These write fields directly, so those fields must be
 * visible inside this package.
 */
package com.miralio.terminal.presentation.trade.instrument.chart;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentChartFragment_MembersInjector implements MembersInjector<InstrumentChartFragment> {
  /**
   * Stored without a null check. A missing provider therefore fails only when injectMembers calls
   * get() on it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public InstrumentChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InstrumentChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider) {
    return new InstrumentChartFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider);
  }

  /**
   * Order matters only in that the base-class field is written before the fragment's own ones.
   * Each get() runs at injection time, so every injection asks each provider anew.
   */
  @Override
  public void injectMembers(InstrumentChartFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static and public, so it can set the field without an injector instance. The annotation names
   * the exact field it writes.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment.factory")
  public static void injectFactory(InstrumentChartFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment.router")
  public static void injectRouter(InstrumentChartFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
