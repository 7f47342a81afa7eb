/*
 * Gives Dagger a way to get AccountTypeCommissionFactory objects. The class has no dependencies
 * and no state, so a single factory is shared, and each get call builds a new
 * AccountTypeCommissionFactory through newInstance.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories.comission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeCommissionFactory_Factory implements Factory<AccountTypeCommissionFactory> {
  @Override
  public AccountTypeCommissionFactory get() {
    return newInstance();
  }

  public static AccountTypeCommissionFactory_Factory create() {
    // Returns the one shared factory rather than a new one each time, since it has nothing of its
    // own to configure.
    return InstanceHolder.getInstance();
  }

  public static AccountTypeCommissionFactory newInstance() {
    return new AccountTypeCommissionFactory();
  }

  public abstract static class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so the shared factory exists only once create has
     * been called.
     */
    public static final AccountTypeCommissionFactory_Factory INSTANCE = new AccountTypeCommissionFactory_Factory();

    public static AccountTypeCommissionFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
