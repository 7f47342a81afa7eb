/*
 * Sets seven fields on a BaseValriRoFrameFragment after the fragment already exists: one through
 * the parent class's setter and six through the static inject methods here. create and the
 * constructor only store providers; injectMembers calls get on each provider once and writes the
 * results straight into the fields, which must be visible to this class for these direct
 * assignments to compile. Each static inject method can also be called alone to set a single
 * field.
 */
package com.miralio.valriro.impl.presentation.views.fragments;

import com.miralio.clipboard.api.Clipboard;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.miralio.valriro.impl.presentation.routers.ValriRoRouter;
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills every injectable field of BaseValriRoFrameFragment. That includes the
 * child-fragment injector, which is declared on its DaggerViewBindingDialogFragment parent and not
 * on this class.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseValriRoFrameFragment_MembersInjector implements MembersInjector<BaseValriRoFrameFragment> {
  // Its value is handed to the parent class's static setter rather than assigned in this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Clipboard> clipboardProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<ValriRoRouter> routerProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider;

  public BaseValriRoFrameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Clipboard> clipboardProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<ValriRoRouter> routerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.clipboardProvider = clipboardProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.routerProvider = routerProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.widgetIframeUrlConfigurationProvider = widgetIframeUrlConfigurationProvider;
  }

  // create returns the MembersInjector interface type, so callers depend only on injectMembers and
  // not on the provider fields.
  public static MembersInjector<BaseValriRoFrameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Clipboard> clipboardProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<ValriRoRouter> routerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider) {
    return new BaseValriRoFrameFragment_MembersInjector(childFragmentInjectorProvider, clipboardProvider, viewModelFactoryProvider, zaltaRoProvider, routerProvider, webViewThemeSwitcherProvider, widgetIframeUrlConfigurationProvider);
  }

  @Override
  public void injectMembers(BaseValriRoFrameFragment instance) {
    // The inherited field is set first, then this class's six fields; each provider is asked once
    // per call, so calling injectMembers again replaces every field with fresh provider results.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectClipboard(instance, clipboardProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectZaltaRo(instance, zaltaRoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectWidgetIframeUrlConfiguration(instance, widgetIframeUrlConfigurationProvider.get());
  }

  // The annotation names, fully qualified, the field this setter writes; the setter is static so
  // it can be used on its own to set just this field.
  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.BaseValriRoFrameFragment.clipboard")
  public static void injectClipboard(BaseValriRoFrameFragment instance, Clipboard clipboard) {
    // Direct assignment with no check, so the field takes whatever the provider returned, null
    // included.
    instance.clipboard = clipboard;
  }

  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.BaseValriRoFrameFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseValriRoFrameFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value; there is no guard against being called twice.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.BaseValriRoFrameFragment.zaltaRo")
  public static void injectZaltaRo(BaseValriRoFrameFragment instance,
      ZaltaRo zaltaRo) {
    // Stores the ZaltaRo value unchanged; this class does nothing else with it.
    instance.zaltaRo = zaltaRo;
  }

  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.BaseValriRoFrameFragment.router")
  public static void injectRouter(BaseValriRoFrameFragment instance,
      ValriRoRouter router) {
    // The field is typed as the ValriRoRouter interface, so any implementation the graph binds can
    // land here.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.BaseValriRoFrameFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(BaseValriRoFrameFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    // Plain field write; this class never calls the theme switcher.
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.valriro.impl.presentation.views.fragments.BaseValriRoFrameFragment.widgetIframeUrlConfiguration")
  public static void injectWidgetIframeUrlConfiguration(
      BaseValriRoFrameFragment instance,
      WidgetIframeUrlConfiguration widgetIframeUrlConfiguration) {
    // Last field in the injection order; after this line every injectable field of the fragment
    // has been set once.
    instance.widgetIframeUrlConfiguration = widgetIframeUrlConfiguration;
  }
}
