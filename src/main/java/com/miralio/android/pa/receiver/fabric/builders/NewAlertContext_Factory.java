/*
 * Makes NewAlertContext objects, which need no dependencies. Every create() call returns the one
 * shared factory object held in InstanceHolder.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names javax.inject.Singleton, but get() itself keeps no instance and builds a
 * new NewAlertContext on each call.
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
    return InstanceHolder.instance();
  }

  public static NewAlertContext newInstance() {
    return new NewAlertContext();
  }

  public abstract static class InstanceHolder {
    public static final NewAlertContext_Factory INSTANCE = new NewAlertContext_Factory();

    public static NewAlertContext_Factory instance() {
      return INSTANCE;
    }
  }
}
