/*
 * Supplies SecuritySettingsNavigatorImpl objects to Dagger. The navigator has no dependencies, so
 * this factory holds no fields, and a single shared factory instance is handed out through
 * create().
 */
package com.miralio.features.securitysettings.impl.presentation.utils;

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
    "KotlinInternalInJava"
})
public final class SecuritySettingsNavigatorImpl_Factory implements Factory<SecuritySettingsNavigatorImpl> {
  @Override
  public SecuritySettingsNavigatorImpl get() {
    return newInstance();
  }

  public static SecuritySettingsNavigatorImpl_Factory create() {
    // No new factory is allocated here, because the factory has no state; each get() on the shared
    // factory still returns a new navigator.
    return InstanceHolder.getInstance();
  }

  public static SecuritySettingsNavigatorImpl newInstance() {
    return new SecuritySettingsNavigatorImpl();
  }

  // INSTANCE is created when InstanceHolder is first initialized, which in Java happens once per
  // class loader, so every create() call returns the same object.
  public abstract static class InstanceHolder {
    public static final SecuritySettingsNavigatorImpl_Factory INSTANCE = new SecuritySettingsNavigatorImpl_Factory();

    public static SecuritySettingsNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
