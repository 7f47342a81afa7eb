/*
 * Builds NotificationIntentFactoryImpl objects from an Android Context supplied by a provider. The
 * Context is resolved on each get() call, and every call returns a new object.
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
public final class NotificationIntentFactoryImpl_Factory implements Factory<NotificationIntentFactoryImpl> {
  /**
   * Not resolved until get() runs.
   */
  public final Provider<Context> contextProvider;

  public NotificationIntentFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationIntentFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationIntentFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationIntentFactoryImpl_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already have a Context, bypassing the provider.
   */
  public static NotificationIntentFactoryImpl newInstance(Context context) {
    return new NotificationIntentFactoryImpl(context);
  }
}
