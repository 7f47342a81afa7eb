/*
 * Produces CallBackPremierFactoryImpl objects for Dagger. The class needs nothing injected, so
 * get() forwards to newInstance() and the no-argument constructor, and no two calls return the
 * same object. create() returns the factory stored once in InstanceHolder.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.callback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallBackPremierFactoryImpl_Factory implements Factory<CallBackPremierFactoryImpl> {
  @Override
  public CallBackPremierFactoryImpl get() {
    return newInstance();
  }

  public static CallBackPremierFactoryImpl_Factory create() {
    return CallBackPremierFactoryImpl_Factory.InstanceHolder.getInstance();
  }

  public static CallBackPremierFactoryImpl newInstance() {
    return new CallBackPremierFactoryImpl();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first reads it. After
   * that, the same reference is returned every time.
   */
  public abstract static class InstanceHolder {
    public static final CallBackPremierFactoryImpl_Factory INSTANCE = new CallBackPremierFactoryImpl_Factory();

    public static CallBackPremierFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
