/*
 * Supplies CymeNexEventsFactory objects, which need no dependencies, to the injection graph. One
 * stateless factory object, kept in a nested holder class, serves every caller that asks for it
 * through create().
 */
package com.miralio.features.cymenex.presentation.events.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a new CymeNexEventsFactory, but create() always returns the same shared
 * instance of this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CymeNexEventsFactory_Factory implements Factory<CymeNexEventsFactory> {
  @Override
  public CymeNexEventsFactory get() {
    return newInstance();
  }

  public static CymeNexEventsFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static CymeNexEventsFactory newInstance() {
    return new CymeNexEventsFactory();
  }

  // The holder's static field is set when the JVM first initializes the holder class, which
  // happens at most once and is thread-safe, so create() needs no locking of its own.
  public abstract static class InstanceHolder {
    public static final CymeNexEventsFactory_Factory INSTANCE = new CymeNexEventsFactory_Factory();

    public static CymeNexEventsFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
