/*
 * Fills the dependency fields of a Mt4OpenOrderDialog that already exists, using providers from
 * the dependency graph. create stores one provider per field. Each injectMembers call then asks
 * every provider for a value at that moment and assigns it straight into the dialog. injectMembers
 * reuses the static inject methods, each of which performs one field write, so a single field can
 * also be set on its own.
 */
package com.miralio.terminal.presentation.order.open.details;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.widget.FlagLoader;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Mt4OpenOrderDialog_MembersInjector implements MembersInjector<Mt4OpenOrderDialog> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   * Whether repeated calls give the same object or a new one depends on how the graph scopes each
   * binding.
   */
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

  public static MembersInjector<Mt4OpenOrderDialog> create(Provider<TerminalRouter> routerProvider,
      Provider<TerminalConnection> terminalProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // Nothing is cached, so every create call builds a separate injector around the given
    // providers.
    return new Mt4OpenOrderDialog_MembersInjector(routerProvider, terminalProvider, flagLoaderProvider, formatterProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(Mt4OpenOrderDialog instance) {
    // Writes happen in a fixed order, router first and analytics last. If any get() throws, the
    // fields after it keep whatever value they had before.
    injectRouter(instance, routerProvider.get());
    injectTerminal(instance, terminalProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * The assignment below writes the field directly, with no setter, so the dialog field must stay
   * visible from this package. Making it private would stop this class compiling.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog.router")
  public static void injectRouter(Mt4OpenOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog.terminal")
  public static void injectTerminal(Mt4OpenOrderDialog instance, TerminalConnection terminal) {
    instance.terminal = terminal;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog.flagLoader")
  public static void injectFlagLoader(Mt4OpenOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog.formatter")
  public static void injectFormatter(Mt4OpenOrderDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog.appAnalytics")
  public static void injectAppAnalytics(Mt4OpenOrderDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
