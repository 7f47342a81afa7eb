/*
 * Fills the injectable fields of an existing ChartFragment from eight providers, one provider per
 * field. A caller builds the injector once with create or the constructor, then calls
 * injectMembers on each fragment. Each call to injectMembers pulls a value from every provider
 * through get() and hands it to a static method that assigns the field directly. The static inject
 * methods can also be called on their own to set a single field.
 */
package com.miralio.terminal.presentation.chart;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.chart.base.presenters.ChartPresenter;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.features.terminal.api.domain.model.LayoutMode;
import com.miralio.features.signals.api.TradingAnalyticsFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
  // The provider fields are final and set only in the constructor, and the injector keeps no
  // per-fragment state, so one injector can be reused for many fragments.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ChartPresenter> presenterProvider;

  public final Provider<LayoutMode> layoutModeProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs; a
  // null provider is accepted here and only fails with a NullPointerException when its get() is
  // reached.
  public ChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ChartPresenter> presenterProvider,
      Provider<LayoutMode> layoutModeProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<TerminalConfig> configProvider,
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

  // Static route to the constructor with the same parameter order; because all eight provider
  // types differ, passing arguments out of order fails to compile.
  public static MembersInjector<ChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ChartPresenter> presenterProvider,
      Provider<LayoutMode> layoutModeProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<TerminalConfig> configProvider,
      Provider<TradingAnalyticsFormatter> tradingAnalyticsFormatterProvider) {
    return new ChartFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, layoutModeProvider, formatterProvider, routerProvider, messagesOverlayProvider, configProvider, tradingAnalyticsFormatterProvider);
  }

  @Override
  public void injectMembers(ChartFragment instance) {
    // The child fragment injector is set by the static helper of
    // DaggerViewBindingFragment_MembersInjector rather than by a method of this class. Fields are
    // assigned in this order, so if one provider's get() throws, the fields before it are already
    // set and the later ones stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // get() is called once per field on every injection, so whether fragments share a presenter
    // depends on how presenterProvider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectConfig(instance, configProvider.get());
    injectTradingAnalyticsFormatter(instance, tradingAnalyticsFormatterProvider.get());
  }

  // The annotation records the fully qualified target field. The assignment is a direct field
  // write, so ChartFragment.presenter must be visible from this package, and no null check is made
  // before the write.
  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.presenter")
  public static void injectPresenter(ChartFragment instance, ChartPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.layoutMode")
  public static void injectLayoutMode(ChartFragment instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.formatter")
  public static void injectFormatter(ChartFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.router")
  public static void injectRouter(ChartFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.messagesOverlay")
  public static void injectMessagesOverlay(ChartFragment instance, MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.config")
  public static void injectConfig(ChartFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  // Follows the same pattern as the other inject methods: a plain field write, so calling it again
  // replaces any formatter already on the fragment.
  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.ChartFragment.tradingAnalyticsFormatter")
  public static void injectTradingAnalyticsFormatter(ChartFragment instance,
      TradingAnalyticsFormatter tradingAnalyticsFormatter) {
    instance.tradingAnalyticsFormatter = tradingAnalyticsFormatter;
  }
}
