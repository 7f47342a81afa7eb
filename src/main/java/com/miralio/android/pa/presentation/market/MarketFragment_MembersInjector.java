/*
 * Fills the nine injected members of a MarketFragment. The constructor, or the static create,
 * stores one provider per dependency. injectMembers then calls get() on each provider in a fixed
 * order and passes the value to a matching static setter that assigns the fragment's field. The
 * child-fragment injector goes first, through the DaggerViewBindingFragment injector helper. It is
 * followed by the navigator, config, user config, terminal, KYC state machine, profile manager,
 * view-model factory and analytics. Each static setter can also be used on its own to set one
 * field without touching the others.
 */
package com.miralio.android.pa.presentation.market;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  // These fields hold providers, not values. Nothing is fetched until injectMembers runs, so a
  // provider that throws fails only at injection time.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  // configProvider and userConfigProvider supply two different types, AppConfig and UserConfig,
  // which go to the config and userConfig fields respectively.
  public final Provider<AppConfig> configProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Every parameter has a distinct type, so the compiler rejects a provider passed in the wrong
  // slot instead of letting it be injected into the wrong field.
  public MarketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AppConfig> configProvider,
      Provider<UserConfig> userConfigProvider, Provider<Terminal> terminalProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.userConfigProvider = userConfigProvider;
    this.terminalProvider = terminalProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // Only forwards to the constructor, and returns the result typed as
  // MembersInjector<MarketFragment> so callers do not depend on the concrete class.
  public static MembersInjector<MarketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AppConfig> configProvider,
      Provider<UserConfig> userConfigProvider, Provider<Terminal> terminalProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new MarketFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider, configProvider, userConfigProvider, terminalProvider, stateMachineProvider, profileManagerProvider, factoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    // The steps run in the listed order and stop at the first exception. A failing provider
    // therefore leaves the fields after it unset, while the earlier ones stay assigned.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
    injectTerminal(instance, terminalProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // Each setter below writes one field directly, with no null check. It stores the reference it is
  // given and overwrites any earlier value.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.navigator")
  public static void injectNavigator(MarketFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.config")
  public static void injectConfig(MarketFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.userConfig")
  public static void injectUserConfig(MarketFragment instance, UserConfig userConfig) {
    instance.userConfig = userConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.terminal")
  public static void injectTerminal(MarketFragment instance, Terminal terminal) {
    instance.terminal = terminal;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.stateMachine")
  public static void injectStateMachine(MarketFragment instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  // Like the other setters, this one is static, so it can be called on any MarketFragment to
  // replace a single dependency without building the injector.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.profileManager")
  public static void injectProfileManager(MarketFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.factory")
  public static void injectFactory(MarketFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.market.MarketFragment.appAnalytics")
  public static void injectAppAnalytics(MarketFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
