/*
 * Provides ErrorNotificationFactoryImpl objects, which need no dependencies. A single shared
 * factory instance is handed out by create(), while get() builds a new product on every call
 * through newInstance().
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error;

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
public final class ErrorNotificationFactoryImpl_Factory implements Factory<ErrorNotificationFactoryImpl> {
  // No caching takes place here, so repeated calls return distinct objects.
  @Override
  public ErrorNotificationFactoryImpl get() {
    return newInstance();
  }

  public static ErrorNotificationFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ErrorNotificationFactoryImpl newInstance() {
    return new ErrorNotificationFactoryImpl();
  }

  // INSTANCE is created once, on the holder's first use, and the JVM's class-initialization rules
  // make that single creation hold across threads.
  public abstract static class InstanceHolder {
    public static final ErrorNotificationFactoryImpl_Factory INSTANCE = new ErrorNotificationFactoryImpl_Factory();

    public static ErrorNotificationFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
