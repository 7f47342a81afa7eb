/*
 * Dagger factory for the NotificationBuilder binding the module derives from a
 * PriceJumpsNotificationBuilder. get() resolves the concrete builder, and the static provide
 * method calls the module with it and checks that the returned value is not null. The factory
 * holds only the module and provider it was given at construction.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.PriceJumpsNotificationBuilder;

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
public final class NotificationsModule_ProvidePriceJumpsNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Source of the concrete builder; get() queries it once per call.
  public final Provider<PriceJumpsNotificationBuilder> builderProvider;

  public NotificationsModule_ProvidePriceJumpsNotificationBuilderFactory(
      NotificationsModule module, Provider<PriceJumpsNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    return providePriceJumpsNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvidePriceJumpsNotificationBuilderFactory create(
      NotificationsModule module, Provider<PriceJumpsNotificationBuilder> builderProvider) {
    // Static creation point; it stores both arguments and does no other work.
    return new NotificationsModule_ProvidePriceJumpsNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder providePriceJumpsNotificationBuilder(NotificationsModule instance,
      PriceJumpsNotificationBuilder builder) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, since the
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePriceJumpsNotificationBuilder(builder));
  }
}
