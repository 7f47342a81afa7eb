/*
 * Gives Dagger a way to get AccountTypeSpreadFactory objects. The class has no dependencies and no
 * state, so one factory instance is shared by every caller of create, while each get call builds a
 * new AccountTypeSpreadFactory.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories.spread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeSpreadFactory_Factory implements Factory<AccountTypeSpreadFactory> {
  @Override
  public AccountTypeSpreadFactory get() {
    return newInstance();
  }

  public static AccountTypeSpreadFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AccountTypeSpreadFactory newInstance() {
    return new AccountTypeSpreadFactory();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM builds this instance once, when InstanceHolder is first initialised.
     */
    public static final AccountTypeSpreadFactory_Factory INSTANCE = new AccountTypeSpreadFactory_Factory();

    public static AccountTypeSpreadFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
