package com.miralio.evririx.impl.presentation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies, so one shared factory instance serves every caller. Each get() still returns a
 * new EvriRixFragmentFactoryImpl rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvriRixFragmentFactoryImpl_Factory implements Factory<EvriRixFragmentFactoryImpl> {
  @Override
  public EvriRixFragmentFactoryImpl get() {
    return newInstance();
  }

  public static EvriRixFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static EvriRixFragmentFactoryImpl newInstance() {
    return new EvriRixFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final EvriRixFragmentFactoryImpl_Factory INSTANCE = new EvriRixFragmentFactoryImpl_Factory();

    public static EvriRixFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
