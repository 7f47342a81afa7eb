/*
 * Provides InitConfigFactoryImpl objects, which need no dependencies, so one shared factory is
 * enough, while get() still builds a new object on every call.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitConfigFactoryImpl_Factory implements Factory<InitConfigFactoryImpl> {
  @Override
  public InitConfigFactoryImpl get() {
    return newInstance();
  }

  public static InitConfigFactoryImpl_Factory create() {
    // Returns the single INSTANCE from the nested holder, which the JVM creates the first time
    // InstanceHolder is accessed.
    return InstanceHolder.getInstance();
  }

  public static InitConfigFactoryImpl newInstance() {
    return new InitConfigFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final InitConfigFactoryImpl_Factory INSTANCE = new InitConfigFactoryImpl_Factory();

    public static InitConfigFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
