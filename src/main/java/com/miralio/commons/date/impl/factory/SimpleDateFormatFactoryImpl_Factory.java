/*
 * Supplies SimpleDateFormatFactoryImpl objects without any dependencies. create() returns the
 * single factory stored in InstanceHolder, which the JVM initializes the first time that holder
 * class is used, and each get() on it constructs a new SimpleDateFormatFactoryImpl.
 */
package com.miralio.commons.date.impl.factory;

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

  public abstract static class InstanceHolder {
    public static final SimpleDateFormatFactoryImpl_Factory INSTANCE = new SimpleDateFormatFactoryImpl_Factory();

    public static SimpleDateFormatFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
