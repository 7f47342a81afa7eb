/*
 * Supplies StopLossEditContext objects, tagged with ActivityScope in @ScopeMetadata, from a
 * factory that needs no dependencies. create() always returns the single InstanceHolder.INSTANCE.
 * get() and newInstance() call the no-argument constructor on every call, so the scope tag alone
 * does not make StopLossEditContext a shared object.
 */
package com.miralio.terminal.presentation.context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopLossEditContext_Factory implements Factory<StopLossEditContext> {
  @Override
  public StopLossEditContext get() {
    return newInstance();
  }

  public static StopLossEditContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StopLossEditContext newInstance() {
    return new StopLossEditContext();
  }

  public abstract static class InstanceHolder {
    public static final StopLossEditContext_Factory INSTANCE = new StopLossEditContext_Factory();

    public static StopLossEditContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
