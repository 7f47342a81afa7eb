/*
 * Builds NotificationFabric objects from a Gson, a LoginManager and a map of NotificationBuilder
 * values keyed by string. Each dependency is pulled from its provider at the moment get is called.
 */
package com.miralio.android.pa.receiver.fabric;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NotificationFabric_Factory implements Factory<NotificationFabric> {
  public final Provider<Gson> gsonProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<Map<String, NotificationBuilder>> notificationBuildersProvider;

  public NotificationFabric_Factory(Provider<Gson> gsonProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Map<String, NotificationBuilder>> notificationBuildersProvider) {
    this.gsonProvider = gsonProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.notificationBuildersProvider = notificationBuildersProvider;
  }

  /**
   * The Singleton scope is only recorded as metadata on this class. get itself constructs a new
   * NotificationFabric on every call, so reusing one instance is not something this class does.
   */
  @Override
  public NotificationFabric get() {
    return newInstance(gsonProvider.get(), loginManagerProvider.get(), notificationBuildersProvider.get());
  }

  public static NotificationFabric_Factory create(Provider<Gson> gsonProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Map<String, NotificationBuilder>> notificationBuildersProvider) {
    return new NotificationFabric_Factory(gsonProvider, loginManagerProvider, notificationBuildersProvider);
  }

  /**
   * Takes the values directly and never touches the providers. get routes through this method, so
   * both paths build the object the same way.
   */
  public static NotificationFabric newInstance(Gson gson, LoginManager loginManager,
      Map<String, NotificationBuilder> notificationBuilders) {
    return new NotificationFabric(gson, loginManager, notificationBuilders);
  }
}
