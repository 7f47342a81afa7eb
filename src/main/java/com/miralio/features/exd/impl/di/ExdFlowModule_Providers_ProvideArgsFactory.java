/*
 * Supplies ExdFlowArgs to the Dagger graph by asking the Providers module instance to build them
 * from the current ExdFlowFragment. get obtains the fragment from fragmentProvider and delegates
 * to the static provideArgs, which can also be called directly with a fragment already in hand;
 * both paths reject a null result.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.impl.presentation.common.models.ExdFlowArgs;
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment;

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
public final class ExdFlowModule_Providers_ProvideArgsFactory implements Factory<ExdFlowArgs> {
  public final ExdFlowModule.Providers providers;

  public final Provider<ExdFlowFragment> fragmentProvider;

  public ExdFlowModule_Providers_ProvideArgsFactory(ExdFlowModule.Providers providers,
      Provider<ExdFlowFragment> fragmentProvider) {
    this.providers = providers;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExdFlowArgs get() {
    // Nothing is cached here: each get call fetches the fragment again and asks the module again,
    // so any reuse of the args depends on how the graph wraps this factory.
    return provideArgs(providers, fragmentProvider.get());
  }

  public static ExdFlowModule_Providers_ProvideArgsFactory create(
      ExdFlowModule.Providers providers, Provider<ExdFlowFragment> fragmentProvider) {
    return new ExdFlowModule_Providers_ProvideArgsFactory(providers, fragmentProvider);
  }

  public static ExdFlowArgs provideArgs(ExdFlowModule.Providers instance,
      ExdFlowFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
