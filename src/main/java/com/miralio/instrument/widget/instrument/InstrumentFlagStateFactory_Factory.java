/*
 * Supplies InstrumentFlagStateFactory objects to Dagger. The type needs no constructor arguments,
 * so one shared factory object can serve every request.
 */
package com.miralio.instrument.widget.instrument;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentFlagStateFactory_Factory implements Factory<InstrumentFlagStateFactory> {
  @Override
  public InstrumentFlagStateFactory get() {
    // Each call builds a fresh InstrumentFlagStateFactory; only this factory object is shared.
    return newInstance();
  }

  public static InstrumentFlagStateFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InstrumentFlagStateFactory newInstance() {
    return new InstrumentFlagStateFactory();
  }

  // INSTANCE is created when the holder class is first initialized on the first create call, which
  // Java class loading runs once.
  public abstract static class InstanceHolder {
    public static final InstrumentFlagStateFactory_Factory INSTANCE = new InstrumentFlagStateFactory_Factory();

    public static InstrumentFlagStateFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
