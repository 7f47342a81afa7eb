/*
 * Supplies CalendarFragmentFactoryImpl objects through a factory with no dependencies. create()
 * always returns the same shared factory, while get() and newInstance() build a new object each
 * time.
 */
package com.miralio.calendar.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarFragmentFactoryImpl_Factory implements Factory<CalendarFragmentFactoryImpl> {
  @Override
  public CalendarFragmentFactoryImpl get() {
    return newInstance();
  }

  public static CalendarFragmentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarFragmentFactoryImpl newInstance() {
    return new CalendarFragmentFactoryImpl();
  }

  /**
   * Initialized on first access to this holder, which happens in create().
   */
  public abstract static class InstanceHolder {
    public static final CalendarFragmentFactoryImpl_Factory INSTANCE = new CalendarFragmentFactoryImpl_Factory();
  }
}
