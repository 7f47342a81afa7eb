/*
 * Hands out DocumentStatusNotificationBuilder objects built from a single Context. The constructor
 * or create() stores the Context provider, get() fetches a Context from it, and newInstance passes
 * that Context to the builder's constructor.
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
public final class DocumentStatusNotificationBuilder_Factory implements Factory<DocumentStatusNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public DocumentStatusNotificationBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentStatusNotificationBuilder get() {
    // No scope is declared and nothing is cached here, so two get() calls return two different
    // builders.
    return newInstance(contextProvider.get());
  }

  public static DocumentStatusNotificationBuilder_Factory create(
      Provider<Context> contextProvider) {
    return new DocumentStatusNotificationBuilder_Factory(contextProvider);
  }

  public static DocumentStatusNotificationBuilder newInstance(Context context) {
    return new DocumentStatusNotificationBuilder(context);
  }
}
