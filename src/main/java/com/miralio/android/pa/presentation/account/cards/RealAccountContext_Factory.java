/*
 * Supplies RealAccountContext objects through a no-argument constructor. create always returns the
 * one factory kept in InstanceHolder, yet get builds a new context on every call. The activity
 * scope annotation only records the scope, so sharing one context per activity depends on the
 * caller caching the result.
 */
package com.miralio.android.pa.presentation.account.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class RealAccountContext_Factory implements Factory<RealAccountContext> {
  @Override
  public RealAccountContext get() {
    return newInstance();
  }

  public static RealAccountContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RealAccountContext newInstance() {
    return new RealAccountContext();
  }

  public abstract static class InstanceHolder {
    public static final RealAccountContext_Factory INSTANCE = new RealAccountContext_Factory();

    public static RealAccountContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
