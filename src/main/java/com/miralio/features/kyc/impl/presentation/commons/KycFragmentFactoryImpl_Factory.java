/*
 * Supplies KycFragmentFactoryImpl to Dagger through one shared factory object. get and newInstance
 * build a new instance with the no-argument constructor on every call.
 */
package com.miralio.features.kyc.impl.presentation.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycFragmentFactoryImpl_Factory implements Factory<KycFragmentFactoryImpl> {
  @Override
  public KycFragmentFactoryImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, because it keeps no per-use state.
   */
  public static KycFragmentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycFragmentFactoryImpl newInstance() {
    return new KycFragmentFactoryImpl();
  }

  /**
   * INSTANCE is created when the holder class is first initialised, on the first call to create,
   * under the JVM's class-initialisation lock.
   */
  public abstract static class InstanceHolder {
    public static final KycFragmentFactoryImpl_Factory INSTANCE = new KycFragmentFactoryImpl_Factory();
  }
}
