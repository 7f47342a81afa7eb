/*
 * Supplies SuccessMessageFactory objects, which need no dependencies. create always returns one
 * shared factory, while get() builds a new SuccessMessageFactory on every call.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessMessageFactory_Factory implements Factory<SuccessMessageFactory> {
  @Override
  public SuccessMessageFactory get() {
    return newInstance();
  }

  public static SuccessMessageFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SuccessMessageFactory newInstance() {
    return new SuccessMessageFactory();
  }

  /**
   * The JVM initializes INSTANCE once, when this holder class is first used, and because the class
   * is abstract it cannot be instantiated.
   */
  public abstract static class InstanceHolder {
    public static final SuccessMessageFactory_Factory INSTANCE = new SuccessMessageFactory_Factory();

    public static SuccessMessageFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
