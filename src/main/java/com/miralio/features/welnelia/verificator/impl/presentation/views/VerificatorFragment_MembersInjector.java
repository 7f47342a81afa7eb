/*
 * Injects a VerificatorFragment's fields after the fragment is created: first the child-fragment
 * injector through the base-fragment injector, then a WebView theme switcher, an Mfp WebView
 * inflater, a view model factory and an Mfp emitter factory. These fields are set only here, so
 * the fragment may read them only after injectMembers has run; before that they are null. Each
 * static helper sets one field and can be used on its own to swap a single dependency.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.views;

import com.miralio.comons.mfp.api.emitters.MfpEmitterFactory;
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater;
import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerificatorFragment_MembersInjector implements MembersInjector<VerificatorFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the base-fragment injector stores for injecting
   * this fragment's child fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<MfpWebViewInflater> mfpWebViewInflaterProvider;

  /**
   * Yields the ViewModelFactory the fragment keeps; the view model itself is not created here,
   * only the factory that can build it later.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MfpEmitterFactory> mfpEmitterFactoryProvider;

  /**
   * Stores the five providers without resolving them; nothing is created until injectMembers is
   * called.
   */
  public VerificatorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MfpEmitterFactory> mfpEmitterFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.mfpWebViewInflaterProvider = mfpWebViewInflaterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mfpEmitterFactoryProvider = mfpEmitterFactoryProvider;
  }

  public static MembersInjector<VerificatorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MfpEmitterFactory> mfpEmitterFactoryProvider) {
    return new VerificatorFragment_MembersInjector(dispatchingAndroidInjectorProvider, webViewThemeSwitcherProvider, mfpWebViewInflaterProvider, viewModelFactoryProvider, mfpEmitterFactoryProvider);
  }

  @Override
  public void injectMembers(VerificatorFragment instance) {
    // Base members are injected before this class's own fields, following the JSR-330 rule that
    // supertypes come first.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each remaining field is filled from a new provider call in this order; if one provider
    // throws, the fields after it stay unset while those before it keep their new values.
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectMfpWebViewInflater(instance, mfpWebViewInflaterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMfpEmitterFactory(instance, mfpEmitterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(VerificatorFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment.mfpWebViewInflater")
  public static void injectMfpWebViewInflater(VerificatorFragment instance,
      MfpWebViewInflater mfpWebViewInflater) {
    instance.mfpWebViewInflater = mfpWebViewInflater;
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment.viewModelFactory")
  public static void injectViewModelFactory(VerificatorFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so calling injectMembers twice replaces every field with newly
    // provided objects.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment.mfpEmitterFactory")
  public static void injectMfpEmitterFactory(VerificatorFragment instance,
      MfpEmitterFactory mfpEmitterFactory) {
    instance.mfpEmitterFactory = mfpEmitterFactory;
  }
}
