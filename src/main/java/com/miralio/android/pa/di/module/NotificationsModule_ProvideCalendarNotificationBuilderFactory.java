/*
 * Turns the CalendarNotificationBuilder from its provider into a NotificationBuilder by calling
 * NotificationsModule.provideCalendarNotificationBuilder. get() resolves the builder and then
 * calls the static method. Callers that already hold the module and builder can call that method
 * directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.CalendarNotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsModule_ProvideCalendarNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  /**
   * This is queried on every get(); the factory itself stores no builder instance.
   */
  public final Provider<CalendarNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideCalendarNotificationBuilderFactory(NotificationsModule module,
      Provider<CalendarNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Consumers receive the NotificationBuilder type, not the calendar-specific type.
    return provideCalendarNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideCalendarNotificationBuilderFactory create(
      NotificationsModule module, Provider<CalendarNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideCalendarNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideCalendarNotificationBuilder(NotificationsModule instance,
      CalendarNotificationBuilder builder) {
    // Dagger's null-from-provides check throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarNotificationBuilder(builder));
  }
}
