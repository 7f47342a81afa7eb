/*
 * Dagger factory for AccountRepositoryProviderImpl, which needs no dependencies. create() returns
 * one shared factory object, while each get() still builds a fresh AccountRepositoryProviderImpl
 * because the binding has no scope.
 */
package com.miralio.android.pa.di.feature.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryProviderImpl_Factory implements Factory<AccountRepositoryProviderImpl> {
  @Override
  public AccountRepositoryProviderImpl get() {
    return newInstance();
  }

  public static AccountRepositoryProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AccountRepositoryProviderImpl newInstance() {
    return new AccountRepositoryProviderImpl();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, through the JVM's
   * lazy class initialization.
   */
  public abstract static class InstanceHolder {
    public static final AccountRepositoryProviderImpl_Factory INSTANCE = new AccountRepositoryProviderImpl_Factory();

    public static AccountRepositoryProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
