/*
 * Yields SimpleDateFormatFactoryImpl objects without dependencies: get forwards to newInstance,
 * which calls the no-argument constructor, so each get gives a new object, while create always
 * returns the same factory.
 */
package com.miralio.commons.dateparser.impl.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleDateFormatFactoryImpl_Factory implements Factory<SimpleDateFormatFactoryImpl> {
  @Override
  public SimpleDateFormatFactoryImpl get() {
    return newInstance();
  }

  public static SimpleDateFormatFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormatFactoryImpl newInstance() {
    return new SimpleDateFormatFactoryImpl();
  }

  /**
   * One stateless INSTANCE is created when this nested class is first initialized, and getInstance
   * returns that same reference every time.
   */
  public abstract static class InstanceHolder {
    public static final SimpleDateFormatFactoryImpl_Factory INSTANCE = new SimpleDateFormatFactoryImpl_Factory();

    public static SimpleDateFormatFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
