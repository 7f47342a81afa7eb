/*
 * Builds DocumentStatusNotificationFactory objects from an Android Context reached through a
 * provider. The context is resolved on each get() call, and a new object is returned every time.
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
public final class DocumentStatusNotificationFactory_Factory implements Factory<DocumentStatusNotificationFactory> {
  /**
   * Held unresolved. This factory never stores the Context the provider yields; it only hands it
   * to each new object.
   */
  public final Provider<Context> contextProvider;

  public DocumentStatusNotificationFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentStatusNotificationFactory get() {
    return newInstance(contextProvider.get());
  }

  public static DocumentStatusNotificationFactory_Factory create(
      Provider<Context> contextProvider) {
    return new DocumentStatusNotificationFactory_Factory(contextProvider);
  }

  public static DocumentStatusNotificationFactory newInstance(Context context) {
    return new DocumentStatusNotificationFactory(context);
  }
}
