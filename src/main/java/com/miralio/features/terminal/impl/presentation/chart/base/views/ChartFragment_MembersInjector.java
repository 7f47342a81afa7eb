/*
 * Fills the injectable fields of a ChartFragment from eight Providers that are handed over once,
 * at construction. injectMembers pulls one value from each provider and writes it into the
 * fragment through per-field static setters. It starts with the child-fragment injector that
 * belongs to the DaggerViewBindingFragment base, then sets the presenter, layout mode, formatters,
 * router, messages overlay and config. The static setters are public and each writes a single
 * field, so they can also be called on their own.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.features.signals.api.TradingAnalyticsFormatter;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.api.domain.model.LayoutMode;
import com.miralio.features.terminal.impl.presentation.chart.base.presenters.ChartPresenter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
  /**
   * Used only for the base-class field; its value is passed to
   * DaggerViewBindingFragment_MembersInjector rather than assigned by this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ChartPresenter> presenterProvider;

  public final Provider<LayoutMode> layoutModeProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider;

  /**
   * Stores the providers without calling get() on any of them; values are resolved only when
   * injectMembers runs.
   */
  public ChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ChartPresenter> presenterProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalConfig> configProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.layoutModeProvider = layoutModeProvider;
    this.formatterProvider = formatterProvider;
    this.routerProvider = routerProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.configProvider = configProvider;
    this.tradingAnalyticsFormatterProvider = tradingAnalyticsFormatterProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the injector typed as
   * MembersInjector<ChartFragment>.
   */
  public static MembersInjector<ChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ChartPresenter> presenterProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalConfig> configProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    return new ChartFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, layoutModeProvider, formatterProvider, routerProvider, messagesOverlayProvider, configProvider, tradingAnalyticsFormatterProvider);
  }

  /**
   * Assigns the field directly from this package, so ChartFragment.config cannot be private; the
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.config")
  public static void injectConfig(ChartFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.formatter")
  public static void injectFormatter(ChartFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.layoutMode")
  public static void injectLayoutMode(ChartFragment instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.messagesOverlay")
  public static void injectMessagesOverlay(ChartFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  /**
   * Like the other static setters, this overwrites any value already in the field, so calling it
   * after injectMembers replaces the injected presenter.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.presenter")
  public static void injectPresenter(ChartFragment instance, ChartPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.router")
  public static void injectRouter(ChartFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment.tradingAnalyticsFormatter")
  public static void injectTradingAnalyticsFormatter(ChartFragment instance,
      TradingAnalyticsFormatter tradingAnalyticsFormatter) {
    instance.tradingAnalyticsFormatter = tradingAnalyticsFormatter;
  }

  /**
   * Calls get() on each provider exactly once per call, in a fixed order: the base-class field
   * first, then presenter, layout mode, formatter, router, overlay, config and analytics
   * formatter. If a provider throws, the fields set before it keep their new values and the rest
   * are left as they were. Calling injectMembers twice fetches and assigns a second full set of
   * values.
   */
  @Override
  public void injectMembers(ChartFragment instance) {
    // The child-fragment injector is a field of the DaggerViewBindingFragment base, so its setter
    // lives in that class's injector rather than here.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectConfig(instance, configProvider.get());
    injectTradingAnalyticsFormatter(instance, tradingAnalyticsFormatterProvider.get());
  }
}
