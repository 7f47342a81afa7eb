/*
 * Fills the dependency fields of an ExdCryptoPromoFragment after the fragment object already
 * exists. injectMembers first passes the child-fragment injector to the injector of the base
 * dialog fragment type. It then reads each of the seven remaining providers once and writes the
 * results through the static inject methods, each of which is a plain field store. These methods
 * are public so other injectors can reuse them one field at a time. The fragment's fields must be
 * assignable from this package for the stores to compile.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments;

import com.miralio.clipboard.api.Clipboard;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.exd.impl.presentation.cryptopromo.router.ExdCryptoPromoRouter;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier names are listed, so every dependency is the unqualified binding of its type.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExdCryptoPromoFragment_MembersInjector implements MembersInjector<ExdCryptoPromoFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Clipboard> clipboardProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  /**
   * The field is typed to the ExdCryptoPromoRouter interface, so the component binding decides
   * which implementation arrives.
   */
  public final Provider<ExdCryptoPromoRouter> routerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider;

  public ExdCryptoPromoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Clipboard> clipboardProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<ExdCryptoPromoRouter> routerProvider,
      Provider<Gson> gsonProvider, Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.clipboardProvider = clipboardProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.widgetIframeUrlConfigurationProvider = widgetIframeUrlConfigurationProvider;
  }

  @Override
  public void injectMembers(ExdCryptoPromoFragment instance) {
    // This runs first and goes through the base class's injector, because that field is declared
    // on the base type rather than on this fragment.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() is called once per injection, so an unscoped provider gives this fragment its own
    // instance.
    injectClipboard(instance, clipboardProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectZaltaRo(instance, zaltaRoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    // The injector makes no checks of its own and stores whatever a provider returns as is.
    injectWidgetIframeUrlConfiguration(instance, widgetIframeUrlConfigurationProvider.get());
  }

  /**
   * Returns the MembersInjector interface type and only forwards the eight providers to the
   * constructor. No provider is read until injectMembers runs.
   */
  public static MembersInjector<ExdCryptoPromoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Clipboard> clipboardProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<ExdCryptoPromoRouter> routerProvider,
      Provider<Gson> gsonProvider, Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider) {
    return new ExdCryptoPromoFragment_MembersInjector(childFragmentInjectorProvider, clipboardProvider, viewModelFactoryProvider, zaltaRoProvider, routerProvider, gsonProvider, webViewThemeSwitcherProvider, widgetIframeUrlConfigurationProvider);
  }

  /**
   * Assigns the field directly, so zaltaRo must stay visible to this package. The signature
   * string must name the field exactly; renaming the field means updating it here.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.zaltaRo")
  public static void injectZaltaRo(ExdCryptoPromoFragment instance, ZaltaRo zaltaRo) {
    // Any value already in the field is overwritten, so injecting the same fragment twice replaces
    // the earlier dependencies.
    instance.zaltaRo = zaltaRo;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.clipboard")
  public static void injectClipboard(ExdCryptoPromoFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.factory")
  public static void injectFactory(ExdCryptoPromoFragment instance, ViewModelFactory factory) {
    // The ViewModelFactory is stored under the field name factory, so the annotation string must
    // match that name, not the type.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.gson")
  public static void injectGson(ExdCryptoPromoFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.router")
  public static void injectRouter(ExdCryptoPromoFragment instance, ExdCryptoPromoRouter router) {
    // The value has the ExdCryptoPromoRouter interface type, so the fragment field must be
    // declared with that type or one of its supertypes.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(ExdCryptoPromoFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment.widgetIframeUrlConfiguration")
  public static void injectWidgetIframeUrlConfiguration(ExdCryptoPromoFragment instance,
      WidgetIframeUrlConfiguration widgetIframeUrlConfiguration) {
    // This is the last store in injectMembers. Each write is independent, so the order among the
    // fragment's own fields does not matter here.
    instance.widgetIframeUrlConfiguration = widgetIframeUrlConfiguration;
  }
}
