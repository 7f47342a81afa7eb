/*
 * Supplies SalesforceMessaging objects to Dagger. The three providers are stored at construction,
 * and each get() call resolves a Context, CoroutineDispatchers and LoginManager and hands them to
 * newInstance, which calls the constructor directly. The factory holds no instance itself, so any
 * single-instance behaviour named by the scope annotation has to come from whatever wraps this
 * factory.
 */
package com.miralio.android.pa.utils;

import android.content.Context;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope as metadata only; get() below still builds a new object on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SalesforceMessaging_Factory implements Factory<SalesforceMessaging> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public SalesforceMessaging_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SalesforceMessaging get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get(), loginManagerProvider.get());
  }

  public static SalesforceMessaging_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SalesforceMessaging_Factory(contextProvider, dispatchersProvider, loginManagerProvider);
  }

  /**
   * Builds from already-resolved dependencies, so code that holds the three values can skip the
   * providers.
   */
  public static SalesforceMessaging newInstance(Context context, CoroutineDispatchers dispatchers,
      LoginManager loginManager) {
    return new SalesforceMessaging(context, dispatchers, loginManager);
  }
}
