/*
 * Turns an ExpiredPriceAlertNotificationBuilder into the NotificationBuilder binding for a Dagger
 * component. get() pulls the concrete builder from its provider and delegates to the static
 * provide method, which calls the module and rejects a null result. The factory keeps no state
 * besides the module and provider it is given.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.ExpiredPriceAlertNotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsModule_ProvideExpiredPriceAlertNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Provider of the concrete builder; get() calls it each time, so its own scoping decides whether
  // instances repeat.
  public final Provider<ExpiredPriceAlertNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideExpiredPriceAlertNotificationBuilderFactory(
      NotificationsModule module,
      Provider<ExpiredPriceAlertNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    return provideExpiredPriceAlertNotificationBuilder(module, builderProvider.get());
  }

  // Static entry point for building this factory; it only forwards both arguments to the
  // constructor.
  public static NotificationsModule_ProvideExpiredPriceAlertNotificationBuilderFactory create(
      NotificationsModule module,
      Provider<ExpiredPriceAlertNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideExpiredPriceAlertNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideExpiredPriceAlertNotificationBuilder(
      NotificationsModule instance, ExpiredPriceAlertNotificationBuilder builder) {
    // Callable directly when a component already holds the builder, which skips the Provider; a
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExpiredPriceAlertNotificationBuilder(builder));
  }
}
