/*
 * Lets Dagger obtain AccountTypeTitleFactory objects through the Factory interface. The product
 * has no dependencies, so create returns one shared factory, and get builds a new object per call.
 */
package com.miralio.createnew.impl.presentation.type.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeTitleFactory_Factory
    implements Factory<AccountTypeTitleFactory> {
  @Override
  public AccountTypeTitleFactory get() {
    return newInstance();
  }

  public static AccountTypeTitleFactory_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static, so code outside the container can build the object directly; get calls it too.
   */
  public static AccountTypeTitleFactory newInstance() {
    return new AccountTypeTitleFactory();
  }

  public abstract static class InstanceHolder {
    public static final AccountTypeTitleFactory_Factory INSTANCE = new AccountTypeTitleFactory_Factory();

    public static AccountTypeTitleFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
