/*
 * Fills the dependency fields of a MarketFragment from sixteen providers held since construction.
 * The constructor and create only capture the providers without calling them. Each injectMembers
 * call then asks every provider once: it first passes the child-fragment injector to the
 * base-class injector, then hands each remaining value to a static setter that writes one field of
 * the fragment. The static setters can also be called on their own, and a fragment's fields stay
 * unset until something calls them on it.
 */
package com.miralio.features.tabs.market.impl.presentation.view;

import com.miralio.card.api.AccountCardFragmentFactory;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.createnew.api.CreateNewAccountFragmentFactory;
import com.miralio.features.calendar.api.CalendarFragmentFactory;
import com.miralio.features.calendar.api.CalendarNavigator;
import com.miralio.features.ideas.api.FeaturesIdeasFragmentFactory;
import com.miralio.features.movers.api.MoversFragmentFactory;
import com.miralio.features.movers.api.MoversNavigator;
import com.miralio.features.news.api.NewsFragmentFactory;
import com.miralio.features.news.api.NewsNavigator;
import com.miralio.features.signals.api.SignalsFragmentFactory;
import com.miralio.features.signals.api.SignalsNavigator;
import com.miralio.features.terminal.api.TerminalNavigator;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final provider references and no per-fragment state, so one injector can serve any
 * number of MarketFragment instances, reading the providers afresh for each.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  /**
   * Supplies the injector used for the fragment's child fragments; its value is applied through
   * DaggerViewBindingFragment_MembersInjector, not through a setter in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<TerminalConnection> terminalProvider;

  /**
   * Feeds the fragment's field named factory, which is typed ViewModelFactory, unlike the
   * fragment-factory providers further down.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * This and each provider down to featuresIdeasFactoryProvider feeds one field of the same type
   * on MarketFragment; the matching setter's InjectedFieldSignature names the exact field.
   */
  public final Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider;

  public final Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider;

  public final Provider<TerminalNavigator> terminalNavigatorProvider;

  public final Provider<SignalsNavigator> signalsNavigatorProvider;

  public final Provider<NewsNavigator> newsNavigatorProvider;

  public final Provider<CalendarNavigator> calendarNavigatorProvider;

  public final Provider<MoversNavigator> moversNavigatorProvider;

  public final Provider<MoversFragmentFactory> moversFragmentFactoryProvider;

  public final Provider<SignalsFragmentFactory> signalsFragmentFactoryProvider;

  public final Provider<CalendarFragmentFactory> calendarFragmentFactoryProvider;

  public final Provider<NewsFragmentFactory> newsFragmentFactoryProvider;

  public final Provider<FeaturesIdeasFragmentFactory> featuresIdeasFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs. Every parameter has a distinct Provider type, so a mismatched argument order fails to
   * compile instead of miswiring.
   */
  public MarketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<TerminalConnection> terminalProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider,
      Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider,
      Provider<TerminalNavigator> terminalNavigatorProvider,
      Provider<SignalsNavigator> signalsNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<CalendarNavigator> calendarNavigatorProvider,
      Provider<MoversNavigator> moversNavigatorProvider,
      Provider<MoversFragmentFactory> moversFragmentFactoryProvider,
      Provider<SignalsFragmentFactory> signalsFragmentFactoryProvider,
      Provider<CalendarFragmentFactory> calendarFragmentFactoryProvider,
      Provider<NewsFragmentFactory> newsFragmentFactoryProvider,
      Provider<FeaturesIdeasFragmentFactory> featuresIdeasFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.terminalProvider = terminalProvider;
    this.factoryProvider = factoryProvider;
    this.accountCardFragmentFactoryProvider = accountCardFragmentFactoryProvider;
    this.createNewAccountFragmentFactoryProvider = createNewAccountFragmentFactoryProvider;
    this.terminalNavigatorProvider = terminalNavigatorProvider;
    this.signalsNavigatorProvider = signalsNavigatorProvider;
    this.newsNavigatorProvider = newsNavigatorProvider;
    this.calendarNavigatorProvider = calendarNavigatorProvider;
    this.moversNavigatorProvider = moversNavigatorProvider;
    this.moversFragmentFactoryProvider = moversFragmentFactoryProvider;
    this.signalsFragmentFactoryProvider = signalsFragmentFactoryProvider;
    this.calendarFragmentFactoryProvider = calendarFragmentFactoryProvider;
    this.newsFragmentFactoryProvider = newsFragmentFactoryProvider;
    this.featuresIdeasFactoryProvider = featuresIdeasFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<MarketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<TerminalConnection> terminalProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider,
      Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider,
      Provider<TerminalNavigator> terminalNavigatorProvider,
      Provider<SignalsNavigator> signalsNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<CalendarNavigator> calendarNavigatorProvider,
      Provider<MoversNavigator> moversNavigatorProvider,
      Provider<MoversFragmentFactory> moversFragmentFactoryProvider,
      Provider<SignalsFragmentFactory> signalsFragmentFactoryProvider,
      Provider<CalendarFragmentFactory> calendarFragmentFactoryProvider,
      Provider<NewsFragmentFactory> newsFragmentFactoryProvider,
      Provider<FeaturesIdeasFragmentFactory> featuresIdeasFactoryProvider) {
    return new MarketFragment_MembersInjector(childFragmentInjectorProvider, configProvider, terminalProvider, factoryProvider, accountCardFragmentFactoryProvider, createNewAccountFragmentFactoryProvider, terminalNavigatorProvider, signalsNavigatorProvider, newsNavigatorProvider, calendarNavigatorProvider, moversNavigatorProvider, moversFragmentFactoryProvider, signalsFragmentFactoryProvider, calendarFragmentFactoryProvider, newsFragmentFactoryProvider, featuresIdeasFactoryProvider);
  }

  /**
   * Each call invokes get() on every provider exactly once, in the order below. A provider that
   * builds a new object gives each fragment its own value, while a provider that returns a shared
   * object gives them all the same one.
   */
  @Override
  public void injectMembers(MarketFragment instance) {
    // The inherited child-fragment injector is set through the base class's injector before any
    // field declared on MarketFragment itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider's get() runs just before its field is written. If one provider throws, the
    // fields earlier in this sequence stay set and the later ones stay unset.
    injectConfig(instance, configProvider.get());
    injectTerminal(instance, terminalProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAccountCardFragmentFactory(instance, accountCardFragmentFactoryProvider.get());
    injectCreateNewAccountFragmentFactory(instance, createNewAccountFragmentFactoryProvider.get());
    injectTerminalNavigator(instance, terminalNavigatorProvider.get());
    injectSignalsNavigator(instance, signalsNavigatorProvider.get());
    injectNewsNavigator(instance, newsNavigatorProvider.get());
    injectCalendarNavigator(instance, calendarNavigatorProvider.get());
    injectMoversNavigator(instance, moversNavigatorProvider.get());
    injectMoversFragmentFactory(instance, moversFragmentFactoryProvider.get());
    injectSignalsFragmentFactory(instance, signalsFragmentFactoryProvider.get());
    injectCalendarFragmentFactory(instance, calendarFragmentFactoryProvider.get());
    injectNewsFragmentFactory(instance, newsFragmentFactoryProvider.get());
    // This is the last write; once it returns, all sixteen provided values are in place on the
    // instance.
    injectFeaturesIdeasFactory(instance, featuresIdeasFactoryProvider.get());
  }

  /**
   * The field is written directly, so MarketFragment.config must stay non-private. The annotation
   * records the exact field name and has to match it if the field is renamed.
   */
  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.config")
  public static void injectConfig(MarketFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.terminal")
  public static void injectTerminal(MarketFragment instance, TerminalConnection terminal) {
    instance.terminal = terminal;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.factory")
  public static void injectFactory(MarketFragment instance, ViewModelFactory factory) {
    // Can be called without injectMembers to set just this field on an instance; every other field
    // is then left as it was.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.accountCardFragmentFactory")
  public static void injectAccountCardFragmentFactory(MarketFragment instance,
      AccountCardFragmentFactory accountCardFragmentFactory) {
    instance.accountCardFragmentFactory = accountCardFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.createNewAccountFragmentFactory")
  public static void injectCreateNewAccountFragmentFactory(MarketFragment instance,
      CreateNewAccountFragmentFactory createNewAccountFragmentFactory) {
    instance.createNewAccountFragmentFactory = createNewAccountFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.terminalNavigator")
  public static void injectTerminalNavigator(MarketFragment instance,
      TerminalNavigator terminalNavigator) {
    // Like the other setters it touches only its own field, so the order of calls in injectMembers
    // can change without affecting what each one writes.
    instance.terminalNavigator = terminalNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.signalsNavigator")
  public static void injectSignalsNavigator(MarketFragment instance,
      SignalsNavigator signalsNavigator) {
    instance.signalsNavigator = signalsNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.newsNavigator")
  public static void injectNewsNavigator(MarketFragment instance, NewsNavigator newsNavigator) {
    // A plain assignment with no copying or wrapping: the fragment holds the same object the
    // provider returned.
    instance.newsNavigator = newsNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.calendarNavigator")
  public static void injectCalendarNavigator(MarketFragment instance,
      CalendarNavigator calendarNavigator) {
    instance.calendarNavigator = calendarNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.moversNavigator")
  public static void injectMoversNavigator(MarketFragment instance,
      MoversNavigator moversNavigator) {
    // Runs on whatever thread calls injectMembers and does no synchronisation of its own.
    instance.moversNavigator = moversNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.moversFragmentFactory")
  public static void injectMoversFragmentFactory(MarketFragment instance,
      MoversFragmentFactory moversFragmentFactory) {
    // The fragment factory fields are only stored here; nothing in this class creates a fragment
    // from them.
    instance.moversFragmentFactory = moversFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.signalsFragmentFactory")
  public static void injectSignalsFragmentFactory(MarketFragment instance,
      SignalsFragmentFactory signalsFragmentFactory) {
    instance.signalsFragmentFactory = signalsFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.calendarFragmentFactory")
  public static void injectCalendarFragmentFactory(MarketFragment instance,
      CalendarFragmentFactory calendarFragmentFactory) {
    instance.calendarFragmentFactory = calendarFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.newsFragmentFactory")
  public static void injectNewsFragmentFactory(MarketFragment instance,
      NewsFragmentFactory newsFragmentFactory) {
    // The parameter type must match the declared type of MarketFragment.newsFragmentFactory, or
    // the direct assignment does not compile.
    instance.newsFragmentFactory = newsFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.market.impl.presentation.view.MarketFragment.featuresIdeasFactory")
  public static void injectFeaturesIdeasFactory(MarketFragment instance,
      FeaturesIdeasFragmentFactory featuresIdeasFactory) {
    // Like every setter here it replaces any value already in the field, so calling injectMembers
    // twice leaves the second round of provider results in place.
    instance.featuresIdeasFactory = featuresIdeasFactory;
  }
}
