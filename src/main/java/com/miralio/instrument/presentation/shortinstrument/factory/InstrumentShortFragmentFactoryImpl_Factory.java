/*
 * Supplies InstrumentShortFragmentFactoryImpl objects that need no dependencies. create always
 * returns the one factory held in InstanceHolder, while get builds a new implementation on every
 * call.
 */
package com.miralio.instrument.presentation.shortinstrument.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentShortFragmentFactoryImpl_Factory implements Factory<InstrumentShortFragmentFactoryImpl> {
  @Override
  public InstrumentShortFragmentFactoryImpl get() {
    return newInstance();
  }

  public static InstrumentShortFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InstrumentShortFragmentFactoryImpl newInstance() {
    return new InstrumentShortFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, on first use such as getInstance.
     */
    public static final InstrumentShortFragmentFactoryImpl_Factory INSTANCE = new InstrumentShortFragmentFactoryImpl_Factory();

    public static InstrumentShortFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
