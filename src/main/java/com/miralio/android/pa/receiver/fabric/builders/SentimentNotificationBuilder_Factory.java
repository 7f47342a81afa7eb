/*
 * Provides SentimentNotificationBuilder instances whose only dependency is a Gson object. get()
 * fetches a Gson from the stored provider and passes it through newInstance to the builder's
 * constructor.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentimentNotificationBuilder_Factory implements Factory<SentimentNotificationBuilder> {
  public final Provider<Gson> gsonProvider;

  public SentimentNotificationBuilder_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SentimentNotificationBuilder get() {
    // Gson is requested on each call, so whether builders share one Gson depends only on what the
    // provider returns.
    return newInstance(gsonProvider.get());
  }

  public static SentimentNotificationBuilder_Factory create(Provider<Gson> gsonProvider) {
    return new SentimentNotificationBuilder_Factory(gsonProvider);
  }

  public static SentimentNotificationBuilder newInstance(Gson gson) {
    return new SentimentNotificationBuilder(gson);
  }
}
