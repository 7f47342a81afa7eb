/*
 * Fills the dependency fields of a PopupTerminalFragment from nine javax.inject Providers held by
 * one injector object. The constructor or create stores the providers, and nothing is resolved
 * until injectMembers runs. injectMembers then calls get() on each provider in a fixed order and
 * hands each result to a static setter that writes one field of the fragment directly. The
 * child-fragment injector goes through DaggerViewBindingFragment_MembersInjector, and the other
 * eight go through setters in this class. Each static setter can also be called alone to set a
 * single field without any provider.
 */
package com.miralio.terminal.presentation.trade;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.PopupTerminalViewModel;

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
public final class PopupTerminalFragment_MembersInjector implements MembersInjector<PopupTerminalFragment> {
  // Each field keeps a Provider rather than a value, so every injectMembers call asks it again.
  // The binding behind the provider decides whether that returns the same object or a new one.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<AccountModel> accountProvider;

  // Supplies the nested PopupTerminalViewModel.Args type. The fragment's args field receives
  // whatever the provider returns at injection time.
  public final Provider<PopupTerminalViewModel.Args> argsProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // The value from this provider lands in the fragment's tutorialOverlay field.
  public final Provider<JalnoLioOverlay> tutorialOverlayProvider;

  // Only stores the providers and calls none of them. The parameter order must match create.
  public PopupTerminalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider, Provider<AccountModel> accountProvider,
      Provider<PopupTerminalViewModel.Args> argsProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.argsProvider = argsProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.tutorialOverlayProvider = tutorialOverlayProvider;
  }

  // Forwards to the constructor in the same argument order. All nine provider types differ, so a
  // swapped argument fails to compile instead of wiring a value into the wrong field.
  public static MembersInjector<PopupTerminalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider, Provider<AccountModel> accountProvider,
      Provider<PopupTerminalViewModel.Args> argsProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider) {
    return new PopupTerminalFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider, accountProvider, argsProvider, flagLoaderProvider, appAnalyticsProvider, tutorialOverlayProvider);
  }

  @Override
  public void injectMembers(PopupTerminalFragment instance) {
    // The child-fragment injector is written first, through
    // DaggerViewBindingFragment_MembersInjector rather than a setter in this class.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() runs just before its own assignment, so a throwing provider leaves the fragment
    // partly filled. For example, if routerProvider throws, the child injector and factory are
    // already set, while config, account and the rest keep their prior values.
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    injectAccount(instance, accountProvider.get());
    injectArgs(instance, argsProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectTutorialOverlay(instance, tutorialOverlayProvider.get());
  }

  // Each setter assigns the field directly, so the field on PopupTerminalFragment must be visible
  // from this package. The annotation records which field the method writes. A null argument is
  // stored as is.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.factory")
  public static void injectFactory(PopupTerminalFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.router")
  public static void injectRouter(PopupTerminalFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.config")
  public static void injectConfig(PopupTerminalFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.account")
  public static void injectAccount(PopupTerminalFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.args")
  public static void injectArgs(PopupTerminalFragment instance, PopupTerminalViewModel.Args args) {
    instance.args = args;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.flagLoader")
  public static void injectFlagLoader(PopupTerminalFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.appAnalytics")
  public static void injectAppAnalytics(PopupTerminalFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  // When called through injectMembers, this is the last field written, after all the others.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.PopupTerminalFragment.tutorialOverlay")
  public static void injectTutorialOverlay(PopupTerminalFragment instance,
      JalnoLioOverlay tutorialOverlay) {
    instance.tutorialOverlay = tutorialOverlay;
  }
}
