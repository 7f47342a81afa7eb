/*
 * Declares a dagger.android subcomponent that injects CaseManagementWebFragment with
 * WebFragmentModule's bindings. Listing it in this module's subcomponents lets whichever component
 * installs the module build it through the nested Factory, once for each fragment instance.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = FlowFragmentModule_Bindings_WebFragment.CaseManagementWebFragmentSubcomponent.class
)
public abstract class FlowFragmentModule_Bindings_WebFragment {
  @Subcomponent(modules = WebFragmentModule.class)
  public interface CaseManagementWebFragmentSubcomponent extends AndroidInjector<CaseManagementWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CaseManagementWebFragment> {
    }
  }
}
