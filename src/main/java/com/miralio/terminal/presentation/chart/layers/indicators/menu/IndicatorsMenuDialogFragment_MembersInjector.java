/*
 * Fills the injectable fields of an IndicatorsMenuDialogFragment that already exists, instead of
 * passing them to a constructor. The constructor only stores four providers. injectMembers
 * resolves each provider once per call. It hands the child-fragment injector to the bottom-sheet
 * base-class injector, then assigns factory, router and appAnalytics through the static helpers.
 * Those helpers can also be called on their own with values that are already resolved.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.menu;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndicatorsMenuDialogFragment_MembersInjector implements MembersInjector<IndicatorsMenuDialogFragment> {
  // Providers are kept rather than values, so every injectMembers call asks each one for get().
  // Whether the same object comes back depends on the provider's binding.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public IndicatorsMenuDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // Only wraps the four providers. Nothing is resolved until injectMembers is called on a dialog
  // fragment.
  public static MembersInjector<IndicatorsMenuDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new IndicatorsMenuDialogFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, appAnalyticsProvider);
  }

  // The inherited childFragmentInjector field is set first through the base-class injector, then
  // factory, router and appAnalytics. If a provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(IndicatorsMenuDialogFragment instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // Writes the field directly, so IndicatorsMenuDialogFragment.factory must be visible from this
  // package. The annotation names the exact field that is written.
  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment.factory")
  public static void injectFactory(IndicatorsMenuDialogFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment.router")
  public static void injectRouter(IndicatorsMenuDialogFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  // appAnalytics is the last field injected, so it is assigned only if every earlier provider
  // returned without throwing.
  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment.appAnalytics")
  public static void injectAppAnalytics(IndicatorsMenuDialogFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
