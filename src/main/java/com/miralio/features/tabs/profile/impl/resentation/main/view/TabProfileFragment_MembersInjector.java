/*
 * Injects what a TabProfileFragment needs: a view-model factory, app config, the Profile, a
 * settings navigator, and fragment factories for KYC, crypto-wallet and social-trading screens.
 * injectMembers calls get() on each of its eight providers in a fixed order and passes each result
 * to a static setter. The first value goes to the base fragment's child-fragment injector through
 * DaggerViewBindingFragment_MembersInjector, and the rest are assigned straight to the fragment's
 * fields. The setters are public and static, so other code can set one field without running the
 * whole injection, as this class does with the base fragment's setter.
 */
package com.miralio.features.tabs.profile.impl.resentation.main.view;

import com.miralio.android.pa.api.model.Profile;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletFragmentFactory;
import com.miralio.features.kyc.api.presentation.wizard.factories.KycFragmentFactory;
import com.miralio.features.socialtrading.api.SocialTradingFragmentFactory;
import com.miralio.main.api.ProfileSettingsNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TabProfileFragment_MembersInjector implements MembersInjector<TabProfileFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the base fragment uses for its child fragments.
   * It is not stored on TabProfileFragment itself but handed to the base-class setter.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppConfig> configProvider;

  /**
   * The Profile is requested anew at each injection. A fragment therefore gets whatever Profile
   * the provider yields when injectMembers runs, not when this injector was built.
   */
  public final Provider<Profile> profileProvider;

  public final Provider<ProfileSettingsNavigator> profileSettingsNavigatorProvider;

  public final Provider<KycFragmentFactory> kycFragmentFactoryProvider;

  public final Provider<CryptoWalletFragmentFactory> cryptoWalletFragmentFactoryProvider;

  public final Provider<SocialTradingFragmentFactory> socialTradingFragmentFactoryProvider;

  /**
   * Providers are only stored here and none is called until injectMembers, so building the
   * injector creates no dependency. Arguments are kept as given with no null checks, so a null
   * provider fails only later, when get() is called on it.
   */
  public TabProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppConfig> configProvider,
      Provider<Profile> profileProvider,
      Provider<ProfileSettingsNavigator> profileSettingsNavigatorProvider,
      Provider<KycFragmentFactory> kycFragmentFactoryProvider,
      Provider<CryptoWalletFragmentFactory> cryptoWalletFragmentFactoryProvider,
      Provider<SocialTradingFragmentFactory> socialTradingFragmentFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
    this.profileProvider = profileProvider;
    this.profileSettingsNavigatorProvider = profileSettingsNavigatorProvider;
    this.kycFragmentFactoryProvider = kycFragmentFactoryProvider;
    this.cryptoWalletFragmentFactoryProvider = cryptoWalletFragmentFactoryProvider;
    this.socialTradingFragmentFactoryProvider = socialTradingFragmentFactoryProvider;
  }

  /**
   * Static entry point with the constructor's parameters. It returns the MembersInjector interface
   * type so callers do not depend on this concrete class.
   */
  public static MembersInjector<TabProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppConfig> configProvider,
      Provider<Profile> profileProvider,
      Provider<ProfileSettingsNavigator> profileSettingsNavigatorProvider,
      Provider<KycFragmentFactory> kycFragmentFactoryProvider,
      Provider<CryptoWalletFragmentFactory> cryptoWalletFragmentFactoryProvider,
      Provider<SocialTradingFragmentFactory> socialTradingFragmentFactoryProvider) {
    return new TabProfileFragment_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, configProvider, profileProvider, profileSettingsNavigatorProvider, kycFragmentFactoryProvider, cryptoWalletFragmentFactoryProvider, socialTradingFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(TabProfileFragment instance) {
    // Runs first so the base-class member is in place before any TabProfileFragment field. The
    // calls are not guarded, so if a provider throws, every field after it stays unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectProfile(instance, profileProvider.get());
    injectProfileSettingsNavigator(instance, profileSettingsNavigatorProvider.get());
    injectKycFragmentFactory(instance, kycFragmentFactoryProvider.get());
    injectCryptoWalletFragmentFactory(instance, cryptoWalletFragmentFactoryProvider.get());
    injectSocialTradingFragmentFactory(instance, socialTradingFragmentFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires TabProfileFragment.factory to be visible in this
   * package. The InjectedFieldSignature string names the exact field this setter fills.
   */
  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.factory")
  public static void injectFactory(TabProfileFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.config")
  public static void injectConfig(TabProfileFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.profile")
  public static void injectProfile(TabProfileFragment instance, Profile profile) {
    instance.profile = profile;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.profileSettingsNavigator")
  public static void injectProfileSettingsNavigator(TabProfileFragment instance,
      ProfileSettingsNavigator profileSettingsNavigator) {
    instance.profileSettingsNavigator = profileSettingsNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.kycFragmentFactory")
  public static void injectKycFragmentFactory(TabProfileFragment instance,
      KycFragmentFactory kycFragmentFactory) {
    instance.kycFragmentFactory = kycFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.cryptoWalletFragmentFactory")
  public static void injectCryptoWalletFragmentFactory(TabProfileFragment instance,
      CryptoWalletFragmentFactory cryptoWalletFragmentFactory) {
    instance.cryptoWalletFragmentFactory = cryptoWalletFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment.socialTradingFragmentFactory")
  public static void injectSocialTradingFragmentFactory(TabProfileFragment instance,
      SocialTradingFragmentFactory socialTradingFragmentFactory) {
    instance.socialTradingFragmentFactory = socialTradingFragmentFactory;
  }
}
