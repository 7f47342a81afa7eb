/*
 * Supplies ExdLimits by passing the ExdTransferFragment from fragmentProvider to
 * ExdTransferModule.provideLimits. The binding lives in the transfer fragment's FragmentScope
 * subcomponent but records no scope of its own, so each get() calls provideLimits again and
 * nothing is cached here.
 */
package com.miralio.android.pa.di.module.exd;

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
    // The fragment is resolved on each call, so the limits follow whatever provideLimits derives
    // from it at that moment.
    return provideLimits(module, fragmentProvider.get());
  }

  public static ExdTransferModule_ProvideLimitsFactory create(ExdTransferModule module,
      Provider<ExdTransferFragment> fragmentProvider) {
    return new ExdTransferModule_ProvideLimitsFactory(module, fragmentProvider);
  }

  public static ExdLimits provideLimits(ExdTransferModule instance, ExdTransferFragment fragment) {
    // A null from provideLimits throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLimits(fragment));
  }
}
