/*
 * Sets five injectable fields of an existing MT5WebTerminalFragment from providers stored at
 * construction. injectMembers reads each provider once per call, in a fixed order. The child
 * fragment injector goes first, through DaggerViewBindingFragment_MembersInjector, and then
 * analytics, config, account and the web view theme switcher follow. Each of these four is written
 * by its own static method of this class. Those static methods take the value directly, so they
 * can also be called without any provider.
 */
package com.miralio.android.pa.presentation.trade.mt5web;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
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
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<AppAnalytics> appAnalyticsProvider;

    public final Provider<AppConfig> configProvider;

    public final Provider<AccountModel> accountProvider;

    public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

    public MT5WebTerminalFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<AppAnalytics> appAnalyticsProvider,
            Provider<AppConfig> configProvider,
            Provider<AccountModel> accountProvider,
            Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
        // The constructor only stores the providers; nothing is requested from them until
        // injectMembers runs.
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.appAnalyticsProvider = appAnalyticsProvider;
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    }

    /**
     * Each call to this static factory builds a new injector, with parameters in the same order as
     * the constructor.
     */
    public static MembersInjector<MT5WebTerminalFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<AppAnalytics> appAnalyticsProvider,
            Provider<AppConfig> configProvider, Provider<AccountModel> accountProvider,
            Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
        return new MT5WebTerminalFragment_MembersInjector(childFragmentInjectorProvider, appAnalyticsProvider, configProvider, accountProvider, webViewThemeSwitcherProvider);
    }

    @Override
    public void injectMembers(MT5WebTerminalFragment instance) {
        // The child fragment injector is written through the static method of
        // DaggerViewBindingFragment_MembersInjector rather than a local one, and it is written
        // before any of this class's own fields.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // No null checks are made, so whatever a provider returns is assigned as it is, null
        // included. A provider that throws leaves every field after it unassigned.
        injectAppAnalytics(instance, appAnalyticsProvider.get());
        injectConfig(instance, configProvider.get());
        injectAccount(instance, accountProvider.get());
        injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalFragment.appAnalytics")
    public static void injectAppAnalytics(MT5WebTerminalFragment instance, AppAnalytics appAnalytics) {
        instance.appAnalytics = appAnalytics;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalFragment.config")
    public static void injectConfig(MT5WebTerminalFragment instance, AppConfig config) {
        instance.config = config;
    }

    /**
     * Like the other inject methods, this one writes the field directly, so
     * MT5WebTerminalFragment.account has to stay visible from this package.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalFragment.account")
    public static void injectAccount(MT5WebTerminalFragment instance, AccountModel account) {
        instance.account = account;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalFragment.webViewThemeSwitcher")
    public static void injectWebViewThemeSwitcher(MT5WebTerminalFragment instance,
            WebViewThemeSwitcher webViewThemeSwitcher) {
        instance.webViewThemeSwitcher = webViewThemeSwitcher;
    }
}
