/*
 * Supplies the NotificationBuilder binding that the module builds from a
 * TradingNotificationBuilder. get() takes one concrete builder from its provider and sends it
 * through the static provide method into the module, whose answer is null-checked. With no cache
 * in the factory, every get() goes through the provider and the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.TradingNotificationBuilder;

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
public final class NotificationsModule_ProvideTradingNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Source of the TradingNotificationBuilder argument, called once per get().
  public final Provider<TradingNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideTradingNotificationBuilderFactory(
      NotificationsModule module, Provider<TradingNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The dependency is resolved first and is the only argument the module call receives.
    return provideTradingNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideTradingNotificationBuilderFactory create(
      NotificationsModule module, Provider<TradingNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideTradingNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideTradingNotificationBuilder(NotificationsModule instance,
      TradingNotificationBuilder builder) {
    // Static so a component holding the builder can call it directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingNotificationBuilder(builder));
  }
}
