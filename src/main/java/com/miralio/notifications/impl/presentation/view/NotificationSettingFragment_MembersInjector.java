/*
 * Fills the injectable fields of a NotificationSettingFragment: injectMembers takes one value from
 * each of four providers and assigns it. The child fragment injector goes into a field declared on
 * the DaggerViewBindingFragment base and is set through that base class's own injector. The
 * view-model factory, analytics and router fields are then set through the static helpers below.
 * Each provider is queried again on every injectMembers call, so whether the same object comes
 * back depends on how that binding is scoped.
 */
package com.miralio.notifications.impl.presentation.view;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.notifications.impl.utils.router.NotificationSettingsRouter;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<NotificationSettingsRouter> routerProvider;

  public NotificationSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<NotificationSettingsRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.routerProvider = routerProvider;
  }

  // Does the same as the constructor; components use it to wrap their providers.
  public static MembersInjector<NotificationSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<NotificationSettingsRouter> routerProvider) {
    return new NotificationSettingFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, appAnalyticsProvider, routerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    // Dagger sets supertype members before subtype members, so the base-class field is filled
    // before this class's own fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // These helpers are public and static so a component that already holds a value can assign the
  // field without a Provider; because they write the fields directly, those fields cannot be
  // private.
  @InjectedFieldSignature("com.miralio.notifications.impl.presentation.view.NotificationSettingFragment.appAnalytics")
  public static void injectAppAnalytics(NotificationSettingFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.notifications.impl.presentation.view.NotificationSettingFragment.factory")
  public static void injectFactory(NotificationSettingFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.notifications.impl.presentation.view.NotificationSettingFragment.router")
  public static void injectRouter(NotificationSettingFragment instance,
      NotificationSettingsRouter router) {
    instance.router = router;
  }
}
