/*
 * Fills the injectable fields of an IndicatorsMenuDialogFragment from four providers.
 * injectMembers first hands the child fragment injector to the bottom-sheet base type's injector.
 * It then writes factory, router and appAnalytics through the static inject methods, which each
 * assign one field directly. The fragment has to be injected before it reads these fields, and
 * nothing here checks the provided values for null.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.views;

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
public final class IndicatorsMenuDialogFragment_MembersInjector implements MembersInjector<IndicatorsMenuDialogFragment> {
  /**
   * This value is passed to DaggerViewBindingBottomSheetFragment_MembersInjector and is not
   * written by this class.
   */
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

  public static MembersInjector<IndicatorsMenuDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new IndicatorsMenuDialogFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(IndicatorsMenuDialogFragment instance) {
    // The base type's member is filled before this type's own fields. Each provider's get() runs
    // again on every injectMembers call.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment.factory")
  public static void injectFactory(IndicatorsMenuDialogFragment instance, ViewModelFactory factory) {
    // Writes the field directly, so IndicatorsMenuDialogFragment.factory must be visible from this
    // package.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment.router")
  public static void injectRouter(IndicatorsMenuDialogFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment.appAnalytics")
  public static void injectAppAnalytics(IndicatorsMenuDialogFragment instance,
      AppAnalytics appAnalytics) {
    // Stores the analytics instance as given, with no null check.
    instance.appAnalytics = appAnalytics;
  }
}
