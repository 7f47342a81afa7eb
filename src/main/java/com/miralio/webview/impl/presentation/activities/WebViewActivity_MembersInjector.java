/*
 * Fills the injectable fields of a WebViewActivity: the fragment injector declared on its base
 * activity and its web-view theme switcher. injectMembers resolves each value from its provider.
 * It hands the inherited field to DaggerBaseActivity_MembersInjector, so the base class's
 * injection stays in one place.
 */
package com.miralio.webview.impl.presentation.activities;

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

  public final Provider<WebViewThemeSwitcher> themeSwitcherProvider;

  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<WebViewThemeSwitcher> themeSwitcherProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.themeSwitcherProvider = themeSwitcherProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<WebViewThemeSwitcher> themeSwitcherProvider) {
    return new WebViewActivity_MembersInjector(fragmentInjectorProvider, themeSwitcherProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The base-class field is set before the subclass field. Both providers are queried again on
    // each injection.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectWebViewThemeSwitcher(instance, themeSwitcherProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The method assigns the field
   * directly, so webViewThemeSwitcher must stay accessible from this package.
   */
  @InjectedFieldSignature("com.miralio.webview.impl.presentation.activities.WebViewActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(WebViewActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
