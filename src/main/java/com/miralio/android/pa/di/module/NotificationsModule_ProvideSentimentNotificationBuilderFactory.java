/*
 * Provides the NotificationBuilder binding built from a SentimentNotificationBuilder. On get(),
 * the provider supplies the concrete builder, the static provide method passes it to the module,
 * and the module's result is null-checked before it is handed back. No result is kept, so each
 * call repeats the whole path.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.SentimentNotificationBuilder;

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
public final class NotificationsModule_ProvideSentimentNotificationBuilderFactory implements Factory<NotificationBuilder> {
  // Module whose method performs the conversion; it is set once in the constructor.
  public final NotificationsModule module;

  public final Provider<SentimentNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideSentimentNotificationBuilderFactory(
      NotificationsModule module, Provider<SentimentNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The provider is asked before the module, so an error in building the dependency appears
    // before the module is reached.
    return provideSentimentNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideSentimentNotificationBuilderFactory create(
      NotificationsModule module, Provider<SentimentNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideSentimentNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideSentimentNotificationBuilder(NotificationsModule instance,
      SentimentNotificationBuilder builder) {
    // A null from the module throws NullPointerException here, because the binding is not
    // nullable; non-null values pass through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSentimentNotificationBuilder(builder));
  }
}
