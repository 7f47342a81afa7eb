/*
 * Wraps a DocumentStatusNotificationBuilder as a NotificationBuilder by passing it to
 * NotificationsModule.provideDocumentStatusNotificationBuilder. The factory keeps the module and a
 * provider for the concrete builder. get() resolves the builder on demand and calls the static
 * method, which enforces a non-null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.fabric.builders.DocumentStatusNotificationBuilder;
import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsModule_ProvideDocumentStatusNotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final NotificationsModule module;

  /**
   * This is resolved each time get() runs, not when the factory is constructed.
   */
  public final Provider<DocumentStatusNotificationBuilder> builderProvider;

  public NotificationsModule_ProvideDocumentStatusNotificationBuilderFactory(
      NotificationsModule module,
      Provider<DocumentStatusNotificationBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // The concrete builder is fetched first and then passed to the module method.
    return provideDocumentStatusNotificationBuilder(module, builderProvider.get());
  }

  public static NotificationsModule_ProvideDocumentStatusNotificationBuilderFactory create(
      NotificationsModule module,
      Provider<DocumentStatusNotificationBuilder> builderProvider) {
    return new NotificationsModule_ProvideDocumentStatusNotificationBuilderFactory(module, builderProvider);
  }

  public static NotificationBuilder provideDocumentStatusNotificationBuilder(
      NotificationsModule instance, DocumentStatusNotificationBuilder builder) {
    // A null from the module method raises an exception, so consumers never receive a null
    // builder.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentStatusNotificationBuilder(builder));
  }
}
