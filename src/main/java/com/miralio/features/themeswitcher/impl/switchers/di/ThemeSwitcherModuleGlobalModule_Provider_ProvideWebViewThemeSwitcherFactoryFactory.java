/*
 * Supplies a WebViewThemeSwitcher for Dagger. get reads a WebViewThemeSwitcherFactory from its
 * provider and passes it to provideWebViewThemeSwitcherFactory on the singleton
 * ThemeSwitcherModuleGlobalModule.Provider. Despite the method name, what it returns is the
 * switcher itself, not a factory.
 */
package com.miralio.features.themeswitcher.impl.switchers.di;

import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.WebViewThemeSwitcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeSwitcherModuleGlobalModule_Provider_ProvideWebViewThemeSwitcherFactoryFactory implements Factory<WebViewThemeSwitcher> {
  /**
   * Raw Provider; the cast in get is only sound because the constructor takes a
   * Provider<WebViewThemeSwitcherFactory>.
   */
  public final Provider webViewThemeSwitcherFactoryProvider;

  public ThemeSwitcherModuleGlobalModule_Provider_ProvideWebViewThemeSwitcherFactoryFactory(
      Provider<WebViewThemeSwitcherFactory> webViewThemeSwitcherFactoryProvider) {
    this.webViewThemeSwitcherFactoryProvider = webViewThemeSwitcherFactoryProvider;
  }

  @Override
  public WebViewThemeSwitcher get() {
    return provideWebViewThemeSwitcherFactory((WebViewThemeSwitcherFactory) webViewThemeSwitcherFactoryProvider.get());
  }

  public static ThemeSwitcherModuleGlobalModule_Provider_ProvideWebViewThemeSwitcherFactoryFactory create(
      Provider<WebViewThemeSwitcherFactory> webViewThemeSwitcherFactoryProvider) {
    return new ThemeSwitcherModuleGlobalModule_Provider_ProvideWebViewThemeSwitcherFactoryFactory(webViewThemeSwitcherFactoryProvider);
  }

  public static WebViewThemeSwitcher provideWebViewThemeSwitcherFactory(
      WebViewThemeSwitcherFactory webViewThemeSwitcherFactory) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so nullness problems show up at injection.
    return Preconditions.checkNotNullFromProvides(ThemeSwitcherModuleGlobalModule.Provider.INSTANCE.provideWebViewThemeSwitcherFactory(webViewThemeSwitcherFactory));
  }
}
