/*
 * Provides AccountTypeDepositFactory instances to Dagger. The product takes no inputs, so all
 * callers of create share one factory, while each get call builds a separate object through
 * newInstance.
 */
package com.miralio.createnew.impl.presentation.type.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeDepositFactory_Factory
    implements Factory<AccountTypeDepositFactory> {
  @Override
  public AccountTypeDepositFactory get() {
    return newInstance();
  }

  public static AccountTypeDepositFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountTypeDepositFactory newInstance() {
    return new AccountTypeDepositFactory();
  }

  /**
   * Abstract and used only for its static members; its INSTANCE is created when instance() is
   * first called.
   */
  public abstract static class InstanceHolder {
    public static final AccountTypeDepositFactory_Factory INSTANCE = new AccountTypeDepositFactory_Factory();

    public static AccountTypeDepositFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
