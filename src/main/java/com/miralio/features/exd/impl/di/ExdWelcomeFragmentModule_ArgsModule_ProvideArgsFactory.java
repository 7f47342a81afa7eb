/*
 * Provides the ExdShortSummary for the welcome fragment by passing the fragment to
 * ExdWelcomeFragmentModule.ArgsModule.provideArgs. The factory keeps the module and a fragment
 * provider; get resolves the fragment and calls the static provideArgs, which callers with a
 * fragment in hand can use too. Both routes reject null, so injected summaries are non-null.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.api.domain.models.ExdShortSummary;
import com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment;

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
public final class ExdWelcomeFragmentModule_ArgsModule_ProvideArgsFactory implements Factory<ExdShortSummary> {
  public final ExdWelcomeFragmentModule.ArgsModule module;

  public final Provider<ExdWelcomeFragment> fragmentProvider;

  public ExdWelcomeFragmentModule_ArgsModule_ProvideArgsFactory(
      ExdWelcomeFragmentModule.ArgsModule module,
      Provider<ExdWelcomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExdShortSummary get() {
    // The fragment is fetched when get runs rather than at construction, so the summary always
    // reflects the fragment bound in the current injector.
    return provideArgs(module, fragmentProvider.get());
  }

  public static ExdWelcomeFragmentModule_ArgsModule_ProvideArgsFactory create(
      ExdWelcomeFragmentModule.ArgsModule module,
      Provider<ExdWelcomeFragment> fragmentProvider) {
    return new ExdWelcomeFragmentModule_ArgsModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static ExdShortSummary provideArgs(ExdWelcomeFragmentModule.ArgsModule instance,
      ExdWelcomeFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if ArgsModule returned null, because
    // the binding carries no nullable qualifier.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
