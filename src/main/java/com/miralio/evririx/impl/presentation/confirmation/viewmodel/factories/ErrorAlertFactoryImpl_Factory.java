/*
 * Produces ErrorAlertFactoryImpl objects for Dagger. The factory needs no inputs, so one shared
 * factory instance is handed out by create(), while get() builds a new ErrorAlertFactoryImpl on
 * every call.
 */
package com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorAlertFactoryImpl_Factory implements Factory<ErrorAlertFactoryImpl> {
  @Override
  public ErrorAlertFactoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the single InstanceHolder object instead of allocating a new factory each time.
   */
  public static ErrorAlertFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ErrorAlertFactoryImpl newInstance() {
    return new ErrorAlertFactoryImpl();
  }

  /**
   * Holds the one factory instance, which is created when this holder class is first initialised.
   */
  public abstract static class InstanceHolder {
    public static final ErrorAlertFactoryImpl_Factory INSTANCE = new ErrorAlertFactoryImpl_Factory();

    public static ErrorAlertFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
