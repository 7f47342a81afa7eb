/*
 * Populates an OpenTimeFragment after it has been created. injectMembers takes one value from each
 * of three providers and routes the child fragment injector through the base fragment injector's
 * static setter. It then assigns the InstrumentFormatter and NotificationScheduler through this
 * class's own static setters. The provider fields are final, so one injector can serve many
 * fragment instances with the same sources.
 */
package com.miralio.terminal.presentation.trade.time;

import com.miralio.core.notification.NotificationScheduler;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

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
    "rawtypes"
})
public final class OpenTimeFragment_MembersInjector implements MembersInjector<OpenTimeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<NotificationScheduler> notificationSchedulerProvider;

  // All three provider types differ, so a mixed-up argument order in the constructor or in create
  // is a compile error.
  public OpenTimeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.formatterProvider = formatterProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  public static MembersInjector<OpenTimeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new OpenTimeFragment_MembersInjector(childFragmentInjectorProvider, formatterProvider, notificationSchedulerProvider);
  }

  @Override
  public void injectMembers(OpenTimeFragment instance) {
    // Each get() runs during injection, so a provider that throws leaves the fragment partly
    // injected: fields set earlier keep their values and later ones stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.time.OpenTimeFragment.formatter")
  public static void injectFormatter(OpenTimeFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  // Like injectFormatter, it assigns the field with no null check, so a null from the provider is
  // stored as is.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.time.OpenTimeFragment.notificationScheduler")
  public static void injectNotificationScheduler(OpenTimeFragment instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
