/*
 * Builds DataNotificationsRepository from an Android Context, a Gson instance, a NotificationApi
 * and a NotificationButtonMapper. The four Providers are stored at construction and read only when
 * get runs, in the same order as the repository's constructor parameters, and the results go to
 * newInstance. The scope metadata marks the binding as singleton-scoped, yet get keeps no instance
 * of its own and builds a new repository on every call.
 */
package com.miralio.feature.notificationcenter.data.repositories;

import android.content.Context;

import com.miralio.feature.notificationcenter.data.mappers.NotificationButtonMapper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataNotificationsRepository_Factory implements Factory<DataNotificationsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<NotificationApi> apiProvider;

  /**
   * A NotificationButtonMapper is itself built from a UrlValidator, as
   * NotificationButtonMapper_Factory shows.
   */
  public final Provider<NotificationButtonMapper> mapperProvider;

  public DataNotificationsRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<NotificationApi> apiProvider,
      Provider<NotificationButtonMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataNotificationsRepository get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static DataNotificationsRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<NotificationApi> apiProvider,
      Provider<NotificationButtonMapper> mapperProvider) {
    return new DataNotificationsRepository_Factory(contextProvider, gsonProvider, apiProvider, mapperProvider);
  }

  public static DataNotificationsRepository newInstance(Context context, Gson gson,
      NotificationApi api, NotificationButtonMapper mapper) {
    // Direct construction path for callers that already hold all four dependencies, bypassing the
    // Providers.
    return new DataNotificationsRepository(context, gson, api, mapper);
  }
}
