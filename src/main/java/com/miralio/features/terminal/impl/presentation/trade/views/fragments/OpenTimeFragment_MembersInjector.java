/*
 * Injects an OpenTimeFragment with an InstrumentFormatter and a NotificationScheduler, after
 * passing the child-fragment injector to the shared DaggerViewBindingFragment_MembersInjector.
 * Unlike the other fragment injectors here, it supplies no view-model factory or router. Each
 * injectMembers call reads all three Providers once and overwrites the fragment's fields with the
 * results.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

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
public final class OpenTimeFragment_MembersInjector implements MembersInjector<OpenTimeFragment> {
  /**
   * Resolved in injectMembers and passed to the base injector rather than assigned here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Supplies the value stored in the fragment's formatter field.
   */
  public final Provider<InstrumentFormatter> formatterProvider;

  /**
   * Supplies the value stored in the fragment's notificationScheduler field.
   */
  public final Provider<NotificationScheduler> notificationSchedulerProvider;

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
    // Nothing is resolved here; the three Providers are read only when injectMembers runs.
    return new OpenTimeFragment_MembersInjector(childFragmentInjectorProvider, formatterProvider, notificationSchedulerProvider);
  }

  @Override
  public void injectMembers(OpenTimeFragment instance) {
    // The base field is filled before formatter and notificationScheduler.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFormatter(instance, formatterProvider.get());
    // If formatterProvider throws on the line above, this step is never reached and the scheduler
    // field keeps its previous value.
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment.formatter")
  public static void injectFormatter(OpenTimeFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * The signature string records the target field name, which differs from the method name only by
   * the inject prefix.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment.notificationScheduler")
  public static void injectNotificationScheduler(OpenTimeFragment instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
