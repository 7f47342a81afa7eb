/*
 * Supplies AccountsListBottomSheetFactoryImpl objects to Dagger. Because the target has no
 * dependencies, the factory has no state, and create() returns one shared instance instead of
 * allocating a new one.
 */
package com.miralio.features.accountlist.impl.presentation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsListBottomSheetFactoryImpl_Factory implements Factory<AccountsListBottomSheetFactoryImpl> {
  @Override
  public AccountsListBottomSheetFactoryImpl get() {
    // The factory object is shared, but each get() still builds a new
    // AccountsListBottomSheetFactoryImpl.
    return newInstance();
  }

  public static AccountsListBottomSheetFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AccountsListBottomSheetFactoryImpl newInstance() {
    return new AccountsListBottomSheetFactoryImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when this nested class is first used, which is
   * thread safe without explicit locking.
   */
  public abstract static class InstanceHolder {
    public static final AccountsListBottomSheetFactoryImpl_Factory INSTANCE = new AccountsListBottomSheetFactoryImpl_Factory();

    public static AccountsListBottomSheetFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
