/*
 * Fills six fields of a BaseValriRoFrameFragment from providers. injectMembers calls each provider
 * once and writes the results in a fixed order. The child fragment injector goes first, through
 * DaggerViewBindingDialogFragment_MembersInjector. Then the clipboard, view model factory,
 * ZaltaRo, navigator and WebView theme switcher follow, through this class's static helpers. Each
 * helper assigns one field and can also be called on its own. The constructor and create() only
 * store the providers, so no dependency is requested until injection.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.clipboard.api.Clipboard;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of BaseValriRoFrameFragment. It also sets the child
 * fragment injector that is declared on DaggerViewBindingDialogFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseValriRoFrameFragment_MembersInjector implements MembersInjector<BaseValriRoFrameFragment> {
  // Its value goes into a field of the parent type, so that type's injector writes it rather than
  // a helper here.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Clipboard> clipboardProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  // Each provider has a distinct type, so passing them in the wrong order fails to compile rather
  // than injecting the wrong object.
  public BaseValriRoFrameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Clipboard> clipboardProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.clipboardProvider = clipboardProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  public static MembersInjector<BaseValriRoFrameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Clipboard> clipboardProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new BaseValriRoFrameFragment_MembersInjector(childFragmentInjectorProvider, clipboardProvider, viewModelFactoryProvider, zaltaRoProvider, navigatorProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(BaseValriRoFrameFragment instance) {
    // The parent-class field is set before this class's own fields. Every injectMembers call asks
    // each provider again, so injecting the same fragment twice overwrites all six fields.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectClipboard(instance, clipboardProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectZaltaRo(instance, zaltaRoProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  // Because the field is assigned directly, the fragment's clipboard field must not be private.
  // The annotation names the exact field this method fills.
  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.BaseValriRoFrameFragment.clipboard")
  public static void injectClipboard(BaseValriRoFrameFragment instance,
      Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  // Same pattern as injectClipboard: a plain write with no null check, so a null factory is stored
  // as is.
  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.BaseValriRoFrameFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseValriRoFrameFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets only the ZaltaRo field and touches no other state on the fragment.
  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.BaseValriRoFrameFragment.zaltaRo")
  public static void injectZaltaRo(BaseValriRoFrameFragment instance,
      ZaltaRo zaltaRo) {
    instance.zaltaRo = zaltaRo;
  }

  // Overwrites any navigator already set on the fragment.
  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.BaseValriRoFrameFragment.navigator")
  public static void injectNavigator(BaseValriRoFrameFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  // This is the last write in injectMembers, so it runs after every other field here is set.
  @InjectedFieldSignature("com.miralio.android.pa.valriro.presentation.views.fragments.BaseValriRoFrameFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(BaseValriRoFrameFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
