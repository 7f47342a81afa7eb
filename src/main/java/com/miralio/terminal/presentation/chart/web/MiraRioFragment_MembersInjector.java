/*
 * Fills the injectable fields of an already existing MiraRioFragment. injectMembers first passes
 * the child fragment injector to the base-class injector. It then takes one value from each of the
 * eight remaining providers and writes it into the matching field through the static injectX
 * methods. Those static methods can also be called on their own, so a component can set a single
 * field without building this injector.
 */
package com.miralio.terminal.presentation.chart.web;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewTheme;
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories.TradingViewConfigFactory;
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MiraRioFragment_MembersInjector implements MembersInjector<MiraRioFragment> {
  // Feeds the base class's childFragmentInjector field, not a field declared by MiraRioFragment,
  // and is consumed through DaggerViewBindingFragment_MembersInjector.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Typed with the TerminalConfig from com.miralio.features.terminal.api, a different package from
  // the TerminalConfig the view model factory receives. The fragment's config and its view model's
  // config therefore come from two separate bindings.
  public final Provider<TerminalConfig> configProvider;

  public final Provider<AccountModel> accountProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TradingViewTheme> themeProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TradingViewConfigFactory> configFactoryProvider;

  // Only stores the providers. Nothing is resolved until injectMembers runs, so a dependency that
  // cannot yet be supplied does not fail here.
  public MiraRioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalConfig> configProvider, Provider<AccountModel> accountProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TradingViewTheme> themeProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalRouter> routerProvider,
      Provider<TradingViewConfigFactory> configFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.factoryProvider = factoryProvider;
    this.themeProvider = themeProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.routerProvider = routerProvider;
    this.configFactoryProvider = configFactoryProvider;
  }

  // Static construction path with positional arguments. Each of the nine providers has a distinct
  // generic type, so a swapped argument fails to compile instead of wiring the wrong dependency.
  public static MembersInjector<MiraRioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalConfig> configProvider, Provider<AccountModel> accountProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TradingViewTheme> themeProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalRouter> routerProvider,
      Provider<TradingViewConfigFactory> configFactoryProvider) {
    return new MiraRioFragment_MembersInjector(childFragmentInjectorProvider, configProvider, accountProvider, factoryProvider, themeProvider, fullscreenStateContextProvider, messagesOverlayProvider, routerProvider, configFactoryProvider);
  }

  // Calls each provider's get() exactly once per call. Injecting the same fragment twice requests
  // every value again and overwrites the fields set the first time.
  @Override
  public void injectMembers(MiraRioFragment instance) {
    // The base class's field is set before any MiraRioFragment field. If a provider throws partway
    // through, the fields earlier in this sequence are already assigned and the later ones keep
    // their previous values.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectAccount(instance, accountProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectTheme(instance, themeProvider.get());
    injectFullscreenStateContext(instance, fullscreenStateContextProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfigFactory(instance, configFactoryProvider.get());
  }

  // Assigns the field directly, so MiraRioFragment.config must be visible from this package and
  // cannot be private. The annotation records which field the method targets, and every injectX
  // method below follows the same pattern.
  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.config")
  public static void injectConfig(MiraRioFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.account")
  public static void injectAccount(MiraRioFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.factory")
  public static void injectFactory(MiraRioFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.theme")
  public static void injectTheme(MiraRioFragment instance, TradingViewTheme theme) {
    instance.theme = theme;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.fullscreenStateContext")
  public static void injectFullscreenStateContext(MiraRioFragment instance,
      FullscreenStateContext fullscreenStateContext) {
    instance.fullscreenStateContext = fullscreenStateContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.messagesOverlay")
  public static void injectMessagesOverlay(MiraRioFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.router")
  public static void injectRouter(MiraRioFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.web.MiraRioFragment.configFactory")
  public static void injectConfigFactory(MiraRioFragment instance,
      TradingViewConfigFactory configFactory) {
    instance.configFactory = configFactory;
  }
}
