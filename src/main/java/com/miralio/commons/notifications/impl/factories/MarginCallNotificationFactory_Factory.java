/*
 * Builds MarginCallNotificationFactory objects from an Android Context supplied by a provider and
 * resolved on each get() call. Nothing is cached, so every call returns a new object.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarginCallNotificationFactory_Factory implements Factory<MarginCallNotificationFactory> {
  public final Provider<Context> contextProvider;

  public MarginCallNotificationFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarginCallNotificationFactory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the Context need not exist yet when this runs.
   */
  public static MarginCallNotificationFactory_Factory create(Provider<Context> contextProvider) {
    return new MarginCallNotificationFactory_Factory(contextProvider);
  }

  public static MarginCallNotificationFactory newInstance(Context context) {
    return new MarginCallNotificationFactory(context);
  }
}
