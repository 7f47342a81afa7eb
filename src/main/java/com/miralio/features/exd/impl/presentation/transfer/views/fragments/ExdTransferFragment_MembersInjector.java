/*
 * Sets the dependency fields of an ExdTransferFragment that already exists, using five providers
 * stored when this injector is built. Building the injector, through create or the constructor,
 * only keeps the providers and creates no dependency. injectMembers calls get() on each provider.
 * It passes the child fragment injector to the base class's injector first, then assigns the
 * fragment's own four fields through the static setters below. A static setter can also be called
 * on its own to assign one field without going through the providers.
 */
package com.miralio.features.exd.impl.presentation.transfer.views.fragments;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter;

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
public final class ExdTransferFragment_MembersInjector implements MembersInjector<ExdTransferFragment> {
  // Feeds the base-class setter; the other four providers each map to one static setter of this
  // class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<ExdRouter> routerProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  // Only stores the providers, so no dependency is created here and resolution waits until
  // injectMembers.
  public ExdTransferFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ExdRouter> routerProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.routerProvider = routerProvider;
    this.alertNotificationProvider = alertNotificationProvider;
  }

  // Same result as calling the constructor directly; it exists so callers can obtain the injector
  // through its interface type.
  public static MembersInjector<ExdTransferFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ExdRouter> routerProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    return new ExdTransferFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, appAnalyticsProvider, routerProvider, alertNotificationProvider);
  }

  // Resolves the providers in field order, so the inherited field is set before the subclass
  // fields. get() runs again for each fragment injected, so whether two fragments share one router
  // or factory depends on how those providers are scoped.
  @Override
  public void injectMembers(ExdTransferFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes. The direct
  // assignment requires the field to be visible from this package, and a null instance throws
  // NullPointerException here.
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment.factory")
  public static void injectFactory(ExdTransferFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment.appAnalytics")
  public static void injectAppAnalytics(ExdTransferFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  // Like the other setters, this does no null check on the router it stores.
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment.router")
  public static void injectRouter(ExdTransferFragment instance, ExdRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment.alertNotification")
  public static void injectAlertNotification(ExdTransferFragment instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }
}
