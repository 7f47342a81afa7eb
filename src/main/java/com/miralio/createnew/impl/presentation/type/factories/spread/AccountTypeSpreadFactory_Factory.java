/*
 * Provides AccountTypeSpreadFactory objects to Dagger through its Factory interface. No inputs are
 * needed, so create shares a single factory, and get calls newInstance for a new object each time.
 */
package com.miralio.createnew.impl.presentation.type.factories.spread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeSpreadFactory_Factory
    implements Factory<AccountTypeSpreadFactory> {
  @Override
  public AccountTypeSpreadFactory get() {
    return newInstance();
  }

  public static AccountTypeSpreadFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountTypeSpreadFactory newInstance() {
    return new AccountTypeSpreadFactory();
  }

  /**
   * Used only for its static members; INSTANCE is built the first time instance() is called and is
   * then reused by every later create.
   */
  public abstract static class InstanceHolder {
    public static final AccountTypeSpreadFactory_Factory INSTANCE = new AccountTypeSpreadFactory_Factory();

    public static AccountTypeSpreadFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
