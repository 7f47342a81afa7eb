/*
 * Creates FieldFactory objects, which need no dependencies, through one shared factory instance.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FieldFactory_Factory implements Factory<FieldFactory> {
  @Override
  public FieldFactory get() {
    return newInstance();
  }

  public static FieldFactory_Factory create() {
    // Returns the shared factory rather than a new one, as this factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static FieldFactory newInstance() {
    return new FieldFactory();
  }

  /**
   * The JVM initialises this nested class on its first access, so INSTANCE is created lazily and
   * exactly once without locking.
   */
  public abstract static class InstanceHolder {
    public static final FieldFactory_Factory INSTANCE = new FieldFactory_Factory();

    public static FieldFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
