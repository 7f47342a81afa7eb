/*
 * Exposes a PriceExtremesNotificationBuilder as a NotificationBuilder for a Dagger component.
 * get() takes the concrete builder from its provider and passes it through the static provide
 * method to the module, then returns the checked result. Because nothing is stored between calls,
 * whether instances repeat depends on how the provider is scoped.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.PriceExtremesNotificationBuilder;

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
public final class NotificationsModule_ProvidePriceExtremesNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Provider of the PriceExtremesNotificationBuilder argument; this factory never caches what it
  // returns.
  public final Provider<PriceExtremesNotificationBuilder> builderProvider;

  public NotificationsModule_ProvidePriceExtremesNotificationBuilderFactory(
      NotificationsModule module,
      Provider<PriceExtremesNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The dependency is resolved first and passed in as the only argument to the module call.
    return providePriceExtremesNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvidePriceExtremesNotificationBuilderFactory create(
      NotificationsModule module,
      Provider<PriceExtremesNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvidePriceExtremesNotificationBuilderFactory(module, builderProvider);
  }

  // Static so a component holding the builder can skip the Provider; a null result from the module
  // throws NullPointerException instead of being returned.
  public static NotificationBuilder providePriceExtremesNotificationBuilder(NotificationsModule instance,
      PriceExtremesNotificationBuilder builder) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceExtremesNotificationBuilder(builder));
  }
}
