/*
 * Supplies the impl NotificationFactory, built from a Gson instance, the LoginManager and a map
 * from string keys to api-level NotificationFactory implementations. get() resolves all three
 * providers in that order on each call and constructs a new object. The recorded singleton scope
 * is not enforced here.
 */
package com.miralio.commons.notifications.impl.factories;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationFactory_Factory implements Factory<NotificationFactory> {
  public final Provider<Gson> gsonProvider;

  public final Provider<LoginManager> loginManagerProvider;

  /**
   * Values use the fully qualified api type because the impl class being built has the same simple
   * name. The map's keys and contents come entirely from whatever binding supplies it.
   */
  public final Provider<Map<String, com.miralio.commons.notifications.api.factories.NotificationFactory>> factoryMapProvider;

  public NotificationFactory_Factory(Provider<Gson> gsonProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Map<String, com.miralio.commons.notifications.api.factories.NotificationFactory>> factoryMapProvider) {
    this.gsonProvider = gsonProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.factoryMapProvider = factoryMapProvider;
  }

  @Override
  public NotificationFactory get() {
    return newInstance(gsonProvider.get(), loginManagerProvider.get(), factoryMapProvider.get());
  }

  public static NotificationFactory_Factory create(Provider<Gson> gsonProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Map<String, com.miralio.commons.notifications.api.factories.NotificationFactory>> factoryMapProvider) {
    return new NotificationFactory_Factory(gsonProvider, loginManagerProvider, factoryMapProvider);
  }

  public static NotificationFactory newInstance(Gson gson, LoginManager loginManager,
      Map<String, com.miralio.commons.notifications.api.factories.NotificationFactory> factoryMap) {
    // Passes the map on as received; this factory neither copies nor checks it.
    return new NotificationFactory(gson, loginManager, factoryMap);
  }
}
