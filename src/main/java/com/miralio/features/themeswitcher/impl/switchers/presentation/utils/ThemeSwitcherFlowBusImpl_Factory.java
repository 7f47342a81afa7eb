/*
 * Supplies ThemeSwitcherFlowBusImpl objects to Dagger through a factory that holds no state and
 * needs no dependencies. create() returns the one shared factory kept in InstanceHolder, and get()
 * and newInstance() build the object with its no-argument constructor.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThemeSwitcherFlowBusImpl_Factory implements Factory<ThemeSwitcherFlowBusImpl> {
  @Override
  public ThemeSwitcherFlowBusImpl get() {
    // Each call builds a new object, because this factory keeps no cached value; the singleton
    // scope recorded in ScopeMetadata is not applied here.
    return newInstance();
  }

  public static ThemeSwitcherFlowBusImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ThemeSwitcherFlowBusImpl newInstance() {
    return new ThemeSwitcherFlowBusImpl();
  }

  public abstract static class InstanceHolder {
    @SuppressWarnings("ThreadLocalUsage")
    public static final ThemeSwitcherFlowBusImpl_Factory INSTANCE = new ThemeSwitcherFlowBusImpl_Factory();

    public static ThemeSwitcherFlowBusImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
