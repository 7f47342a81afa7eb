/*
 * Fills the dependency fields of a TerminalFragment from eight Providers. injectMembers resolves
 * each provider in turn and writes the result into the fragment. The child-fragment injector goes
 * through DaggerViewBindingFragment_MembersInjector, and the other seven go through static setters
 * here that assign fields directly. Two providers yield the same type,
 * DispatchingAndroidInjector<Object>, yet feed separate fields, so their positions in the
 * constructor and create decide which value lands where.
 */
package com.miralio.terminal.presentation.trade;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalFragment_MembersInjector implements MembersInjector<TerminalFragment> {
  // Its value is written by DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector,
  // not by a setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  // Has the same type as childFragmentInjectorProvider, so the compiler cannot catch the two being
  // swapped at a call site. A swap would put each injector into the other's field.
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<AccountModel> accountProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Keeps the providers unresolved. A provider that fails only surfaces when injectMembers runs.
  public TerminalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AccountModel> accountProvider, Provider<TerminalRouter> routerProvider,
      Provider<InstrumentContext> instrumentContextProvider, Provider<TerminalConfig> configProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.injectorProvider = injectorProvider;
    this.accountProvider = accountProvider;
    this.routerProvider = routerProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.configProvider = configProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<TerminalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AccountModel> accountProvider, Provider<TerminalRouter> routerProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> configProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new TerminalFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, injectorProvider, accountProvider, routerProvider, instrumentContextProvider, configProvider, appAnalyticsProvider);
  }

  // Writes in a fixed order: child injector, factory, injector, account, router, instrument
  // context, config, analytics. A provider that throws stops the sequence, and the fields after it
  // keep whatever value they had.
  @Override
  public void injectMembers(TerminalFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectAccount(instance, accountProvider.get());
    injectRouter(instance, routerProvider.get());
    injectInstrumentContext(instance, instrumentContextProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.factory")
  public static void injectFactory(TerminalFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  // Lets a caller set the injector field alone. It assigns directly, so TerminalFragment.injector
  // must be visible from this package.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.injector")
  public static void injectInjector(TerminalFragment instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.account")
  public static void injectAccount(TerminalFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.router")
  public static void injectRouter(TerminalFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  // InstrumentContext is injected here and is also passed to TerminalViewModel by its factory. How
  // that binding is scoped decides whether both receive the same object.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.instrumentContext")
  public static void injectInstrumentContext(TerminalFragment instance,
      InstrumentContext instrumentContext) {
    instance.instrumentContext = instrumentContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.config")
  public static void injectConfig(TerminalFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  // This is the last field written by injectMembers.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.TerminalFragment.appAnalytics")
  public static void injectAppAnalytics(TerminalFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
