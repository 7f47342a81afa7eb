/*
 * Supplies TradingAnalyticsFormatterImpl objects, which take no dependencies, so get() and
 * newInstance both call the no-argument constructor and give a new object each time. create hands
 * out the single INSTANCE held in InstanceHolder instead of making a new factory.
 */
package com.miralio.signals.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsFormatterImpl_Factory implements Factory<TradingAnalyticsFormatterImpl> {
  @Override
  public TradingAnalyticsFormatterImpl get() {
    return newInstance();
  }

  public static TradingAnalyticsFormatterImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TradingAnalyticsFormatterImpl newInstance() {
    return new TradingAnalyticsFormatterImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded; the factory has no fields, so sharing it
     * is harmless.
     */
    public static final TradingAnalyticsFormatterImpl_Factory INSTANCE = new TradingAnalyticsFormatterImpl_Factory();

    public static TradingAnalyticsFormatterImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
