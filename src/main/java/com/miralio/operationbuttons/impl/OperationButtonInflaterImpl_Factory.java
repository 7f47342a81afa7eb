/*
 * Supplies OperationButtonInflaterImpl, which takes no dependencies. create always returns the
 * single shared factory, and get or newInstance construct a new inflater on every call.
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
public final class OperationButtonInflaterImpl_Factory implements Factory<OperationButtonInflaterImpl> {
  @Override
  public OperationButtonInflaterImpl get() {
    return newInstance();
  }

  public static OperationButtonInflaterImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static OperationButtonInflaterImpl newInstance() {
    return new OperationButtonInflaterImpl();
  }

  // INSTANCE is built when InstanceHolder is first initialized, on the first create call, and the
  // JVM runs that initialization once, so all callers share one factory.
  public abstract static class InstanceHolder {
    public static final OperationButtonInflaterImpl_Factory INSTANCE = new OperationButtonInflaterImpl_Factory();

    public static OperationButtonInflaterImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
