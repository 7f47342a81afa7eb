/*
 * Lets Dagger build CreateNewAccountNavigatorImpl, which takes no constructor arguments. create
 * hands back the one shared factory held in InstanceHolder, and get delegates to newInstance for a
 * separate object each time.
 */
package com.miralio.createnew.impl.utils.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateNewAccountNavigatorImpl_Factory
    implements Factory<CreateNewAccountNavigatorImpl> {
  @Override
  public CreateNewAccountNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory on each call; this is possible because the factory holds no state of
   * its own.
   */
  public static CreateNewAccountNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CreateNewAccountNavigatorImpl newInstance() {
    return new CreateNewAccountNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    public static final CreateNewAccountNavigatorImpl_Factory INSTANCE = new CreateNewAccountNavigatorImpl_Factory();

    public static CreateNewAccountNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
