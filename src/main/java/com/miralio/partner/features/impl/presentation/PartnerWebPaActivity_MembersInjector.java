/*
 * Fills the injected fields of a PartnerWebPaActivity after the activity exists: a dispatching
 * Android injector, the AppConfig, a LoginManager and a WebViewThemeSwitcher. The four providers
 * are fixed when the injector is built through create() or the constructor. Each injectMembers()
 * call resolves every provider once and writes the results into the given activity. The field
 * writers are static, so code that already holds a value can invoke them without an injector
 * instance.
 */
package com.miralio.partner.features.impl.presentation;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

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
    "rawtypes"
})
public final class PartnerWebPaActivity_MembersInjector implements MembersInjector<PartnerWebPaActivity> {
  // This class never assigns its value itself; injectMembers() passes it to
  // DaggerProfileActivity_MembersInjector.injectFragmentInjector.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public PartnerWebPaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  public static MembersInjector<PartnerWebPaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new PartnerWebPaActivity_MembersInjector(dispatchingAndroidInjectorProvider, appConfigProvider, loginManagerProvider, webViewThemeSwitcherProvider);
  }

  // The inherited fragment injector is set first and this activity's own fields after it. If any
  // provider throws, the fields that follow it stay unassigned.
  @Override
  public void injectMembers(PartnerWebPaActivity instance) {
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectConfig(instance, appConfigProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  // Assigns the field directly, so that field cannot be private and must be reachable from this
  // class in the same package; the annotation names the exact field written.
  @InjectedFieldSignature("com.miralio.partner.features.impl.presentation.PartnerWebPaActivity.config")
  public static void injectConfig(PartnerWebPaActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.partner.features.impl.presentation.PartnerWebPaActivity.loginManager")
  public static void injectLoginManager(PartnerWebPaActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.partner.features.impl.presentation.PartnerWebPaActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(PartnerWebPaActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
