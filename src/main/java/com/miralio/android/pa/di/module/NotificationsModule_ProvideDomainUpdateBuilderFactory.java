/*
 * Dagger factory for the NotificationBuilder binding that the module derives from a
 * DomainUpdateBuilder. Each get() takes a value from the provider and sends it through the static
 * provide method into the module. Nothing is cached here, so whether callers share an instance
 * depends on the provider passed in.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.DomainUpdateBuilder;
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
public final class NotificationsModule_ProvideDomainUpdateBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Source of the DomainUpdateBuilder argument, queried once per get().
  public final Provider<DomainUpdateBuilder> builderProvider;

  public NotificationsModule_ProvideDomainUpdateBuilderFactory(NotificationsModule module,
      Provider<DomainUpdateBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    return provideDomainUpdateBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideDomainUpdateBuilderFactory create(
      NotificationsModule module, Provider<DomainUpdateBuilder> builderProvider) {
    return new NotificationsModule_ProvideDomainUpdateBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideDomainUpdateBuilder(NotificationsModule instance,
      DomainUpdateBuilder builder) {
    // The module's result passes through checkNotNullFromProvides, so a null return fails here
    // with NullPointerException and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainUpdateBuilder(builder));
  }
}
