/*
 * Supplies TradeTabFragmentFactoryImpl, which needs no dependencies. create() hands out one shared
 * factory kept in InstanceHolder, while get() still constructs a new TradeTabFragmentFactoryImpl
 * on every call.
 */
package com.miralio.feature.tabs.trade.impl.presentation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeTabFragmentFactoryImpl_Factory implements Factory<TradeTabFragmentFactoryImpl> {
  @Override
  public TradeTabFragmentFactoryImpl get() {
    // With no dependencies there is nothing to resolve, so this goes straight to the constructor.
    return newInstance();
  }

  public static TradeTabFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TradeTabFragmentFactoryImpl newInstance() {
    return new TradeTabFragmentFactoryImpl();
  }

  /**
   * Java creates INSTANCE only when this nested class first initializes, on the first instance()
   * call. Declaring the class abstract stops anyone from creating it.
   */
  public abstract static class InstanceHolder {
    public static final TradeTabFragmentFactoryImpl_Factory INSTANCE = new TradeTabFragmentFactoryImpl_Factory();

    public static TradeTabFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
