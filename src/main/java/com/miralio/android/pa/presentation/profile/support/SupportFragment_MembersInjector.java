/*
 * Fills the dependency fields of a SupportFragment instance that already exists and is passed in.
 * create stores five providers. injectMembers resolves each provider once per call and writes the
 * values in a fixed order. The child fragment injector owned by the view-binding fragment base
 * comes first, followed by the fragment's own config, navigator, view-model factory and analytics
 * fields. The static inject methods assign the fields directly, so those fields must stay
 * non-private and non-final.
 */
package com.miralio.android.pa.presentation.profile.support;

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
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Feeds the superclass member injector rather than a field declared in SupportFragment. Each of
   * the other four providers backs exactly one static inject method below.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new SupportFragment_MembersInjector(dispatchingInjectorProvider, appConfigProvider, navigatorProvider, viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // The base-class member goes first, so superclass state is set before the subclass fields.
    // Each provider is resolved exactly once here, so a provider that builds or counts something
    // runs once per injection.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectConfig(instance, appConfigProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.support.SupportFragment.config")
  public static void injectConfig(SupportFragment instance, AppConfig config) {
    // Plain field write with no null check. A null from the provider is stored as is, and calling
    // this again overwrites the earlier value.
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.support.SupportFragment.navigator")
  public static void injectNavigator(SupportFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.support.SupportFragment.factory")
  public static void injectFactory(SupportFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.support.SupportFragment.appAnalytics")
  public static void injectAppAnalytics(SupportFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
