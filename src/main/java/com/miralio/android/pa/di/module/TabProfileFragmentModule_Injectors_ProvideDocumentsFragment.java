/*
 * Declares a subcomponent through which the parent graph injects DocumentsFragment. It adds no
 * modules of its own, so every dependency of the fragment must come from the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvideDocumentsFragment.DocumentsFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvideDocumentsFragment {
  @Subcomponent
  public interface DocumentsFragmentSubcomponent extends AndroidInjector<DocumentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentsFragment> {
    }
  }
}
