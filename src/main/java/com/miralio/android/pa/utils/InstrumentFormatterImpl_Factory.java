/*
 * Supplies InstrumentFormatterImpl objects, which need no dependencies, so one shared factory
 * instance serves every caller. create hands out that shared factory, while get and newInstance
 * each construct a new InstrumentFormatterImpl.
 */
package com.miralio.android.pa.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentFormatterImpl_Factory implements Factory<InstrumentFormatterImpl> {
  @Override
  public InstrumentFormatterImpl get() {
    return newInstance();
  }

  public static InstrumentFormatterImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static InstrumentFormatterImpl newInstance() {
    return new InstrumentFormatterImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM sets INSTANCE once, when InstanceHolder is first used, so every create call returns
     * this same factory.
     */
    public static final InstrumentFormatterImpl_Factory INSTANCE = new InstrumentFormatterImpl_Factory();

    public static InstrumentFormatterImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
