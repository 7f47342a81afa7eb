/*
 * Injects a ResetPasswordDialog's config and webViewThemeSwitcher fields for Dagger. The
 * constructor or create stores the two providers. injectMembers then calls get on each once and
 * assigns the results through the static inject methods, which callers may also use to set one
 * field alone.
 */
package com.miralio.android.pa.presentation.auth.signin.reset;

import com.miralio.android.pa.AppConfig;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordDialog_MembersInjector implements MembersInjector<ResetPasswordDialog> {
  public final Provider<AppConfig> configProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public ResetPasswordDialog_MembersInjector(Provider<AppConfig> configProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.configProvider = configProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  public static MembersInjector<ResetPasswordDialog> create(Provider<AppConfig> configProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new ResetPasswordDialog_MembersInjector(configProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(ResetPasswordDialog instance) {
    // Config is assigned before the theme switcher. Nothing here reads one to set the other, and a
    // repeat call overwrites both.
    injectConfig(instance, configProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  /**
   * Writes the field directly, so the dialog's config field must not be private and must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.auth.signin.reset.ResetPasswordDialog.config")
  public static void injectConfig(ResetPasswordDialog instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.auth.signin.reset.ResetPasswordDialog.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(ResetPasswordDialog instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
