/*
 * Supplies MfpEmitterFactoryImpl objects to Dagger. The product has no dependencies, so one shared
 * factory object serves every caller, and each get() builds a fresh product.
 */
package com.miralio.commons.mfp.impl.emitters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MfpEmitterFactoryImpl_Factory implements Factory<MfpEmitterFactoryImpl> {
  @Override
  public MfpEmitterFactoryImpl get() {
    return newInstance();
  }

  public static MfpEmitterFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static MfpEmitterFactoryImpl newInstance() {
    return new MfpEmitterFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder, so create() never allocates a
     * second factory.
     */
    public static final MfpEmitterFactoryImpl_Factory INSTANCE = new MfpEmitterFactoryImpl_Factory();

    public static MfpEmitterFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
