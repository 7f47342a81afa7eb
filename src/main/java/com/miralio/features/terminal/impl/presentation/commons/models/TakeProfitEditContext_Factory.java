/*
 * Produces TakeProfitEditContext objects. The factory has no fields, so one instance from
 * InstanceHolder serves every create call. get and newInstance each build a fresh context, and the
 * activity scope recorded in ScopeMetadata leads to no caching within this class.
 */
package com.miralio.features.terminal.impl.presentation.commons.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TakeProfitEditContext_Factory implements Factory<TakeProfitEditContext> {
  @Override
  public TakeProfitEditContext get() {
    return newInstance();
  }

  public static TakeProfitEditContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static TakeProfitEditContext newInstance() {
    return new TakeProfitEditContext();
  }

  public abstract static class InstanceHolder {
    public static final TakeProfitEditContext_Factory INSTANCE = new TakeProfitEditContext_Factory();

    public static TakeProfitEditContext_Factory instance() {
      return INSTANCE;
    }
  }
}
