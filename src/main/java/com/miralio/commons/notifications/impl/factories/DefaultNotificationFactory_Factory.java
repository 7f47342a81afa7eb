/*
 * Supplies DefaultNotificationFactory objects, which need no dependencies, so a single stateless
 * factory object serves every caller of create().
 */
package com.miralio.commons.notifications.impl.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNotificationFactory_Factory implements Factory<DefaultNotificationFactory> {
  @Override
  public DefaultNotificationFactory get() {
    // Still returns a new object on each call; only the factory itself is shared.
    return newInstance();
  }

  public static DefaultNotificationFactory_Factory create() {
    // The JVM initializes the holder class on first access, so the shared INSTANCE is built lazily
    // and only once.
    return InstanceHolder.getInstance();
  }

  public static DefaultNotificationFactory newInstance() {
    return new DefaultNotificationFactory();
  }

  public abstract static class InstanceHolder {
    public static final DefaultNotificationFactory_Factory INSTANCE = new DefaultNotificationFactory_Factory();

    public static DefaultNotificationFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
