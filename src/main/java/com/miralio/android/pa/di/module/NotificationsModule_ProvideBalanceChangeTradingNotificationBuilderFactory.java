/*
 * Wraps a BalanceChangeTradingNotificationBuilder as the NotificationBuilder binding by passing it
 * to NotificationsModule.provideBalanceChangeTradingNotificationBuilder. Each get() takes the
 * concrete builder from its provider and passes it to the static method. That method returns the
 * module's result as the general NotificationBuilder type.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.BalanceChangeTradingNotificationBuilder;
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
public final class NotificationsModule_ProvideBalanceChangeTradingNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  public final Provider<BalanceChangeTradingNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideBalanceChangeTradingNotificationBuilderFactory(
      NotificationsModule module,
      Provider<BalanceChangeTradingNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The builder is resolved on each call; this factory keeps no builder of its own.
    return provideBalanceChangeTradingNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideBalanceChangeTradingNotificationBuilderFactory create(
      NotificationsModule module,
      Provider<BalanceChangeTradingNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideBalanceChangeTradingNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideBalanceChangeTradingNotificationBuilder(
      NotificationsModule instance, BalanceChangeTradingNotificationBuilder builder) {
    // If the module method returns null, this throws instead of injecting the null.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceChangeTradingNotificationBuilder(builder));
  }
}
