/*
 * Supplies OpportunityListFragment.Args to Dagger by asking OpportunityListFragmentModule to
 * derive them from the fragment being injected. Each get() pulls the fragment from its provider
 * and routes it through the static provideArgs, which rejects a null result.
 */
package com.miralio.movers.presentation.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpportunityListFragmentModule_ProvideArgsFactory implements Factory<OpportunityListFragment.Args> {
  public final OpportunityListFragmentModule module;

  // Read on every get() rather than at construction, so the fragment is resolved only when Args
  // are actually requested.
  public final Provider<OpportunityListFragment> fragmentProvider;

  public OpportunityListFragmentModule_ProvideArgsFactory(OpportunityListFragmentModule module,
      Provider<OpportunityListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpportunityListFragment.Args get() {
    return provideArgs(module, fragmentProvider.get());
  }

  public static OpportunityListFragmentModule_ProvideArgsFactory create(
      OpportunityListFragmentModule module, Provider<OpportunityListFragment> fragmentProvider) {
    return new OpportunityListFragmentModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static OpportunityListFragment.Args provideArgs(OpportunityListFragmentModule instance,
      OpportunityListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null Args.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
