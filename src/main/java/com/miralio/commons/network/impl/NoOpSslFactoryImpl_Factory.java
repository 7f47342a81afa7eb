/*
 * Supplies NoOpSslFactoryImpl objects to Dagger. The product takes no constructor arguments, so
 * one shared factory object from InstanceHolder serves create(), and each get() constructs a new
 * product via newInstance().
 */
package com.miralio.commons.network.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoOpSslFactoryImpl_Factory implements Factory<NoOpSslFactoryImpl> {
  @Override
  public NoOpSslFactoryImpl get() {
    return newInstance();
  }

  public static NoOpSslFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static NoOpSslFactoryImpl newInstance() {
    return new NoOpSslFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized once by the JVM, when InstanceHolder is first loaded.
     */
    public static final NoOpSslFactoryImpl_Factory INSTANCE = new NoOpSslFactoryImpl_Factory();

    public static NoOpSslFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
