/*
 * Supplies AccountTypeCommissionFactory objects to Dagger. The product takes no constructor
 * arguments, so create reuses one factory held in InstanceHolder, while get and newInstance
 * construct a separate object on each call.
 */
package com.miralio.createnew.impl.presentation.type.factories.comission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeCommissionFactory_Factory
    implements Factory<AccountTypeCommissionFactory> {
  @Override
  public AccountTypeCommissionFactory get() {
    return newInstance();
  }

  public static AccountTypeCommissionFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountTypeCommissionFactory newInstance() {
    return new AccountTypeCommissionFactory();
  }

  /**
   * Abstract and used only for its static members; INSTANCE is set up when instance() is first
   * called, so no factory exists before create runs.
   */
  public abstract static class InstanceHolder {
    public static final AccountTypeCommissionFactory_Factory INSTANCE = new AccountTypeCommissionFactory_Factory();

    public static AccountTypeCommissionFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
