/*
 * Builds the messaging object of this package from an Android Context, a ZaltaRo value, coroutine
 * dispatchers and a LoginManager. The constructor or create() stores the four providers. get()
 * resolves all four on each call and passes them to newInstance in constructor order.
 */
package com.miralio.features.chat.impl.presentation.views;

import android.content.Context;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata, and get() itself builds a new object every
 * time, so any single-instance behaviour depends on how the component wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SalesforceMessaging_Factory implements Factory<SalesforceMessaging> {
  public final Provider<Context> contextProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public SalesforceMessaging_Factory(Provider<Context> contextProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SalesforceMessaging get() {
    return newInstance(contextProvider.get(), zaltaRoProvider.get(), dispatchersProvider.get(), loginManagerProvider.get());
  }

  public static SalesforceMessaging_Factory create(Provider<Context> contextProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SalesforceMessaging_Factory(contextProvider, zaltaRoProvider, dispatchersProvider, loginManagerProvider);
  }

  /**
   * Takes already-resolved values in the same order as the constructor it calls, so it works
   * without any providers.
   */
  public static SalesforceMessaging newInstance(Context context, ZaltaRo zaltaRo,
      CoroutineDispatchers dispatchers, LoginManager loginManager) {
    return new SalesforceMessaging(context, zaltaRo, dispatchers, loginManager);
  }
}
