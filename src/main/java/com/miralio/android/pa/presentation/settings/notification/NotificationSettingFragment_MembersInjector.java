/*
 * Injects an existing NotificationSettingFragment with its view-binding fragment base's child
 * injector, a view-model factory, a navigator and an analytics tracker. injectMembers resolves the
 * four providers once each and assigns them in that order, with the base-class member first. Each
 * static inject method writes one field directly and can be called alone, which means those fields
 * must remain non-private and non-final.
 */
package com.miralio.android.pa.presentation.settings.notification;

import com.miralio.commons.analytics.api.AppAnalytics;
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
public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  /**
   * Feeds the superclass member injector rather than a field declared in
   * NotificationSettingFragment. Each of the other three providers backs exactly one inject method
   * below.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * The parameter order here and in create differs from SupportFragment_MembersInjector. Providers
   * must be passed in this order: injector, view-model factory, navigator, analytics. Two of them
   * share a type family only by position.
   */
  public NotificationSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<NotificationSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new NotificationSettingFragment_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, navigatorProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    // Running the base injector first keeps superclass state ready before the subclass fields.
    // After this method returns, all four fields hold the values just resolved, even if they were
    // set before.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.notification.NotificationSettingFragment.factory")
  public static void injectFactory(NotificationSettingFragment instance,
      ViewModelFactory factory) {
    // No null check: a null supplied by the provider is stored as is.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.notification.NotificationSettingFragment.navigator")
  public static void injectNavigator(NotificationSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.notification.NotificationSettingFragment.appAnalytics")
  public static void injectAppAnalytics(NotificationSettingFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
