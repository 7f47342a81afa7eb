/*
 * Supplies the NotificationBuilder binding that the module makes from a
 * CymeNexNotificationBuilder. get() takes one builder from the provider and passes it to the
 * static provide method, which calls the module method of the same name and checks the result. The
 * static create and provide methods let a component wire this binding, or call it directly,
 * without holding a factory instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.CymeNexNotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes CymeNexNotificationBuilder as NotificationBuilder. This factory keeps no result, so each
 * get() calls the provider and the module anew.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsModule_ProvideCymeNexNotificationBuilderFactory implements Factory<NotificationBuilder> {
  // Module whose provide method does the conversion; the constructor sets it once and every get()
  // uses it.
  public final NotificationsModule module;

  public final Provider<CymeNexNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideCymeNexNotificationBuilderFactory(NotificationsModule module,
      Provider<CymeNexNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The provider runs first, so an error while building the dependency shows up before the
    // module method is reached.
    return provideCymeNexNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideCymeNexNotificationBuilderFactory create(
      NotificationsModule module, Provider<CymeNexNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideCymeNexNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideCymeNexNotificationBuilder(NotificationsModule instance,
      CymeNexNotificationBuilder builder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCymeNexNotificationBuilder(builder));
  }
}
