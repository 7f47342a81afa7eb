/*
 * Fills the injectable fields of a LayersFragment from four providers. The constructor or create
 * stores the providers. injectMembers then reads one value from each provider and writes it into
 * the fragment. It sets the child fragment injector first, through the base fragment type's
 * injector, and then factory, router and tradingAnalyticsFormatter. The static inject methods each
 * assign one field, so other injection code can call them without building an instance of this
 * class.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.signals.api.TradingAnalyticsFormatter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LayersFragment_MembersInjector implements MembersInjector<LayersFragment> {
  /**
   * This value is passed to DaggerViewBindingFragment_MembersInjector rather than to a field that
   * this class writes itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider;

  public LayersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.tradingAnalyticsFormatterProvider = tradingAnalyticsFormatterProvider;
  }

  public static MembersInjector<LayersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    // Static entry point that does the same as the constructor and keeps the four providers in the
    // same order.
    return new LayersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, tradingAnalyticsFormatterProvider);
  }

  @Override
  public void injectMembers(LayersFragment instance) {
    // The inherited child injector is set before this type's own fields. get() is called on each
    // provider every time injectMembers runs, so an unscoped provider hands a fresh object to each
    // fragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectTradingAnalyticsFormatter(instance, tradingAnalyticsFormatterProvider.get());
  }

  /**
   * Writes the field directly, so LayersFragment.factory must be visible from this package. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment.factory")
  public static void injectFactory(LayersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment.router")
  public static void injectRouter(LayersFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment.tradingAnalyticsFormatter")
  public static void injectTradingAnalyticsFormatter(LayersFragment instance,
      TradingAnalyticsFormatter tradingAnalyticsFormatter) {
    // A null from the provider is stored unchanged because no null check is done here.
    instance.tradingAnalyticsFormatter = tradingAnalyticsFormatter;
  }
}
