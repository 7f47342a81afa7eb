/*
 * Fills a PartnerFragment's injected fields from five providers. The child fragment injector goes
 * into the base-class field through DaggerViewBindingFragment_MembersInjector, and config,
 * navigator, view-model factory and analytics go into the fragment's own fields. The providers are
 * stored once at construction and read on every injectMembers call, so each call may get new or
 * shared objects depending on how each binding is scoped. The static inject methods let callers
 * set a single field without building this class.
 */
package com.miralio.android.pa.presentation.profile.partner;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PartnerFragment_MembersInjector implements MembersInjector<PartnerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Each parameter is a Provider of a different type, and Java generics are invariant, so passing
   * two providers in swapped positions fails to compile instead of mixing up dependencies.
   */
  public PartnerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<PartnerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PartnerFragment_MembersInjector(childFragmentInjectorProvider, configProvider, navigatorProvider, viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(PartnerFragment instance) {
    // Base-class injection runs first, then the four own fields in a fixed order. A provider that
    // throws stops injection here, with the earlier fields set and the later ones untouched.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectConfig(instance, configProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectFactory(instance, viewModelFactoryProvider.get());
        injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * Each inject method writes straight to the field with no null check, so whatever the provider
   * returned, null included, is stored.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.partner.PartnerFragment.config")
  public static void injectConfig(PartnerFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.partner.PartnerFragment.navigator")
  public static void injectNavigator(PartnerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The provider is named viewModelFactoryProvider but the target field is factory. The annotation
   * records the real field name, so keep both in step if the field is renamed.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.partner.PartnerFragment.factory")
  public static void injectFactory(PartnerFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.partner.PartnerFragment.appAnalytics")
  public static void injectAppAnalytics(PartnerFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
