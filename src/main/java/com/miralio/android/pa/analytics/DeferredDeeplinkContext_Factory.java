/*
 * Dagger factory for DeferredDeeplinkContext, which has no dependencies, so one shared factory
 * serves every caller: create() returns the holder's instance and get() builds a new context each
 * time.
 */
package com.miralio.android.pa.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeferredDeeplinkContext_Factory implements Factory<DeferredDeeplinkContext> {
  @Override
  public DeferredDeeplinkContext get() {
    return newInstance();
  }

  public static DeferredDeeplinkContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeferredDeeplinkContext newInstance() {
    return new DeferredDeeplinkContext();
  }

  // The holder defers creating the factory until create() first reads INSTANCE, following Java's
  // class initialization rules.
  public abstract static class InstanceHolder {
    public static final DeferredDeeplinkContext_Factory INSTANCE = new DeferredDeeplinkContext_Factory();
  }
}
