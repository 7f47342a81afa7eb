/*
 * Fills the injected fields of a NotificationsFragment: the child-fragment injector on its base
 * class, a ViewModelFactory stored in factory, and a NotificationsAnalytics object. injectMembers
 * fetches each value from its provider at injection time and assigns them in that order, handing
 * the base class field to the base fragment injector. The static injectFactory and
 * injectNotificationsAnalytics methods each set a single field from a ready value.
 */
package com.miralio.feature.notificationcenter.presentation.list.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * This provider fills the fragment's field named factory, not viewModelFactory as in the details
   * bottom sheet, which is why the inject method is injectFactory.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<NotificationsAnalytics> notificationsAnalyticsProvider;

  public NotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.notificationsAnalyticsProvider = notificationsAnalyticsProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider) {
    return new NotificationsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, notificationsAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Nothing here rolls back. If a later provider throws, the fields already set keep their
    // values and the rest stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNotificationsAnalytics(instance, notificationsAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment.factory")
  public static void injectFactory(NotificationsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment.notificationsAnalytics")
  public static void injectNotificationsAnalytics(NotificationsFragment instance,
      NotificationsAnalytics notificationsAnalytics) {
    // A plain field write with no null check, so a null analytics value from the provider is
    // stored as is.
    instance.notificationsAnalytics = notificationsAnalytics;
  }
}
