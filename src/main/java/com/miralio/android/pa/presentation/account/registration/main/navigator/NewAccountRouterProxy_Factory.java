/*
 * Supplies NewAccountRouterProxy instances with no dependencies. create always returns the one
 * shared factory from InstanceHolder, but get still builds a new proxy on each call. Any singleton
 * reuse depends on how the component wraps the factory.
 */
package com.miralio.android.pa.presentation.account.registration.main.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewAccountRouterProxy_Factory implements Factory<NewAccountRouterProxy> {
  @Override
  public NewAccountRouterProxy get() {
    return newInstance();
  }

  public static NewAccountRouterProxy_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewAccountRouterProxy newInstance() {
    return new NewAccountRouterProxy();
  }

  /**
   * Nested holder class, so INSTANCE is created when create first touches it; the JVM's class
   * initialisation makes that single instance visible to all threads.
   */
  public abstract static class InstanceHolder {
    public static final NewAccountRouterProxy_Factory INSTANCE = new NewAccountRouterProxy_Factory();

    public static NewAccountRouterProxy_Factory getInstance() {
      return INSTANCE;
    }
  }
}
