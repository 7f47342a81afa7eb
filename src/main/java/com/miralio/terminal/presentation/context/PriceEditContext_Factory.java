/*
 * Hands out PriceEditContext objects through one shared factory that takes no dependencies. The
 * ActivityScope recorded in @ScopeMetadata is not applied by this class: each get() builds a new
 * PriceEditContext, so any sharing of one instance within that scope has to happen outside this
 * class.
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
public final class PriceEditContext_Factory implements Factory<PriceEditContext> {
  @Override
  public PriceEditContext get() {
    return newInstance();
  }

  public static PriceEditContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PriceEditContext newInstance() {
    return new PriceEditContext();
  }

  public abstract static class InstanceHolder {
    public static final PriceEditContext_Factory INSTANCE = new PriceEditContext_Factory();

    public static PriceEditContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
