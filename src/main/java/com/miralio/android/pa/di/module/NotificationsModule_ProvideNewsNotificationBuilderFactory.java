/*
 * Provides the NotificationBuilder binding that the module builds from a NewsNotificationBuilder.
 * get() resolves the concrete builder through its provider and passes it to the static provide
 * method. That method calls the module and fails fast on a null result. create and the static
 * provide method give a component two ways in: build a factory, or call the conversion directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NewsNotificationBuilder;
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
public final class NotificationsModule_ProvideNewsNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Supplies the NewsNotificationBuilder argument; it is asked once for every get().
  public final Provider<NewsNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideNewsNotificationBuilderFactory(NotificationsModule module,
      Provider<NewsNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The provider is evaluated before the module is called, so a provider failure stops the call
    // before any conversion.
    return provideNewsNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideNewsNotificationBuilderFactory create(
      NotificationsModule module, Provider<NewsNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideNewsNotificationBuilderFactory(module, builderProvider);
  }

  // Static so the module call can be made with an already obtained builder; a null from the module
  // leads to NullPointerException.
  public static NotificationBuilder provideNewsNotificationBuilder(NotificationsModule instance,
      NewsNotificationBuilder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsNotificationBuilder(builder));
  }
}
