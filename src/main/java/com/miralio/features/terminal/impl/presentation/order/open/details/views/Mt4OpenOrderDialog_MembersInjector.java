/*
 * Fills the injectable fields of an Mt4OpenOrderDialog from five providers. The providers are
 * stored at construction, directly or through create. injectMembers then reads each provider once
 * and hands the value to a static inject method that assigns one field of the dialog. The dialog
 * object is created elsewhere; this class only sets its router, terminal, flag loader, formatter
 * and analytics fields afterwards, so those fields are unset until injectMembers has run.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.views;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means each of the five dependencies is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class Mt4OpenOrderDialog_MembersInjector implements MembersInjector<Mt4OpenOrderDialog> {
  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TerminalConnection> terminalProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public Mt4OpenOrderDialog_MembersInjector(Provider<TerminalRouter> routerProvider,
      Provider<TerminalConnection> terminalProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.routerProvider = routerProvider;
    this.terminalProvider = terminalProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.formatterProvider = formatterProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this concrete class.
   */
  public static MembersInjector<Mt4OpenOrderDialog> create(Provider<TerminalRouter> routerProvider,
      Provider<TerminalConnection> terminalProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new Mt4OpenOrderDialog_MembersInjector(routerProvider, terminalProvider, flagLoaderProvider, formatterProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(Mt4OpenOrderDialog instance) {
    // Fields are assigned in this fixed order, and each value is fetched from its provider just
    // before its assignment. If a provider throws, the fields after it stay unassigned.
    injectRouter(instance, routerProvider.get());
    injectTerminal(instance, terminalProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * The annotation records which dialog field this method writes. The method stores the value
   * unchanged, null included, and can be called on its own to set only the router.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog.router")
  public static void injectRouter(Mt4OpenOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog.terminal")
  public static void injectTerminal(Mt4OpenOrderDialog instance, TerminalConnection terminal) {
    instance.terminal = terminal;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog.flagLoader")
  public static void injectFlagLoader(Mt4OpenOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog.formatter")
  public static void injectFormatter(Mt4OpenOrderDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog.appAnalytics")
  public static void injectAppAnalytics(Mt4OpenOrderDialog instance, AppAnalytics appAnalytics) {
    // Written last by injectMembers, so a non-null appAnalytics after injection means the four
    // earlier providers all returned without throwing.
    instance.appAnalytics = appAnalytics;
  }
}
