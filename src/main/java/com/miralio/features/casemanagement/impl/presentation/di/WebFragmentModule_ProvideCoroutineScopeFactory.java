/*
 * Adapts WebFragmentModule.provideCoroutineScope to Dagger's Factory contract, so a kotlinx
 * CoroutineScope is obtained from the CaseManagementWebFragment being injected. get() resolves the
 * fragment and passes it, with the module, to the static provideCoroutineScope, which rejects a
 * null result. No qualifier or scope is recorded for this binding.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebFragmentModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final WebFragmentModule module;

  // Supplies the CaseManagementWebFragment from which the module derives the scope; it is read on
  // every get().
  public final Provider<CaseManagementWebFragment> fragmentProvider;

  public WebFragmentModule_ProvideCoroutineScopeFactory(WebFragmentModule module,
      Provider<CaseManagementWebFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    // No scope object is cached here, so each request goes back to the module with the current
    // fragment.
    return provideCoroutineScope(module, fragmentProvider.get());
  }

  public static WebFragmentModule_ProvideCoroutineScopeFactory create(WebFragmentModule module,
      Provider<CaseManagementWebFragment> fragmentProvider) {
    return new WebFragmentModule_ProvideCoroutineScopeFactory(module, fragmentProvider);
  }

  public static CoroutineScope provideCoroutineScope(WebFragmentModule instance,
      CaseManagementWebFragment fragment) {
    // checkNotNullFromProvides converts a null CoroutineScope returned by the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(fragment));
  }
}
