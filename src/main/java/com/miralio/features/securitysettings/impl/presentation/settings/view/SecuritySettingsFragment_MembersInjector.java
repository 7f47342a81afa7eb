/*
 * Injects the five dependencies of a SecuritySettingsFragment after it is constructed. Each
 * dependency comes from its own Provider, and all providers are stored by the constructor and
 * queried only inside injectMembers. The child-fragment injector declared by the parent fragment
 * type is set through that type's helper. The view model factory, analytics consumer, web view
 * theme switcher and web view inflater are then assigned directly in that order. Each field also
 * has a static setter so it can be written with a value supplied by hand.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.view;

import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer;
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecuritySettingsFragment_MembersInjector implements MembersInjector<SecuritySettingsFragment> {
  // Injector the base fragment type uses for child fragments; it is filled through the parent
  // type's helper, not by a setter here.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Supplies the factory the fragment uses to obtain its view models.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the consumer that receives analytics events.
  public final Provider<AnalyticsEventConsumer> analyticsEventConsumerProvider;

  // Supplies the component that switches theme for web views.
  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  // Supplies the inflater used to build the fragment's web view.
  public final Provider<MfpWebViewInflater> mfpWebViewInflaterProvider;

  // Keeps all five providers unresolved, so constructing the injector does no dependency work.
  public SecuritySettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsEventConsumer> analyticsEventConsumerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventConsumerProvider = analyticsEventConsumerProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.mfpWebViewInflaterProvider = mfpWebViewInflaterProvider;
  }

  public static MembersInjector<SecuritySettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsEventConsumer> analyticsEventConsumerProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider) {
    return new SecuritySettingsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, analyticsEventConsumerProvider, webViewThemeSwitcherProvider, mfpWebViewInflaterProvider);
  }

  // Queries all five providers on every call, so each injected fragment gets whatever the bindings
  // return at that moment, shared or new by scope.
  @Override
  public void injectMembers(SecuritySettingsFragment instance) {
    // Superclass field first, then this class's fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsEventConsumer(instance, analyticsEventConsumerProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectMfpWebViewInflater(instance, mfpWebViewInflaterProvider.get());
  }

  // Each setter assigns straight to its field, which compiles only while that field is not private
  // and is visible to this package.
  @InjectedFieldSignature("com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SecuritySettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Direct assignment, with no null check on the consumer.
  @InjectedFieldSignature("com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment.analyticsEventConsumer")
  public static void injectAnalyticsEventConsumer(SecuritySettingsFragment instance,
      AnalyticsEventConsumer analyticsEventConsumer) {
    instance.analyticsEventConsumer = analyticsEventConsumer;
  }

  // Sets the theme switcher field directly from the given value.
  @InjectedFieldSignature("com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(SecuritySettingsFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  // The last field set by injectMembers, so the inflater is assigned only after the other four
  // dependencies.
  @InjectedFieldSignature("com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment.mfpWebViewInflater")
  public static void injectMfpWebViewInflater(SecuritySettingsFragment instance,
      MfpWebViewInflater mfpWebViewInflater) {
    instance.mfpWebViewInflater = mfpWebViewInflater;
  }
}
