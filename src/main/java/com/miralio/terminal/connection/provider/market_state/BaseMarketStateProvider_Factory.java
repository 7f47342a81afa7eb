/*
 * Supplies BaseMarketStateProvider objects, which need no dependencies, through one shared
 * factory. create returns the single factory held by InstanceHolder, and each get() on it builds a
 * new provider through newInstance.
 */
package com.miralio.terminal.connection.provider.market_state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseMarketStateProvider_Factory implements Factory<BaseMarketStateProvider> {
  @Override
  public BaseMarketStateProvider get() {
    return newInstance();
  }

  public static BaseMarketStateProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BaseMarketStateProvider newInstance() {
    return new BaseMarketStateProvider();
  }

  // The nested class delays creating INSTANCE until first use. JVM class initialization runs that
  // creation once, even across threads.
  public abstract static class InstanceHolder {
    public static final BaseMarketStateProvider_Factory INSTANCE = new BaseMarketStateProvider_Factory();

    public static BaseMarketStateProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
