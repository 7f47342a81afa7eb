/*
 * Supplies RiskCalculatorFragment.Params by handing the fragment to
 * RiskCalculatorFragmentModule.provideParams. The fragment comes from a provider resolved on each
 * get, and the returned Params must be non-null.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RiskCalculatorFragmentModule_ProvideParamsFactory implements Factory<RiskCalculatorFragment.Params> {
  public final RiskCalculatorFragmentModule module;

  /**
   * Resolved on every get, so Params are derived from the fragment instance current at that
   * moment.
   */
  public final Provider<RiskCalculatorFragment> fragmentProvider;

  public RiskCalculatorFragmentModule_ProvideParamsFactory(RiskCalculatorFragmentModule module,
      Provider<RiskCalculatorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RiskCalculatorFragment.Params get() {
    // Nothing is memoised, so repeated calls re-run provideParams on the same fragment.
    return provideParams(module, fragmentProvider.get());
  }

  public static RiskCalculatorFragmentModule_ProvideParamsFactory create(
      RiskCalculatorFragmentModule module, Provider<RiskCalculatorFragment> fragmentProvider) {
    return new RiskCalculatorFragmentModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static RiskCalculatorFragment.Params provideParams(RiskCalculatorFragmentModule instance,
      RiskCalculatorFragment fragment) {
    // If provideParams returns null, a NullPointerException is thrown here instead of null Params
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
