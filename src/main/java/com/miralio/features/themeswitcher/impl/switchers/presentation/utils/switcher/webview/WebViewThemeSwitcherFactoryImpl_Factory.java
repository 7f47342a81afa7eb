/*
 * Builds WebViewThemeSwitcherFactoryImpl objects for Dagger from a CurrentAndroidVersion, a
 * GetSelectedThemeUseCase and a CoroutineDispatchers. The constructor and create() only store one
 * Provider per dependency. get() resolves all three and passes them to newInstance(), which
 * forwards them in the same order to the WebViewThemeSwitcherFactoryImpl constructor. Each get()
 * produces a new object, and this factory caches nothing.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewThemeSwitcherFactoryImpl_Factory implements Factory<WebViewThemeSwitcherFactoryImpl> {
  public final Provider<CurrentAndroidVersion> androidVersionProvider;

  public final Provider<GetSelectedThemeUseCase> selectedThemeUseCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // No Provider is called or checked here, so a null Provider only shows up when get()
  // dereferences it.
  public WebViewThemeSwitcherFactoryImpl_Factory(
      Provider<CurrentAndroidVersion> androidVersionProvider,
      Provider<GetSelectedThemeUseCase> selectedThemeUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.androidVersionProvider = androidVersionProvider;
    this.selectedThemeUseCaseProvider = selectedThemeUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WebViewThemeSwitcherFactoryImpl get() {
    // The Providers are resolved left to right: the Android version first, then the selected-theme
    // use case, then the dispatchers.
    return newInstance(androidVersionProvider.get(), selectedThemeUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static WebViewThemeSwitcherFactoryImpl_Factory create(
      Provider<CurrentAndroidVersion> androidVersionProvider,
      Provider<GetSelectedThemeUseCase> selectedThemeUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new WebViewThemeSwitcherFactoryImpl_Factory(androidVersionProvider, selectedThemeUseCaseProvider, dispatchersProvider);
  }

  // Static path for callers that already hold the three dependencies and do not need Providers.
  public static WebViewThemeSwitcherFactoryImpl newInstance(CurrentAndroidVersion androidVersion,
      GetSelectedThemeUseCase selectedThemeUseCase, CoroutineDispatchers dispatchers) {
    return new WebViewThemeSwitcherFactoryImpl(androidVersion, selectedThemeUseCase, dispatchers);
  }
}
