/*
 * Supplies InstrumentTabContext objects through a no-argument constructor. create returns one
 * shared factory held by InstanceHolder, while get() and newInstance build a new object on every
 * call, so this class does not enforce the ProfileScope named in its metadata.
 */
package com.miralio.android.pa.presentation.instruments.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class InstrumentTabContext_Factory implements Factory<InstrumentTabContext> {
  @Override
  public InstrumentTabContext get() {
    return newInstance();
  }

  public static InstrumentTabContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static InstrumentTabContext newInstance() {
    return new InstrumentTabContext();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder on the first create() call;
     * class initialization makes this thread-safe.
     */
    public static final InstrumentTabContext_Factory INSTANCE = new InstrumentTabContext_Factory();

    public static InstrumentTabContext_Factory instance() {
      return INSTANCE;
    }
  }
}
