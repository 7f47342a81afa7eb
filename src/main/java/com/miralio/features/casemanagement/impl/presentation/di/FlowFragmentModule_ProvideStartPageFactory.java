/*
 * Adapts FlowFragmentModule.provideStartPage to Dagger's Factory contract, so the StartPage is
 * derived from the CaseManagementFlowFragment instance being injected. get() resolves the fragment
 * and passes it, with the module, to the static provideStartPage, which rejects a null result. No
 * qualifier or scope is recorded for this binding.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.features.casemanagement.impl.presentation.model.StartPage;
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment;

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
public final class FlowFragmentModule_ProvideStartPageFactory implements Factory<StartPage> {
  public final FlowFragmentModule module;

  // Supplies the CaseManagementFlowFragment; under dagger.android this is the instance the
  // subcomponent factory was created with.
  public final Provider<CaseManagementFlowFragment> fragmentProvider;

  public FlowFragmentModule_ProvideStartPageFactory(FlowFragmentModule module,
      Provider<CaseManagementFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StartPage get() {
    // The fragment is resolved on each call, so the StartPage reflects the fragment's state when
    // it is requested, not when this factory was built.
    return provideStartPage(module, fragmentProvider.get());
  }

  public static FlowFragmentModule_ProvideStartPageFactory create(FlowFragmentModule module,
      Provider<CaseManagementFlowFragment> fragmentProvider) {
    return new FlowFragmentModule_ProvideStartPageFactory(module, fragmentProvider);
  }

  public static StartPage provideStartPage(FlowFragmentModule instance,
      CaseManagementFlowFragment fragment) {
    // A null StartPage from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStartPage(fragment));
  }
}
