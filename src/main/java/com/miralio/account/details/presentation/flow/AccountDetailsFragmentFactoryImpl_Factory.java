/*
 * Supplies AccountDetailsFragmentFactoryImpl, which needs no dependencies, so one shared factory
 * object serves all requests while get still builds a new instance on every call.
 */
package com.miralio.account.details.presentation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsFragmentFactoryImpl_Factory implements Factory<AccountDetailsFragmentFactoryImpl> {
  @Override
  public AccountDetailsFragmentFactoryImpl get() {
    return newInstance();
  }

  public static AccountDetailsFragmentFactoryImpl_Factory create() {
    // create never allocates; it returns the single INSTANCE held by the nested holder, which is
    // built when that holder class is first initialized.
    return InstanceHolder.instance();
  }

  public static AccountDetailsFragmentFactoryImpl newInstance() {
    return new AccountDetailsFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final AccountDetailsFragmentFactoryImpl_Factory INSTANCE = new AccountDetailsFragmentFactoryImpl_Factory();

    public static AccountDetailsFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
