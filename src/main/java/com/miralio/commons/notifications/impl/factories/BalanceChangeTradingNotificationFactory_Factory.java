/*
 * Builds a BalanceChangeTradingNotificationFactory from an Android Context supplied through a
 * provider. The context is fetched on each get() call rather than when this factory is created,
 * and every call yields a new object.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceChangeTradingNotificationFactory_Factory implements Factory<BalanceChangeTradingNotificationFactory> {
  public final Provider<Context> contextProvider;

  public BalanceChangeTradingNotificationFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceChangeTradingNotificationFactory get() {
    return newInstance(contextProvider.get());
  }

  public static BalanceChangeTradingNotificationFactory_Factory create(
      Provider<Context> contextProvider) {
    return new BalanceChangeTradingNotificationFactory_Factory(contextProvider);
  }

  /**
   * This is the direct construction path for callers that already hold a Context, and it bypasses
   * the provider.
   */
  public static BalanceChangeTradingNotificationFactory newInstance(Context context) {
    return new BalanceChangeTradingNotificationFactory(context);
  }
}
