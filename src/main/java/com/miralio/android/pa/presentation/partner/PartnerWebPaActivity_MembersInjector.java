/*
 * Populates the injected members of a PartnerWebPaActivity. Four providers are stored at
 * construction, and injectMembers fetches a value from each and writes it to the activity. The
 * fragment injector goes first, through the DaggerProfileActivity injector helper. The app config,
 * login manager and web view theme switcher follow through this class's static setters. The
 * setters are plain field assignments and can be called one at a time.
 */
package com.miralio.android.pa.presentation.partner;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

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
public final class PartnerWebPaActivity_MembersInjector implements MembersInjector<PartnerWebPaActivity> {
  // This is a fragment injector, not a child-fragment injector, which matches the
  // DaggerProfileActivity helper it is passed to.
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public PartnerWebPaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<LoginManager> loginManagerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.configProvider = configProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  // Returns the injector typed as MembersInjector<PartnerWebPaActivity>, so callers do not depend
  // on the concrete class.
  public static MembersInjector<PartnerWebPaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<LoginManager> loginManagerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new PartnerWebPaActivity_MembersInjector(fragmentInjectorProvider, configProvider, loginManagerProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(PartnerWebPaActivity instance) {
    // Runs first. The other three fields are then set in call order, and an exception from any
    // provider stops the sequence with the later fields still unset.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.partner.PartnerWebPaActivity.config")
  public static void injectConfig(PartnerWebPaActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.partner.PartnerWebPaActivity.loginManager")
  public static void injectLoginManager(PartnerWebPaActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  // Writes the theme switcher reference with no null check, and a later call replaces the earlier
  // value.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.partner.PartnerWebPaActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(PartnerWebPaActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
