/*
 * Provides the ExdLimits for the transfer screen by passing the current ExdTransferFragment to
 * ExdTransferModule.provideLimits. The constructor stores the module and fragment provider; get
 * resolves the fragment and defers to the static provideLimits, which enforces a non-null result.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.api.domain.models.ExdLimits;
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExdTransferModule_ProvideLimitsFactory implements Factory<ExdLimits> {
  public final ExdTransferModule module;

  public final Provider<ExdTransferFragment> fragmentProvider;

  public ExdTransferModule_ProvideLimitsFactory(ExdTransferModule module,
      Provider<ExdTransferFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExdLimits get() {
    // The fragment provider is queried on every call, so the limits are computed again each time
    // unless a wrapping provider caches them.
    return provideLimits(module, fragmentProvider.get());
  }

  public static ExdTransferModule_ProvideLimitsFactory create(ExdTransferModule module,
      Provider<ExdTransferFragment> fragmentProvider) {
    return new ExdTransferModule_ProvideLimitsFactory(module, fragmentProvider);
  }

  public static ExdLimits provideLimits(ExdTransferModule instance, ExdTransferFragment fragment) {
    // A null ExdLimits from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLimits(fragment));
  }
}
