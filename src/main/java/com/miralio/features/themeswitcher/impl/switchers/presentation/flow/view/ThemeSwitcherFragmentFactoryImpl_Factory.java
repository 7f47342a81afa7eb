/*
 * Provides ThemeSwitcherFragmentFactoryImpl objects, which need no dependencies. create() returns
 * one shared factory held in a lazily built holder, while get() and newInstance build a new impl
 * on every call.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeSwitcherFragmentFactoryImpl_Factory implements Factory<ThemeSwitcherFragmentFactoryImpl> {
  @Override
  public ThemeSwitcherFragmentFactoryImpl get() {
    return newInstance();
  }

  public static ThemeSwitcherFragmentFactoryImpl_Factory create() {
    // With no providers to hold, any instance of this factory works the same, so one shared
    // factory is handed out instead of a new one.
    return SingletonHolder.getInstance();
  }

  public static ThemeSwitcherFragmentFactoryImpl newInstance() {
    return new ThemeSwitcherFragmentFactoryImpl();
  }

  // INSTANCE is built when SingletonHolder is first initialized, on the first create() or
  // getInstance() call, and JVM class initialization builds it once.
  public abstract static class SingletonHolder {
    public static final ThemeSwitcherFragmentFactoryImpl_Factory INSTANCE = new ThemeSwitcherFragmentFactoryImpl_Factory();

    public static ThemeSwitcherFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
