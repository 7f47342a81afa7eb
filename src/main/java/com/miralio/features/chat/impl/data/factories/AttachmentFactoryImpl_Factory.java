/*
 * Supplies AttachmentFactoryImpl objects built around an Android Context. create wraps the Context
 * provider once. Every get call reads the provider again and passes the Context to newInstance,
 * which calls the constructor.
 */
package com.miralio.features.chat.impl.data.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentFactoryImpl_Factory implements Factory<AttachmentFactoryImpl> {
  public final Provider<Context> contextProvider;

  public AttachmentFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentFactoryImpl get() {
    // Each call yields a new AttachmentFactoryImpl, holding whatever Context the provider returns
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static AttachmentFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new AttachmentFactoryImpl_Factory(contextProvider);
  }

  public static AttachmentFactoryImpl newInstance(Context context) {
    return new AttachmentFactoryImpl(context);
  }
}
