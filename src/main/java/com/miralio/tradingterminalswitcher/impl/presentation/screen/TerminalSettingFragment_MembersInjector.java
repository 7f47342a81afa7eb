/*
 * Injects dependencies into a TerminalSettingFragment that already exists: the child-fragment
 * injector through DaggerViewBindingFragment_MembersInjector, an AppAnalytics and a
 * FenveRenStorage. create() stores the three providers, and injectMembers reads each one once per
 * call. It then passes the values to public static setters that assign the fields, and those
 * setters can also be called on their own.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.screen;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so one instance can inject any number of fragments. Each
 * call asks the providers again.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalSettingFragment_MembersInjector implements MembersInjector<TerminalSettingFragment> {
  // Provides the DispatchingAndroidInjector stored on the fragment's DaggerViewBindingFragment
  // base, not on a field declared in TerminalSettingFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // The field type is the FenveRenStorage interface. The implementation the fragment
  // receives is whatever the graph binds to that interface.
  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  public TerminalSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
  }

  // Entry point the graph uses. It only wraps the providers, so nothing is fetched until
  // injectMembers runs.
  public static MembersInjector<TerminalSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider) {
    return new TerminalSettingFragment_MembersInjector(childFragmentInjectorProvider, appAnalyticsProvider, fenveRenStorageProvider);
  }

  @Override
  public void injectMembers(TerminalSettingFragment instance) {
    // The inherited DaggerViewBindingFragment field is set first, then appAnalytics, then
    // fenveRenStorage. A provider failure leaves the later fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectFenveRenStorage(instance, fenveRenStorageProvider.get());
  }

  // Assigns appAnalytics directly. The field must remain non-private and reachable from this
  // package for this line to compile.
  @InjectedFieldSignature("com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment.appAnalytics")
  public static void injectAppAnalytics(TerminalSettingFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  // Writes fenveRenStorage directly. Renaming or privatising that field breaks this
  // assignment.
  @InjectedFieldSignature("com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment.fenveRenStorage")
  public static void injectFenveRenStorage(TerminalSettingFragment instance,
      FenveRenStorage fenveRenStorage) {
    instance.fenveRenStorage = fenveRenStorage;
  }
}
