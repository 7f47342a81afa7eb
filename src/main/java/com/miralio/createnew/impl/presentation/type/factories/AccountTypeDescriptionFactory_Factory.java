/*
 * Gives Dagger a way to build AccountTypeDescriptionFactory, which needs no constructor arguments.
 * create returns a single shared factory, and get delegates to newInstance for a new object on
 * each call.
 */
package com.miralio.createnew.impl.presentation.type.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeDescriptionFactory_Factory
    implements Factory<AccountTypeDescriptionFactory> {
  @Override
  public AccountTypeDescriptionFactory get() {
    return newInstance();
  }

  public static AccountTypeDescriptionFactory_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static, so code that wires objects by hand can build one without a Provider; get uses this
   * same path.
   */
  public static AccountTypeDescriptionFactory newInstance() {
    return new AccountTypeDescriptionFactory();
  }

  public abstract static class InstanceHolder {
    public static final AccountTypeDescriptionFactory_Factory INSTANCE = new AccountTypeDescriptionFactory_Factory();

    public static AccountTypeDescriptionFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
