/*
 * Fills the nine injectable members of a PaymentFragment from nine providers handed to the
 * constructor or create. injectMembers calls each provider exactly once and assigns the results in
 * a fixed order. First the child fragment injector goes through
 * DaggerViewBindingFragment_MembersInjector, then the profile manager, theme switcher, web view
 * inflater, file chooser callback factory, view model factory, init config factory and app config,
 * and last the fingerprint string. Each static inject method is a single field write, so it can be
 * used to set one member in isolation. The fingerprint is the only member whose binding carries a
 * qualifier, Named("Fingerprint").
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.comons.mfp.api.filechooser.FileChooserCallbackFactory;
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories.InitConfigFactory;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * Passed to the shared fragment helper, not stored on the fragment by this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<MfpWebViewInflater> mfpWebViewInflaterProvider;

  public final Provider<FileChooserCallbackFactory> fileChooserCallbackFactoryProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InitConfigFactory> initConfigFactoryProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Holds the Provider<String> for the Named("Fingerprint") binding. The field type does not carry
   * the qualifier, so the caller must pass the right String provider, because any Provider<String>
   * would compile here.
   */
  public final Provider<String> fingerprintProvider;

  /**
   * The arguments are positional. Every parameter type is distinct except that fingerprintProvider
   * is the sole Provider<String>, so the type checker catches most misordering, but it cannot
   * catch a wrong String source.
   */
  public PaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
      Provider<FileChooserCallbackFactory> fileChooserCallbackFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InitConfigFactory> initConfigFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<String> fingerprintProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.profileManagerProvider = profileManagerProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.mfpWebViewInflaterProvider = mfpWebViewInflaterProvider;
    this.fileChooserCallbackFactoryProvider = fileChooserCallbackFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.initConfigFactoryProvider = initConfigFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.fingerprintProvider = fingerprintProvider;
  }

  /**
   * Equivalent to the constructor; no provider is called until injectMembers.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
      Provider<FileChooserCallbackFactory> fileChooserCallbackFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InitConfigFactory> initConfigFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<String> fingerprintProvider) {
    return new PaymentFragment_MembersInjector(dispatchingAndroidInjector, profileManagerProvider, webViewThemeSwitcherProvider, mfpWebViewInflaterProvider, fileChooserCallbackFactoryProvider, viewModelFactoryProvider, initConfigFactoryProvider, appConfigProvider, fingerprintProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Until this method returns, the fragment's fields keep their Java defaults (null), so the
    // fragment must not read them before injection has finished.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    // The remaining members do not depend on each other here, because each provider is resolved on
    // its own and its result is assigned right away.
    injectProfileManager(instance, profileManagerProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectMfpWebViewInflater(instance, mfpWebViewInflaterProvider.get());
    injectFileChooserCallbackFactory(instance, fileChooserCallbackFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInitConfigFactory(instance, initConfigFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // Runs last, so a failure in an earlier provider's get leaves the fingerprint unset.
    injectFingerprint(instance, fingerprintProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.profileManager")
  public static void injectProfileManager(PaymentFragment instance,
      ProfileManager profileManager) {
    // Like every setter below, this is a direct assignment without a null check, and the field
    // must not be private.
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(PaymentFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.mfpWebViewInflater")
  public static void injectMfpWebViewInflater(PaymentFragment instance,
      MfpWebViewInflater mfpWebViewInflater) {
    instance.mfpWebViewInflater = mfpWebViewInflater;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.fileChooserCallbackFactory")
  public static void injectFileChooserCallbackFactory(PaymentFragment instance,
      FileChooserCallbackFactory fileChooserCallbackFactory) {
    instance.fileChooserCallbackFactory = fileChooserCallbackFactory;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stores the factory only. No view model is created during injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.initConfigFactory")
  public static void injectInitConfigFactory(PaymentFragment instance,
      InitConfigFactory initConfigFactory) {
    // Receives the InitConfigFactory interface type. Which implementation arrives depends on the
    // binding behind initConfigFactoryProvider.
    instance.initConfigFactory = initConfigFactory;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.appConfig")
  public static void injectAppConfig(PaymentFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The qualifier on this method identifies the String as the Named("Fingerprint") binding, which
   * separates it from any unqualified String.
   */
  @Named("Fingerprint")
  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment.fingerprint")
  public static void injectFingerprint(PaymentFragment instance, String fingerprint) {
    instance.fingerprint = fingerprint;
  }
}
