/*
 * Builds DefaultNotificationScheduler objects for Dagger from a Context provider and a
 * CurrentAndroidVersion provider. create wraps the two providers in a new factory, get pulls one
 * value from each provider and hands them to newInstance, and newInstance calls the constructor
 * directly, so a caller that already holds both values can build a scheduler without any provider.
 */
package com.miralio.android.pa.receiver.scheduler;

import android.content.Context;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNotificationScheduler_Factory implements Factory<DefaultNotificationScheduler> {
  public final Provider<Context> contextProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public DefaultNotificationScheduler_Factory(Provider<Context> contextProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    this.contextProvider = contextProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
  }

  /**
   * Each call queries both providers in argument order and returns a new object; ScopeMetadata is
   * empty, so nothing caches the result.
   */
  @Override
  public DefaultNotificationScheduler get() {
    return newInstance(contextProvider.get(), currentAndroidVersionProvider.get());
  }

  public static DefaultNotificationScheduler_Factory create(
      Provider<Context> contextProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    return new DefaultNotificationScheduler_Factory(contextProvider, currentAndroidVersionProvider);
  }

  public static DefaultNotificationScheduler newInstance(Context context,
      CurrentAndroidVersion currentAndroidVersion) {
    return new DefaultNotificationScheduler(context, currentAndroidVersion);
  }
}
