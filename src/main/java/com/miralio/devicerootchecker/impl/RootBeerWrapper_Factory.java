/*
 * Produces RootBeerWrapper objects from an Android Context obtained through a stored Provider.
 * Every get reads the Provider and constructs a new wrapper, since no scope is declared.
 */
package com.miralio.devicerootchecker.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootBeerWrapper_Factory implements Factory<RootBeerWrapper> {
  public final Provider<Context> contextProvider;

  public RootBeerWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootBeerWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static RootBeerWrapper_Factory create(Provider<Context> contextProvider) {
    return new RootBeerWrapper_Factory(contextProvider);
  }

  /**
   * Lets the graph build a wrapper directly from a Context it already holds, without going through
   * the Provider.
   */
  public static RootBeerWrapper newInstance(Context context) {
    return new RootBeerWrapper(context);
  }
}
