/*
 * Sets the two injectable fields of an existing WebViewActivity, the fragment injector and the web
 * view theme switcher. Each is taken once from its stored provider on every injectMembers call.
 */
package com.miralio.android.pa.presentation.web;

import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new WebViewActivity_MembersInjector(fragmentInjectorProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // PromoDepositWebViewActivity's injector uses DaggerProfileActivity_MembersInjector, but this
    // one writes the fragment injector through DaggerBaseActivity_MembersInjector. It still runs
    // before the theme switcher is set.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  /**
   * A direct field write with no null check; WebViewActivity.webViewThemeSwitcher must stay
   * visible to this package for this line to compile.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.WebViewActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(WebViewActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
