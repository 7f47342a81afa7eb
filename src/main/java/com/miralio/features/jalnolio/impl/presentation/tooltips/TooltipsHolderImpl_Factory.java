/*
 * Supplies TooltipsHolderImpl objects for Dagger: get and newInstance both call the no-argument
 * constructor, so every request yields a new object. create hands out one shared factory, since
 * the factory holds no state.
 */
package com.miralio.features.jalnolio.impl.presentation.tooltips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TooltipsHolderImpl_Factory implements Factory<TooltipsHolderImpl> {
  @Override
  public TooltipsHolderImpl get() {
    return newInstance();
  }

  public static TooltipsHolderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TooltipsHolderImpl newInstance() {
    return new TooltipsHolderImpl();
  }

  /**
   * The holder keeps the single factory in a static field, created when the holder class is first
   * initialized on the first create call.
   */
  public abstract static class InstanceHolder {
    public static final TooltipsHolderImpl_Factory INSTANCE = new TooltipsHolderImpl_Factory();

    public static TooltipsHolderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
