/*
 * Supplies BalanceChangeTradingNotificationBuilder objects to Dagger. get() pulls a Context from
 * the stored provider and hands it to newInstance, which calls the builder's constructor. The
 * factory declares no scope, so each get() yields a fresh builder.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceChangeTradingNotificationBuilder_Factory implements Factory<BalanceChangeTradingNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public BalanceChangeTradingNotificationBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceChangeTradingNotificationBuilder get() {
    // A Context is requested from the provider on every call rather than once at construction, so
    // the factory itself never holds a Context.
    return newInstance(contextProvider.get());
  }

  public static BalanceChangeTradingNotificationBuilder_Factory create(
      Provider<Context> contextProvider) {
    return new BalanceChangeTradingNotificationBuilder_Factory(contextProvider);
  }

  public static BalanceChangeTradingNotificationBuilder newInstance(Context context) {
    return new BalanceChangeTradingNotificationBuilder(context);
  }
}
