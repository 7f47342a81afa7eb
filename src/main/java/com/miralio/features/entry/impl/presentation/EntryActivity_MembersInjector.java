/*
 * Sets the injectable fields of an EntryActivity from eight providers. The providers are only
 * stored when the injector is built. injectMembers later calls get() once on each provider and
 * hands the value to a static setter. The fragment injector goes first, through
 * DaggerBaseActivity_MembersInjector, and the seven EntryActivity fields follow in a fixed order.
 * The static inject methods assign the fields directly, so those fields must stay visible to this
 * package, and each method can be called alone to set a single field.
 */
package com.miralio.features.entry.impl.presentation;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.entry.impl.presentation.providers.EntryIntentHandler;
import com.miralio.features.entry.impl.utils.EntryExternalNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  /**
   * This class never stores this value itself: it is handed to
   * DaggerBaseActivity_MembersInjector.injectFragmentInjector rather than to a setter here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<EntryIntentHandler> entryIntentHandlerProvider;

  public final Provider<EntryExternalNavigator> navigatorProvider;

  /**
   * Only keeps references and asks no provider for a value, so building the injector creates none
   * of the dependencies and cannot fail on them.
   */
  public EntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> configProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<EntryIntentHandler> entryIntentHandlerProvider,
      Provider<EntryExternalNavigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.entryIntentHandlerProvider = entryIntentHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<EntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> configProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<EntryIntentHandler> entryIntentHandlerProvider,
      Provider<EntryExternalNavigator> navigatorProvider) {
    return new EntryActivity_MembersInjector(fragmentInjectorProvider, factoryProvider, configProvider, appAnalyticsProvider, currentAndroidVersionProvider, buildConfigProvider, entryIntentHandlerProvider, navigatorProvider);
  }

  /**
   * Each call fetches new values from every provider, so injecting the same activity twice may
   * give it different objects unless a binding is scoped. A provider that throws leaves the fields
   * assigned before it set and the rest unchanged.
   */
  @Override
  public void injectMembers(EntryActivity instance) {
    // The fragment injector is set first, so the base-activity field is filled before the
    // EntryActivity fields. For example, if the config provider throws, the fragment injector and
    // factory are already in place and the later fields are not.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectCurrentAndroidVersion(instance, currentAndroidVersionProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
    injectEntryIntentHandler(instance, entryIntentHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns without any check, so whatever the caller passes, including null, replaces the current
   * field value.
   */
  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.appAnalytics")
  public static void injectAppAnalytics(EntryActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.buildConfig")
  public static void injectBuildConfig(EntryActivity instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.config")
  public static void injectConfig(EntryActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.currentAndroidVersion")
  public static void injectCurrentAndroidVersion(EntryActivity instance,
      CurrentAndroidVersion currentAndroidVersion) {
    instance.currentAndroidVersion = currentAndroidVersion;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.entryIntentHandler")
  public static void injectEntryIntentHandler(EntryActivity instance,
      EntryIntentHandler entryIntentHandler) {
    instance.entryIntentHandler = entryIntentHandler;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.factory")
  public static void injectFactory(EntryActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Like the other setters, this overwrites the field on every call, so calling it after
   * injectMembers replaces the injected navigator.
   */
  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryActivity.navigator")
  public static void injectNavigator(EntryActivity instance, EntryExternalNavigator navigator) {
    instance.navigator = navigator;
  }
}
