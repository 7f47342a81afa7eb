/*
 * Produces InstrumentTabContextImpl, which takes no dependencies. create() always hands back the
 * single factory held in InstanceHolder. The JVM initialises that factory when InstanceHolder is
 * first used. get() itself builds a new context on every call; reuse within a profile comes from
 * the graph applying the ProfileScope recorded in the metadata, not from this class.
 */
package com.miralio.watchlist.presentation.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstrumentTabContextImpl_Factory implements Factory<InstrumentTabContextImpl> {
  @Override
  public InstrumentTabContextImpl get() {
    return newInstance();
  }

  public static InstrumentTabContextImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InstrumentTabContextImpl newInstance() {
    return new InstrumentTabContextImpl();
  }

  // A holder class delays building INSTANCE until create() first touches it, and class
  // initialisation makes that single creation thread-safe.
  public abstract static class InstanceHolder {
    public static final InstrumentTabContextImpl_Factory INSTANCE = new InstrumentTabContextImpl_Factory();

    public static InstrumentTabContextImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
