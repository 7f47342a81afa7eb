/*
 * Supplies TradingNotificationBuilder objects, which take no constructor arguments. The factory
 * holds no fields, and get() simply delegates to newInstance.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingNotificationBuilder_Factory implements Factory<TradingNotificationBuilder> {
  @Override
  public TradingNotificationBuilder get() {
    return newInstance();
  }

  public static TradingNotificationBuilder_Factory create() {
    return InstanceHolder.instance();
  }

  public static TradingNotificationBuilder newInstance() {
    return new TradingNotificationBuilder();
  }

  /**
   * Holds the single factory object that create() returns. The JVM creates it once, when this
   * holder class is first initialized.
   */
  public abstract static class InstanceHolder {
    public static final TradingNotificationBuilder_Factory INSTANCE = new TradingNotificationBuilder_Factory();

    public static TradingNotificationBuilder_Factory instance() {
      return INSTANCE;
    }
  }
}
