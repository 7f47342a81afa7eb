/*
 * Supplies NotificationManagerServiceImpl objects, which need no dependencies, through one shared
 * factory object.
 */
package com.miralio.android.pa.di.feature.languageswitcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationManagerServiceImpl_Factory implements Factory<NotificationManagerServiceImpl> {
  @Override
  public NotificationManagerServiceImpl get() {
    // Each call still builds a new NotificationManagerServiceImpl, because only the factory is
    // shared and the product is not.
    return newInstance();
  }

  public static NotificationManagerServiceImpl_Factory create() {
    // Returns the single holder instance and does not allocate a factory per call. The JVM
    // initializes that instance once, when the holder class is first used.
    return NotificationManagerServiceFactoryHolder.getInstance();
  }

  public static NotificationManagerServiceImpl newInstance() {
    return new NotificationManagerServiceImpl();
  }

  public abstract static class NotificationManagerServiceFactoryHolder {
    public static final NotificationManagerServiceImpl_Factory INSTANCE = new NotificationManagerServiceImpl_Factory();

    public static NotificationManagerServiceImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
