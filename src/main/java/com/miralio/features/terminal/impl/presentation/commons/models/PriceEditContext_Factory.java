/*
 * Supplies PriceEditContext objects, which take no dependencies. create always returns the single
 * factory held by InstanceHolder, and get builds a new context on every call, so this class itself
 * does not enforce the activity scope named in the metadata.
 */
package com.miralio.features.terminal.impl.presentation.commons.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PriceEditContext_Factory implements Factory<PriceEditContext> {
  @Override
  public PriceEditContext get() {
    return newInstance();
  }

  public static PriceEditContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static PriceEditContext newInstance() {
    return new PriceEditContext();
  }

  public abstract static class InstanceHolder {
    public static final PriceEditContext_Factory INSTANCE = new PriceEditContext_Factory();

    public static PriceEditContext_Factory instance() {
      return INSTANCE;
    }
  }
}
