/*
 * Supplies TradingViewColorsFactoryImpl objects, which need no dependencies. The factory has no
 * state, so create hands out one shared factory, while get still builds a new colors factory on
 * every call.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingViewColorsFactoryImpl_Factory implements Factory<TradingViewColorsFactoryImpl> {
  @Override
  public TradingViewColorsFactoryImpl get() {
    return newInstance();
  }

  public static TradingViewColorsFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TradingViewColorsFactoryImpl newInstance() {
    return new TradingViewColorsFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Set when InstanceHolder is first initialized, which JVM class initialization performs once
     * even if create is called from several threads at the same time.
     */
    public static final TradingViewColorsFactoryImpl_Factory INSTANCE = new TradingViewColorsFactoryImpl_Factory();

    public static TradingViewColorsFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
