/*
 * Supplies CalendarNavigatorImpl objects, which take no constructor arguments. create() hands out
 * one shared factory instance, and every get() builds a new navigator.
 */
package com.miralio.calendar.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarNavigatorImpl_Factory implements Factory<CalendarNavigatorImpl> {
  @Override
  public CalendarNavigatorImpl get() {
    return newInstance();
  }

  public static CalendarNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarNavigatorImpl newInstance() {
    return new CalendarNavigatorImpl();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, which happens on the
   * first create() call.
   */
  public abstract static class InstanceHolder {
    public static final CalendarNavigatorImpl_Factory INSTANCE = new CalendarNavigatorImpl_Factory();
  }
}
