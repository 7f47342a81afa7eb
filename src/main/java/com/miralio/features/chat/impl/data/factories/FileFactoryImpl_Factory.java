/*
 * Supplies FileFactoryImpl objects that need only an Android Context. The Context provider is kept
 * instead of a Context, so get fetches a Context on each call and builds a fresh FileFactoryImpl
 * through newInstance. create is the static entry point for wiring, and newInstance is the one for
 * direct construction.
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
public final class FileFactoryImpl_Factory implements Factory<FileFactoryImpl> {
  public final Provider<Context> contextProvider;

  public FileFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FileFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new FileFactoryImpl_Factory(contextProvider);
  }

  public static FileFactoryImpl newInstance(Context context) {
    return new FileFactoryImpl(context);
  }
}
