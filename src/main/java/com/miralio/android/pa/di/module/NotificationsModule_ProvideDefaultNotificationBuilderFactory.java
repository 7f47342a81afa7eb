/*
 * Exposes a DefaultNotificationBuilder as a NotificationBuilder by passing it to
 * NotificationsModule.provideDefaultNotificationBuilder. The module reference and the builder
 * provider are set once in the constructor. Every get() pulls a builder from the provider and
 * sends it through the static method.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.DefaultNotificationBuilder;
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
public final class NotificationsModule_ProvideDefaultNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  /**
   * This is resolved at each get(), so whether the builder instance is shared depends on how this
   * provider is bound.
   */
  public final Provider<DefaultNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideDefaultNotificationBuilderFactory(NotificationsModule module,
      Provider<DefaultNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The concrete builder is resolved before the module method runs.
    return provideDefaultNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideDefaultNotificationBuilderFactory create(
      NotificationsModule module, Provider<DefaultNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideDefaultNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideDefaultNotificationBuilder(NotificationsModule instance,
      DefaultNotificationBuilder builder) {
    // A null result from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultNotificationBuilder(builder));
  }
}
