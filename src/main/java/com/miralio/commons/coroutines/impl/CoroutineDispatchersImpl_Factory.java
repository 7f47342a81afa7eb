/*
 * Supplies CoroutineDispatchersImpl objects to a Dagger graph, which calls get() whenever it needs
 * one. The class has no dependencies, so a single factory object held in InstanceHolder serves
 * every caller, while each get() still builds a fresh CoroutineDispatchersImpl through
 * newInstance().
 */
package com.miralio.commons.coroutines.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineDispatchersImpl_Factory implements Factory<CoroutineDispatchersImpl> {
  @Override
  public CoroutineDispatchersImpl get() {
    return newInstance();
  }

  public static CoroutineDispatchersImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatchersImpl newInstance() {
    return new CoroutineDispatchersImpl();
  }

  public abstract static class InstanceHolder {
    public static final CoroutineDispatchersImpl_Factory INSTANCE = new CoroutineDispatchersImpl_Factory();

    public static CoroutineDispatchersImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
