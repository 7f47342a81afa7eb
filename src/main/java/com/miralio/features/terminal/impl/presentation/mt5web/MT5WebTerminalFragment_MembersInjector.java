/*
 * Injects five members into an MT5WebTerminalFragment: a dispatching injector for child fragments,
 * analytics, app configuration, the account model and a web view theme switcher. The container
 * builds one injector through create. injectMembers then asks each provider for its object once
 * per fragment and writes the results in a fixed order. It starts with the child fragment
 * injector, which goes to the shared DaggerViewBindingFragment_MembersInjector helper, and then
 * sets the fragment's own fields. Each static inject method sets a single field and can also be
 * called on its own with an object the caller already holds.
 */
package com.miralio.features.terminal.impl.presentation.mt5web;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MT5WebTerminalFragment_MembersInjector implements MembersInjector<MT5WebTerminalFragment> {
  /**
   * Supplies the injector that goes to the base-type helper, not to a field declared on this
   * fragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AccountModel> accountProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public MT5WebTerminalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppConfig> configProvider,
      Provider<AccountModel> accountProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  public static MembersInjector<MT5WebTerminalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppConfig> configProvider,
      Provider<AccountModel> accountProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new MT5WebTerminalFragment_MembersInjector(dispatchingInjectorProvider, appAnalyticsProvider, configProvider, accountProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(MT5WebTerminalFragment instance) {
    // The base-type member is injected first and the four own fields follow. Each get call
    // resolves its dependency at injection time, so a fragment that is recreated and injected
    // again receives whatever its providers return at that point.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectConfig(instance, configProvider.get());
    injectAccount(instance, accountProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  /**
   * Each of these setters writes its field directly, so the fragment fields must be reachable from
   * this package. The annotation names the exact field that the setter targets.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment.appAnalytics")
  public static void injectAppAnalytics(MT5WebTerminalFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment.config")
  public static void injectConfig(MT5WebTerminalFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment.account")
  public static void injectAccount(MT5WebTerminalFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(MT5WebTerminalFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
