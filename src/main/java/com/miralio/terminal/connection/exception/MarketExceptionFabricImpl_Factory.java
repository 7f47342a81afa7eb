/*
 * Supplies MarketExceptionFabricImpl through a factory with no dependencies, whose single instance
 * lives in the nested holder. The scope metadata is empty, so the binding is unscoped, and get()
 * matches that by constructing a separate object on every call.
 */
package com.miralio.terminal.connection.exception;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketExceptionFabricImpl_Factory implements Factory<MarketExceptionFabricImpl> {
  @Override
  public MarketExceptionFabricImpl get() {
    return newInstance();
  }

  public static MarketExceptionFabricImpl_Factory create() {
    return MarketExceptionFabricInstanceHolder.getInstance();
  }

  public static MarketExceptionFabricImpl newInstance() {
    return new MarketExceptionFabricImpl();
  }

  public abstract static class MarketExceptionFabricInstanceHolder {
    public static final MarketExceptionFabricImpl_Factory INSTANCE = new MarketExceptionFabricImpl_Factory();

    public static MarketExceptionFabricImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
