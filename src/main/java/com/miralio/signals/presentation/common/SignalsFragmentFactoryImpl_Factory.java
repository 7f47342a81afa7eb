/*
 * Supplies SignalsFragmentFactoryImpl objects, which need no dependencies, so get() and
 * newInstance just call the no-argument constructor and each call gives a new object. create
 * returns the one shared INSTANCE rather than allocating a factory per request.
 */
package com.miralio.signals.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalsFragmentFactoryImpl_Factory implements Factory<SignalsFragmentFactoryImpl> {
  @Override
  public SignalsFragmentFactoryImpl get() {
    return newInstance();
  }

  public static SignalsFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SignalsFragmentFactoryImpl newInstance() {
    return new SignalsFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Set once when InstanceHolder is first loaded; the factory holds no state, so one copy serves
     * every caller.
     */
    public static final SignalsFragmentFactoryImpl_Factory INSTANCE = new SignalsFragmentFactoryImpl_Factory();

    public static SignalsFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
