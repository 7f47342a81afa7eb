/*
 * Builds VerificatorNotificationFactory objects for Dagger. get() takes a Gson instance from
 * gsonProvider and passes it to newInstance, so each call creates a new notification factory.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.notifications;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificatorNotificationFactory_Factory implements Factory<VerificatorNotificationFactory> {
  public final Provider<Gson> gsonProvider;

  public VerificatorNotificationFactory_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VerificatorNotificationFactory get() {
    // Gson is requested on each call, so whether factories share one Gson depends on how the Gson
    // binding is scoped.
    return newInstance(gsonProvider.get());
  }

  public static VerificatorNotificationFactory_Factory create(Provider<Gson> gsonProvider) {
    return new VerificatorNotificationFactory_Factory(gsonProvider);
  }

  public static VerificatorNotificationFactory newInstance(Gson gson) {
    return new VerificatorNotificationFactory(gson);
  }
}
