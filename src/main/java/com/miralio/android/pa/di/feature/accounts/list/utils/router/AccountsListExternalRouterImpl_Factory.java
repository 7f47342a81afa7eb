/*
 * Produces AccountsListExternalRouterImpl objects, which take no dependencies, through a
 * no-argument constructor. Because the factory holds no state, create hands back one shared
 * factory kept in InstanceHolder. get still builds a new router on each call.
 */
package com.miralio.android.pa.di.feature.accounts.list.utils.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsListExternalRouterImpl_Factory implements Factory<AccountsListExternalRouterImpl> {
  @Override
  public AccountsListExternalRouterImpl get() {
    return newInstance();
  }

  public static AccountsListExternalRouterImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountsListExternalRouterImpl newInstance() {
    return new AccountsListExternalRouterImpl();
  }

  /**
   * The nested holder class is initialized on first access, so the shared factory is built lazily
   * and every create call returns that same object.
   */
  public abstract static class InstanceHolder {
    public static final AccountsListExternalRouterImpl_Factory INSTANCE = new AccountsListExternalRouterImpl_Factory();

    public static AccountsListExternalRouterImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
