/*
 * Dagger factory that exposes a TaNotificationBuilder as a NotificationBuilder through the module.
 * get() pulls the concrete builder from the provider and passes it to the static provide method,
 * which calls the module and checks the result for null. Only the two final references passed in
 * are stored, and no result is cached.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.TaNotificationBuilder;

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
public final class NotificationsModule_ProvideTaNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  // Provider of the TaNotificationBuilder argument; its own scoping decides whether repeated get()
  // calls see the same builder.
  public final Provider<TaNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideTaNotificationBuilderFactory(NotificationsModule module,
      Provider<TaNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Each call runs the provider and the module again.
    return provideTaNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideTaNotificationBuilderFactory create(
      NotificationsModule module, Provider<TaNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideTaNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideTaNotificationBuilder(NotificationsModule instance,
      TaNotificationBuilder builder) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so the binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaNotificationBuilder(builder));
  }
}
