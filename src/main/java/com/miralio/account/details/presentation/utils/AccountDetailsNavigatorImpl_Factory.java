/*
 * Supplies AccountDetailsNavigatorImpl instances with no dependencies. create always hands back
 * the single factory held in InstanceHolder, and get calls newInstance, so each request yields a
 * separate navigator object.
 */
package com.miralio.account.details.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsNavigatorImpl_Factory implements Factory<AccountDetailsNavigatorImpl> {
  @Override
  public AccountDetailsNavigatorImpl get() {
    return newInstance();
  }

  public static AccountDetailsNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AccountDetailsNavigatorImpl newInstance() {
    return new AccountDetailsNavigatorImpl();
  }

  // Holding INSTANCE in a nested class defers building the factory until InstanceHolder is first
  // touched.
  public abstract static class InstanceHolder {
    public static final AccountDetailsNavigatorImpl_Factory INSTANCE = new AccountDetailsNavigatorImpl_Factory();

    public static AccountDetailsNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
