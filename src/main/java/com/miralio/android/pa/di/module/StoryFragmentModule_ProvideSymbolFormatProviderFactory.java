/*
 * Dagger Factory that exposes a SymbolFormatProviderImpl as the SymbolFormatProvider interface
 * through StoryFragmentModule. get() resolves the implementation and passes it to the static
 * helper, which calls the module and fails with NullPointerException on a null return. The binding
 * is unscoped, so repeated get() calls repeat the module call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.stories.SymbolFormatProviderImpl;
import com.miralio.stories.presentation.details.pages.SymbolFormatProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoryFragmentModule_ProvideSymbolFormatProviderFactory implements Factory<SymbolFormatProvider> {
  public final StoryFragmentModule module;

  public final Provider<SymbolFormatProviderImpl> implProvider;

  public StoryFragmentModule_ProvideSymbolFormatProviderFactory(StoryFragmentModule module,
      Provider<SymbolFormatProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static StoryFragmentModule_ProvideSymbolFormatProviderFactory create(
      StoryFragmentModule module, Provider<SymbolFormatProviderImpl> implProvider) {
    return new StoryFragmentModule_ProvideSymbolFormatProviderFactory(module, implProvider);
  }

  /**
   * Lets component code bind an implementation it already holds without going through
   * implProvider.
   */
  public static SymbolFormatProvider provideSymbolFormatProvider(StoryFragmentModule instance,
      SymbolFormatProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolFormatProvider(impl));
  }

  @Override
  public SymbolFormatProvider get() {
    return provideSymbolFormatProvider(module, implProvider.get());
  }
}
