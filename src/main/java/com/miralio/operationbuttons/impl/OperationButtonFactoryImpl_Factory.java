/*
 * Supplies OperationButtonFactoryImpl, which needs no dependencies. Every create call therefore
 * returns one shared factory instance, while each get call still constructs a new
 * OperationButtonFactoryImpl.
 */
package com.miralio.operationbuttons.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OperationButtonFactoryImpl_Factory implements Factory<OperationButtonFactoryImpl> {
  @Override
  public OperationButtonFactoryImpl get() {
    return newInstance();
  }

  public static OperationButtonFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static OperationButtonFactoryImpl newInstance() {
    return new OperationButtonFactoryImpl();
  }

  // Keeping INSTANCE in a nested class defers its creation until InstanceHolder is first
  // initialized on the first create call, and the JVM's class-initialization rules run that
  // initialization only once.
  public abstract static class InstanceHolder {
    public static final OperationButtonFactoryImpl_Factory INSTANCE = new OperationButtonFactoryImpl_Factory();

    public static OperationButtonFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
