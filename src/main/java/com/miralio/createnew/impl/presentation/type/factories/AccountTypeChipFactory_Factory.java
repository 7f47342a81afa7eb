/*
 * Supplies AccountTypeChipFactory objects to Dagger through its Factory interface. Each one is
 * built with a no-argument constructor, so create can hand out one shared factory while get
 * returns a new object per call.
 */
package com.miralio.createnew.impl.presentation.type.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeChipFactory_Factory implements Factory<AccountTypeChipFactory> {
  @Override
  public AccountTypeChipFactory get() {
    return newInstance();
  }

  public static AccountTypeChipFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountTypeChipFactory newInstance() {
    return new AccountTypeChipFactory();
  }

  /**
   * Holds only static state; INSTANCE is built the first time create reaches instance(), with no
   * locking needed.
   */
  public abstract static class InstanceHolder {
    public static final AccountTypeChipFactory_Factory INSTANCE = new AccountTypeChipFactory_Factory();

    public static AccountTypeChipFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
