/*
 * Declares a dagger.android subcomponent that injects CaseManagementFlowFragment with
 * FlowFragmentModule's bindings. Listing it in this module's subcomponents lets the installing
 * component create it through the nested Factory, once for each fragment instance passed in.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = CaseManagementModule_FlowFragment.CaseManagementFlowFragmentSubcomponent.class
)
public abstract class CaseManagementModule_FlowFragment {
  @Subcomponent(modules = FlowFragmentModule.class)
  public interface CaseManagementFlowFragmentSubcomponent extends AndroidInjector<CaseManagementFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CaseManagementFlowFragment> {
    }
  }
}
