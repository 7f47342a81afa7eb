/*
 * Fills the appConfig field of an already constructed NotificationManagerService with an AppConfig
 * taken from a Provider. The constructor and create only store the provider. injectMembers fetches
 * one value on each call and hands it to the static injectAppConfig, which writes the field
 * directly.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationManagerService_MembersInjector implements MembersInjector<NotificationManagerService> {
  public final Provider<AppConfig> appConfigProvider;

  public NotificationManagerService_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<NotificationManagerService> create(
      Provider<AppConfig> appConfigProvider) {
    return new NotificationManagerService_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(NotificationManagerService instance) {
    // The provider is queried on every call, so whether repeated injections share one AppConfig
    // depends on how that provider is bound.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.service.NotificationManagerService.appConfig")
  public static void injectAppConfig(NotificationManagerService instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
