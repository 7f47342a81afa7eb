/*
 * Fills the injectable fields of an already constructed MiraRioFragment from nine providers.
 * injectMembers first sets the child fragment injector through the base fragment type's injector
 * helper. It then sets config, account, view-model factory, theme, fullscreen state context,
 * messages overlay, router and config factory, in that order, each through a static setter that
 * assigns the field directly. Each injectMembers call asks every provider exactly once, so any
 * sharing of the provided values comes from the providers themselves.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.views;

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
public final class MiraRioFragment_MembersInjector implements MembersInjector<MiraRioFragment> {
  /**
   * Unlike the other eight providers, this one feeds a field declared by the base fragment type,
   * so it is set through that type's injector helper rather than a setter in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TradingViewTheme> tradingViewThemeProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<TerminalRouter> terminalRouterProvider;

  public final Provider<TradingViewConfigFactory> configFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so the injector can be
   * built before any provided object exists.
   */
  public MiraRioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TradingViewTheme> tradingViewThemeProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<TerminalRouter> terminalRouterProvider,
      Provider<TradingViewConfigFactory> configFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.accountModelProvider = accountModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tradingViewThemeProvider = tradingViewThemeProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.terminalRouterProvider = terminalRouterProvider;
    this.configFactoryProvider = configFactoryProvider;
  }

  /**
   * Behaves like the constructor, but returns the result typed as
   * MembersInjector<MiraRioFragment>; it also queries no provider.
   */
  public static MembersInjector<MiraRioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TradingViewTheme> tradingViewThemeProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<TerminalRouter> terminalRouterProvider,
      Provider<TradingViewConfigFactory> configFactoryProvider) {
    return new MiraRioFragment_MembersInjector(childFragmentInjectorProvider, terminalConfigProvider, accountModelProvider, viewModelFactoryProvider, tradingViewThemeProvider, fullscreenStateContextProvider, messagesOverlayProvider, terminalRouterProvider, configFactoryProvider);
  }

  @Override
  public void injectMembers(MiraRioFragment instance) {
    // The base-class field is set before any MiraRioFragment field, and the providers are queried
    // one at a time in this order, so if one throws, earlier fields stay set and later ones stay
    // unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, terminalConfigProvider.get());
    injectAccount(instance, accountModelProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectTheme(instance, tradingViewThemeProvider.get());
    injectFullscreenStateContext(instance, fullscreenStateContextProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectRouter(instance, terminalRouterProvider.get());
    injectConfigFactory(instance, configFactoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so the matching MiraRioFragment fields must
   * not be private. The annotation string names the field and has to change with any rename.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.account")
  public static void injectAccount(MiraRioFragment instance, AccountModel account) {
    instance.account = account;
  }

  /**
   * A plain assignment with no null check: whatever the provider returns, null included, is stored
   * as it is.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.config")
  public static void injectConfig(MiraRioFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.factory")
  public static void injectFactory(MiraRioFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.theme")
  public static void injectTheme(MiraRioFragment instance, TradingViewTheme theme) {
    instance.theme = theme;
  }

  /**
   * The setter does not inspect the context it receives, so whether several fragments share one
   * fullscreen state context depends on the provider's binding.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.fullscreenStateContext")
  public static void injectFullscreenStateContext(MiraRioFragment instance,
      FullscreenStateContext fullscreenStateContext) {
    instance.fullscreenStateContext = fullscreenStateContext;
  }

  /**
   * Like every setter here, this overwrites any earlier value, so calling injectMembers twice
   * replaces each field with fresh provider results.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.messagesOverlay")
  public static void injectMessagesOverlay(MiraRioFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.router")
  public static void injectRouter(MiraRioFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Takes the TradingViewConfigFactory interface rather than the Impl class, so the fragment field
   * accepts whichever implementation the binding supplies.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment.configFactory")
  public static void injectConfigFactory(MiraRioFragment instance,
      TradingViewConfigFactory configFactory) {
    instance.configFactory = configFactory;
  }
}
