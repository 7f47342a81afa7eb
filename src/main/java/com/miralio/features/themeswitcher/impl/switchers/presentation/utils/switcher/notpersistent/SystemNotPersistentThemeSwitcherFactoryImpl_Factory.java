/*
 * Supplies SystemNotPersistentThemeSwitcherFactoryImpl objects through a factory that needs no
 * dependencies. The factory holds no state, so create() returns the single INSTANCE kept in
 * InstanceHolder instead of making a new factory.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent;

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
public final class SystemNotPersistentThemeSwitcherFactoryImpl_Factory implements Factory<SystemNotPersistentThemeSwitcherFactoryImpl> {
  @Override
  public SystemNotPersistentThemeSwitcherFactoryImpl get() {
    // Each call constructs a new object with the no-argument constructor.
    return newInstance();
  }

  public static SystemNotPersistentThemeSwitcherFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static SystemNotPersistentThemeSwitcherFactoryImpl newInstance() {
    return new SystemNotPersistentThemeSwitcherFactoryImpl();
  }

  // The JVM initializes this nested class on first access, so INSTANCE is created lazily and
  // exactly once.
  public abstract static class InstanceHolder {
    @SuppressWarnings("ThreadLocalUsage")
    public static final SystemNotPersistentThemeSwitcherFactoryImpl_Factory INSTANCE = new SystemNotPersistentThemeSwitcherFactoryImpl_Factory();

    public static SystemNotPersistentThemeSwitcherFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
