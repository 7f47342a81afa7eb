/*
 * Fills the injectable fields of a VpsFrameFragment from six stored Providers. injectMembers first
 * sets the child fragment injector through the base dialog fragment's own injector method. It then
 * assigns the router, clipboard, view model factory, WebView theme switcher and iframe URL
 * configuration directly to the fragment's fields. Each static inject method sets exactly one
 * field, so a single field can be assigned without resolving the others.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.fragments;

import com.miralio.clipboard.api.Clipboard;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.feature.vps.impl.presentation.vpsframe.routers.VpsFrameRouter;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpsFrameFragment_MembersInjector implements MembersInjector<VpsFrameFragment> {
  // A DispatchingAndroidInjector typed with Object can inject any child object. Its value is never
  // stored by a method of this class; it is handed to the base class's injector method instead.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<VpsFrameRouter> routerProvider;

  public final Provider<Clipboard> clipboardProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider;

  public VpsFrameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<VpsFrameRouter> routerProvider, Provider<Clipboard> clipboardProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.clipboardProvider = clipboardProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.widgetIframeUrlConfigurationProvider = widgetIframeUrlConfigurationProvider;
  }

  public static MembersInjector<VpsFrameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<VpsFrameRouter> routerProvider, Provider<Clipboard> clipboardProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<WidgetIframeUrlConfiguration> widgetIframeUrlConfigurationProvider) {
    return new VpsFrameFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, clipboardProvider, viewModelFactoryProvider, webViewThemeSwitcherProvider, widgetIframeUrlConfigurationProvider);
  }

  @Override
  public void injectMembers(VpsFrameFragment instance) {
    // The inherited child injector field is set through DaggerViewBindingDialogFragment's
    // injector, because that field belongs to the base class. The remaining fields follow in
    // constructor-parameter order.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each Provider.get() runs once per injectMembers call. Two fragments injected one after
    // another may therefore receive distinct or shared objects, depending on each binding's scope.
    injectRouter(instance, routerProvider.get());
    injectClipboard(instance, clipboardProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectWidgetIframeUrlConfiguration(instance, widgetIframeUrlConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment.router")
  public static void injectRouter(VpsFrameFragment instance, VpsFrameRouter router) {
    // Plain field assignment only compiles while router is not private on VpsFrameFragment. The
    // same holds for every field set by the methods below.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment.clipboard")
  public static void injectClipboard(VpsFrameFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  @InjectedFieldSignature("com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment.viewModelFactory")
  public static void injectViewModelFactory(VpsFrameFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(VpsFrameFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment.widgetIframeUrlConfiguration")
  public static void injectWidgetIframeUrlConfiguration(VpsFrameFragment instance,
      WidgetIframeUrlConfiguration widgetIframeUrlConfiguration) {
    // This field is set last. If any earlier Provider.get() throws, injectMembers stops there and
    // this field and any others not yet reached stay unset.
    instance.widgetIframeUrlConfiguration = widgetIframeUrlConfiguration;
  }
}
