/*
 * Dagger factory that exposes a MarginCallNotificationBuilder as a NotificationBuilder by way of
 * the module. A call to get() first obtains the concrete builder from the provider, then the
 * static provide method asks the module for the NotificationBuilder and checks that it is
 * non-null. The factory caches no result between calls.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.MarginCallNotificationBuilder;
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
public final class NotificationsModule_ProvideMarginCallNotificationBuilderFactory implements Factory<NotificationBuilder> {
  // Module instance that owns the conversion method; it is fixed at construction.
  public final NotificationsModule module;

  public final Provider<MarginCallNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideMarginCallNotificationBuilderFactory(
      NotificationsModule module, Provider<MarginCallNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Each call fetches a builder and runs the module method again; the factory holds no result.
    return provideMarginCallNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideMarginCallNotificationBuilderFactory create(
      NotificationsModule module, Provider<MarginCallNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideMarginCallNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideMarginCallNotificationBuilder(NotificationsModule instance,
      MarginCallNotificationBuilder builder) {
    // Throws NullPointerException when the module returns null, since the binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMarginCallNotificationBuilder(builder));
  }
}
