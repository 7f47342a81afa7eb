/*
 * Fills the injectable fields of a LayersFragment that already exists, instead of passing them to
 * a constructor. The constructor only stores four providers. injectMembers resolves each provider
 * once per call. It passes the child-fragment injector to the base-class injector, then assigns
 * factory, router and tradingAnalyticsFormatter through the static helpers. The helpers can also
 * be called on their own with a value that is already resolved.
 */
package com.miralio.terminal.presentation.chart.layers;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.features.signals.api.TradingAnalyticsFormatter;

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
public final class LayersFragment_MembersInjector implements MembersInjector<LayersFragment> {
  // Providers are stored rather than values, so every injectMembers call asks each one for get().
  // Whether that returns a shared object or a new one depends on how the provider is bound.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider;

  public LayersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.tradingAnalyticsFormatterProvider = tradingAnalyticsFormatterProvider;
  }

  // Only wraps the four providers. No dependency is requested until injectMembers runs.
  public static MembersInjector<LayersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    return new LayersFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, tradingAnalyticsFormatterProvider);
  }

  // The inherited childFragmentInjector field is set first, then the fragment's own three fields
  // in order. If a provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(LayersFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectTradingAnalyticsFormatter(instance, tradingAnalyticsFormatterProvider.get());
  }

  // The field is assigned directly, so LayersFragment.factory must be visible from this package.
  // The annotation records the exact field this method writes.
  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.LayersFragment.factory")
  public static void injectFactory(LayersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.LayersFragment.router")
  public static void injectRouter(LayersFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.LayersFragment.tradingAnalyticsFormatter")
  public static void injectTradingAnalyticsFormatter(LayersFragment instance,
      TradingAnalyticsFormatter tradingAnalyticsFormatter) {
    instance.tradingAnalyticsFormatter = tradingAnalyticsFormatter;
  }
}
