/*
 * Supplies InstrumentFlagStateFactory objects to Dagger for a class that takes no dependencies.
 * get() delegates to newInstance(), so every call yields a new object. create() always returns the
 * same factory, the one held in InstanceHolder.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentFlagStateFactory_Factory implements Factory<InstrumentFlagStateFactory> {
  @Override
  public InstrumentFlagStateFactory get() {
    return newInstance();
  }

  public static InstrumentFlagStateFactory_Factory create() {
    return InstrumentFlagStateFactory_Factory.InstanceHolder.getInstance();
  }

  public static InstrumentFlagStateFactory newInstance() {
    return new InstrumentFlagStateFactory();
  }

  /**
   * The JVM creates INSTANCE once, when InstanceHolder is first accessed, so the shared factory
   * costs nothing until create() is called.
   */
  public abstract static class InstanceHolder {
    public static final InstrumentFlagStateFactory_Factory INSTANCE = new InstrumentFlagStateFactory_Factory();

    public static InstrumentFlagStateFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
