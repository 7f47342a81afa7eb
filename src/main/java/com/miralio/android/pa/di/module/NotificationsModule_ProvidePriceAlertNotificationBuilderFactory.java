/*
 * Dagger factory for the NotificationBuilder binding backed by a PriceAlertNotificationBuilder.
 * Control runs from get() to the provider, then to the static provide method, and then into the
 * module method, whose result is checked for null before it is returned. No state is shared
 * between calls except the two final references passed in.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.PriceAlertNotificationBuilder;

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
public final class NotificationsModule_ProvidePriceAlertNotificationBuilderFactory implements Factory<NotificationBuilder> {
  // Module whose providePriceAlertNotificationBuilder does the conversion; it is assigned once and
  // never replaced.
  public final NotificationsModule module;

  public final Provider<PriceAlertNotificationBuilder> builderProvider;

  public NotificationsModule_ProvidePriceAlertNotificationBuilderFactory(NotificationsModule module,
      Provider<PriceAlertNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // A new module call happens on each get(), so the factory itself does not share a
    // NotificationBuilder between callers.
    return providePriceAlertNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvidePriceAlertNotificationBuilderFactory create(
      NotificationsModule module, Provider<PriceAlertNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvidePriceAlertNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder providePriceAlertNotificationBuilder(NotificationsModule instance,
      PriceAlertNotificationBuilder builder) {
    // checkNotNullFromProvides passes a non-null value through and throws NullPointerException on
    // null, so callers never see null here.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertNotificationBuilder(builder));
  }
}
