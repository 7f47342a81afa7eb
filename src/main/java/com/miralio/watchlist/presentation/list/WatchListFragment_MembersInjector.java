/*
 * Injects the twelve dependencies of WatchListFragment. Each provider is stored at construction
 * and read only when injectMembers runs, which calls get() on every provider once and assigns the
 * value to the matching fragment field. The child-fragment injector goes through the
 * DaggerViewBindingFragment base injector, and the other eleven go through the static inject
 * methods here. Because values are obtained at injection time, unscoped bindings give each
 * fragment instance its own fresh objects, while scoped ones are shared as far as their scope
 * reaches.
 */
package com.miralio.watchlist.presentation.list;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.watchlist.WatchListConfig;
import com.miralio.watchlist.presentation.navigation.WatchListRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {
  /**
   * Passed to the base-class injector rather than to a field declared by WatchListFragment itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<WatchListRouter> routerProvider;

  public final Provider<WatchListConfig> configProvider;

  /**
   * The same Attrs type that InstrumentsDialogModule_ProvideAttrsFactory derives from
   * instrument-group attrs, and also a constructor input of WatchListViewModel. Fragment and view
   * model therefore share one Attrs object only if the binding is scoped.
   */
  public final Provider<WatchListFragment.Attrs> attrsProvider;

  /**
   * InstrumentFormatter is also a constructor input of WatchListViewModel, so the fragment and its
   * view model each get one from the graph; whether it is the same instance depends on that
   * binding's scope.
   */
  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * AppConfig, like Attrs and InstrumentFormatter, also reaches WatchListViewModel through its
   * factory.
   */
  public final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the twelve providers; no provider is read here, so building the injector triggers
   * no lookups.
   */
  public WatchListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<WatchListRouter> routerProvider, Provider<WatchListConfig> configProvider,
      Provider<WatchListFragment.Attrs> attrsProvider, Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.attrsProvider = attrsProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.instrumentFlagStateFactoryProvider = instrumentFlagStateFactoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static entry that forwards to the constructor with the same twelve providers in the same
   * order.
   */
  public static MembersInjector<WatchListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<WatchListRouter> routerProvider, Provider<WatchListConfig> configProvider,
      Provider<WatchListFragment.Attrs> attrsProvider, Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new WatchListFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, profileManagerProvider, routerProvider, configProvider, attrsProvider, instrumentFormatterProvider, messagesOverlayProvider, instrumentFlagStateFactoryProvider, flagLoaderProvider, appAnalyticsProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // The base-class field comes first, then the fragment's own fields one by one. If a get()
    // throws midway, every field after it remains unset, so a fragment whose injection failed is
    // only partly filled.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    injectAttrs(instance, attrsProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectInstrumentFlagStateFactory(instance, instrumentFlagStateFactoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    // Only after this last assignment are all twelve fields filled.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.factory")
  public static void injectFactory(WatchListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.profileManager")
  public static void injectProfileManager(WatchListFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.router")
  public static void injectRouter(WatchListFragment instance, WatchListRouter router) {
    // The instruments dialog receives the same WatchListRouter type; the two hold one shared
    // router only if that binding is scoped above both.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.config")
  public static void injectConfig(WatchListFragment instance, WatchListConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.attrs")
  public static void injectAttrs(WatchListFragment instance, WatchListFragment.Attrs attrs) {
    // The fragment keeps the exact object the provider returned; no copy is made here.
    instance.attrs = attrs;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(WatchListFragment instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.messagesOverlay")
  public static void injectMessagesOverlay(WatchListFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.instrumentFlagStateFactory")
  public static void injectInstrumentFlagStateFactory(WatchListFragment instance,
      InstrumentFlagStateFactory instrumentFlagStateFactory) {
    instance.instrumentFlagStateFactory = instrumentFlagStateFactory;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.flagLoader")
  public static void injectFlagLoader(WatchListFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.appAnalytics")
  public static void injectAppAnalytics(WatchListFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.list.WatchListFragment.appConfig")
  public static void injectAppConfig(WatchListFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
