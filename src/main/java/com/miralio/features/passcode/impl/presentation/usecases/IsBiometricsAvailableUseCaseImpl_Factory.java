/*
 * Supplies IsBiometricsAvailableUseCaseImpl objects, each built from an Android Context that a
 * provider returns on every get() call. create() stores the provider and newInstance() performs
 * the construction.
 */
package com.miralio.features.passcode.impl.presentation.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsBiometricsAvailableUseCaseImpl_Factory implements Factory<IsBiometricsAvailableUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public IsBiometricsAvailableUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsBiometricsAvailableUseCaseImpl get() {
    // The Context is read only here, not in create() or the constructor, so the provider does not
    // have to be able to answer until get() is first called.
    return newInstance(contextProvider.get());
  }

  public static IsBiometricsAvailableUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new IsBiometricsAvailableUseCaseImpl_Factory(contextProvider);
  }

  public static IsBiometricsAvailableUseCaseImpl newInstance(Context context) {
    return new IsBiometricsAvailableUseCaseImpl(context);
  }
}
