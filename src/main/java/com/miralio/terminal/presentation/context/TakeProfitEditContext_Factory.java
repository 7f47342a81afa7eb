/*
 * Supplies TakeProfitEditContext objects, tagged with ActivityScope, from one shared factory with
 * no dependencies. Each get() builds a new instance through newInstance().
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
public final class TakeProfitEditContext_Factory implements Factory<TakeProfitEditContext> {
  @Override
  public TakeProfitEditContext get() {
    return newInstance();
  }

  public static TakeProfitEditContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TakeProfitEditContext newInstance() {
    return new TakeProfitEditContext();
  }

  // INSTANCE is final and is built during this holder's class initialization, which the JVM runs
  // once on first use. Because the class is abstract, the holder itself can never be instantiated.
  public abstract static class InstanceHolder {
    public static final TakeProfitEditContext_Factory INSTANCE = new TakeProfitEditContext_Factory();

    public static TakeProfitEditContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
