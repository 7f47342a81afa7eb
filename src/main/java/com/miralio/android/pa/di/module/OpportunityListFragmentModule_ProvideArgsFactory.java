/*
 * Supplies OpportunityListFragment.Args derived from the fragment itself. get() fetches the
 * fragment from its provider and passes it to the module's provideArgs through the static helper,
 * which rejects a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.movers.presentation.OpportunityListFragment;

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
public final class OpportunityListFragmentModule_ProvideArgsFactory implements Factory<OpportunityListFragment.Args> {
  public final OpportunityListFragmentModule module;

  // This provider supplies the fragment being injected, which the module reads to produce the
  // Args.
  public final Provider<OpportunityListFragment> fragmentProvider;

  public OpportunityListFragmentModule_ProvideArgsFactory(OpportunityListFragmentModule module,
      Provider<OpportunityListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpportunityListFragment.Args get() {
    // The fragment is requested again on every call, and nothing is stored between calls.
    return provideArgs(module, fragmentProvider.get());
  }

  public static OpportunityListFragmentModule_ProvideArgsFactory create(
      OpportunityListFragmentModule module, Provider<OpportunityListFragment> fragmentProvider) {
    return new OpportunityListFragmentModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static OpportunityListFragment.Args provideArgs(OpportunityListFragmentModule instance,
      OpportunityListFragment fragment) {
    // A null Args from the module fails fast with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
