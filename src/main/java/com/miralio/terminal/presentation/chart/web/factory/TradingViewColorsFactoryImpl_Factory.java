/*
 * Supplies TradingViewColorsFactoryImpl objects to Dagger through one shared factory that needs no
 * dependencies. create() hands out the single factory held by InstanceHolder, and each get() on it
 * builds a new TradingViewColorsFactoryImpl through newInstance().
 */
package com.miralio.terminal.presentation.chart.web.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradingViewColorsFactoryImpl_Factory implements Factory<TradingViewColorsFactoryImpl> {
  // Nothing is cached here, so two calls return two distinct objects.
  @Override
  public TradingViewColorsFactoryImpl get() {
    return newInstance();
  }

  public static TradingViewColorsFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TradingViewColorsFactoryImpl newInstance() {
    return new TradingViewColorsFactoryImpl();
  }

  // INSTANCE is created when the JVM first initializes this holder, so every create() call returns
  // the same factory.
  public abstract static class InstanceHolder {
    public static final TradingViewColorsFactoryImpl_Factory INSTANCE = new TradingViewColorsFactoryImpl_Factory();

    public static TradingViewColorsFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
