/*
 * Supplies MarketFragmentFactoryImpl instances through one shared, stateless factory object. get
 * and newInstance each build a fresh instance, while create always returns the same holder-owned
 * factory.
 */
package com.miralio.features.tabs.market.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketFragmentFactoryImpl_Factory implements Factory<MarketFragmentFactoryImpl> {
  @Override
  public MarketFragmentFactoryImpl get() {
    return newInstance();
  }

  public static MarketFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarketFragmentFactoryImpl newInstance() {
    return new MarketFragmentFactoryImpl();
  }

  /**
   * The nested holder creates INSTANCE only when the class is first used, and JVM class
   * initialisation guarantees that happens once.
   */
  public abstract static class InstanceHolder {
    public static final MarketFragmentFactoryImpl_Factory INSTANCE = new MarketFragmentFactoryImpl_Factory();

    public static MarketFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
