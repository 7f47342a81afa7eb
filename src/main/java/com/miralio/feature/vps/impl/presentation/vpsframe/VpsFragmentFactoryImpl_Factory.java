/*
 * Supplies VpsFragmentFactoryImpl objects that take no constructor arguments. create returns one
 * shared factory, while each get() goes through newInstance and returns a fresh
 * VpsFragmentFactoryImpl.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe;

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
public final class VpsFragmentFactoryImpl_Factory implements Factory<VpsFragmentFactoryImpl> {
  @Override
  public VpsFragmentFactoryImpl get() {
    return newInstance();
  }

  public static VpsFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VpsFragmentFactoryImpl newInstance() {
    return new VpsFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM initializes this field exactly once, on first access to InstanceHolder. As a result,
     * concurrent first calls to create() still share a single factory.
     */
    public static final VpsFragmentFactoryImpl_Factory INSTANCE = new VpsFragmentFactoryImpl_Factory();

    public static VpsFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
