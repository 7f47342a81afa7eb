/*
 * Injects a PopupTerminalFragment with the widest set of dependencies in this group: eight
 * Providers, covering view-model creation, navigation, terminal configuration, the current
 * AccountModel, flag loading, analytics and a JalnoLioOverlay. injectMembers hands the
 * child-fragment injector to DaggerViewBindingFragment_MembersInjector, then calls one static
 * setter per field in a fixed order. Every Provider is queried exactly once per injectMembers
 * call, so the fragment holds the values that existed at that moment, and a later injection
 * replaces all of them. The public static setters let a caller set any single field without the
 * others.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalFragment_MembersInjector implements MembersInjector<PopupTerminalFragment> {
  /**
   * Not assigned by this class; its value is passed to the shared base view-binding injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  /**
   * Resolved at injection time, so the fragment keeps the TerminalConfig returned then, not a live
   * view of later changes unless the object itself changes.
   */
  public final Provider<TerminalConfig> configProvider;

  /**
   * Yields an AccountModel object, not a Provider, so the fragment stores whatever account value
   * the binding returns when injectMembers runs.
   */
  public final Provider<AccountModel> accountProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Its type is JalnoLioOverlay while the field and setter use the name tutorialOverlay; both
   * names refer to the same dependency.
   */
  public final Provider<JalnoLioOverlay> tutorialOverlayProvider;

  public PopupTerminalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider, Provider<AccountModel> accountProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.tutorialOverlayProvider = tutorialOverlayProvider;
  }

  public static MembersInjector<PopupTerminalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider, Provider<AccountModel> accountProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider) {
    // Eight Providers are passed by position in the same order as the constructor; swapping two
    // with the same generic shape would not compile, since each has a distinct type.
    return new PopupTerminalFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, configProvider, accountProvider, flagLoaderProvider, appAnalyticsProvider, tutorialOverlayProvider);
  }

  @Override
  public void injectMembers(PopupTerminalFragment instance) {
    // Base-class field first, then the seven fragment fields in declaration order; if any get()
    // throws, the fields after it remain unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    // A plain value is stored, not the Provider, so account changes after injection are not seen
    // through this field.
    injectAccount(instance, accountProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    // Last assignment, so the overlay is the last dependency resolved during injection.
    injectTutorialOverlay(instance, tutorialOverlayProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.factory")
  public static void injectFactory(PopupTerminalFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.router")
  public static void injectRouter(PopupTerminalFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.config")
  public static void injectConfig(PopupTerminalFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  /**
   * Assigns the field directly; account must be visible from this package.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.account")
  public static void injectAccount(PopupTerminalFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.flagLoader")
  public static void injectFlagLoader(PopupTerminalFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.appAnalytics")
  public static void injectAppAnalytics(PopupTerminalFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  /**
   * The annotation names the field tutorialOverlay, which receives the JalnoLioOverlay value.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment.tutorialOverlay")
  public static void injectTutorialOverlay(PopupTerminalFragment instance,
      JalnoLioOverlay tutorialOverlay) {
    instance.tutorialOverlay = tutorialOverlay;
  }
}
