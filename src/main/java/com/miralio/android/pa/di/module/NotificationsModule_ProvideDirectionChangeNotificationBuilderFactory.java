/*
 * Provides a NotificationBuilder backed by a DirectionChangeNotificationBuilder, which
 * NotificationsModule.provideDirectionChangeNotificationBuilder receives. get() resolves the
 * concrete builder and passes it with the module to the static method. Code holding both values
 * can call that method directly and skip this factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.DirectionChangeNotificationBuilder;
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
public final class NotificationsModule_ProvideDirectionChangeNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  /**
   * This is read only inside get(), so nothing is resolved when the factory is created.
   */
  public final Provider<DirectionChangeNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideDirectionChangeNotificationBuilderFactory(
      NotificationsModule module,
      Provider<DirectionChangeNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Each call asks the provider again and runs the module method again; no result is stored
    // here.
    return provideDirectionChangeNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideDirectionChangeNotificationBuilderFactory create(
      NotificationsModule module,
      Provider<DirectionChangeNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideDirectionChangeNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideDirectionChangeNotificationBuilder(
      NotificationsModule instance, DirectionChangeNotificationBuilder builder) {
    // If the module returns null, the checkNotNullFromProvides call throws instead of handing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionChangeNotificationBuilder(builder));
  }
}
