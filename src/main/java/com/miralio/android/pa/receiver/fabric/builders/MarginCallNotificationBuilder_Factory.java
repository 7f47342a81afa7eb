/*
 * Yields MarginCallNotificationBuilder objects whose only input is a Context. get() takes a
 * Context from the stored provider, and newInstance passes it to the builder's constructor.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarginCallNotificationBuilder_Factory implements Factory<MarginCallNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public MarginCallNotificationBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarginCallNotificationBuilder get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create() and the public constructor are interchangeable; create() just calls the constructor
   * with the same provider.
   */
  public static MarginCallNotificationBuilder_Factory create(Provider<Context> contextProvider) {
    return new MarginCallNotificationBuilder_Factory(contextProvider);
  }

  public static MarginCallNotificationBuilder newInstance(Context context) {
    return new MarginCallNotificationBuilder(context);
  }
}
