/*
 * Supplies new LeverageFormatterImpl objects, which take no dependencies, through one shared
 * stateless factory.
 */
package com.miralio.evririx.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeverageFormatterImpl_Factory implements Factory<LeverageFormatterImpl> {
  @Override
  public LeverageFormatterImpl get() {
    return newInstance();
  }

  public static LeverageFormatterImpl_Factory create() {
    // Returns the single instance held by InstanceHolder. Repeated create() calls share one
    // factory, while each get() still returns a new formatter.
    return InstanceHolder.getInstance();
  }

  public static LeverageFormatterImpl newInstance() {
    return new LeverageFormatterImpl();
  }

  public abstract static class InstanceHolder {
    public static final LeverageFormatterImpl_Factory INSTANCE = new LeverageFormatterImpl_Factory();

    public static LeverageFormatterImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
