/*
 * Dagger factory that builds a ClipboardImpl from the Context supplied by its provider, fetching
 * the Context and creating a new instance on every get().
 */
package com.miralio.clipboard.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is only recorded here; get() itself caches nothing.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClipboardImpl_Factory implements Factory<ClipboardImpl> {
  public final Provider<Context> contextProvider;

  public ClipboardImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ClipboardImpl_Factory create(Provider<Context> contextProvider) {
    return new ClipboardImpl_Factory(contextProvider);
  }

  public static ClipboardImpl newInstance(Context context) {
    return new ClipboardImpl(context);
  }
}
