/*
 * Fills six fields of an EntryActivity: a fragment injector, a view-model factory, a Navigator,
 * the app config, app analytics and the current Android version. injectMembers reads each Provider
 * once, in that order. It passes the fragment injector to DaggerBaseActivity_MembersInjector and
 * every other value to a static setter in this class. Providers are kept from construction on, so
 * one injector can fill many activity instances. Each call may get new or shared objects,
 * depending on the bindings behind the Providers.
 */
package com.miralio.android.pa.presentation.entry;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  /**
   * Consumed by DaggerBaseActivity_MembersInjector's setter rather than one in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public EntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
  }

  /**
   * Takes the same six Providers in the same order as the constructor; all six types differ, so a
   * swapped argument fails to compile.
   */
  public static MembersInjector<EntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    return new EntryActivity_MembersInjector(fragmentInjectorProvider, factoryProvider, navigatorProvider, configProvider, appAnalyticsProvider, currentAndroidVersionProvider);
  }

  @Override
  public void injectMembers(EntryActivity instance) {
    // The fragment injector is set first, then this class's fields; a Provider that throws stops
    // injection part way, leaving the later fields unset.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectCurrentAndroidVersion(instance, currentAndroidVersionProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryActivity.factory")
  public static void injectFactory(EntryActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryActivity.navigator")
  public static void injectNavigator(EntryActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryActivity.config")
  public static void injectConfig(EntryActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryActivity.appAnalytics")
  public static void injectAppAnalytics(EntryActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryActivity.currentAndroidVersion")
  public static void injectCurrentAndroidVersion(EntryActivity instance,
      CurrentAndroidVersion currentAndroidVersion) {
    instance.currentAndroidVersion = currentAndroidVersion;
  }
}
