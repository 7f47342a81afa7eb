/*
 * Creates NewAlertContext objects, which take no dependencies, and create() always hands out one
 * shared factory object.
 */
package com.miralio.commons.notifications.impl.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded but not enforced: get() below still returns a fresh NewAlertContext every
 * time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewAlertContext_Factory implements Factory<NewAlertContext> {
  @Override
  public NewAlertContext get() {
    return newInstance();
  }

  public static NewAlertContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewAlertContext newInstance() {
    return new NewAlertContext();
  }

  public abstract static class InstanceHolder {
    public static final NewAlertContext_Factory INSTANCE = new NewAlertContext_Factory();

    public static NewAlertContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
