/*
 * Declares the subcomponent that dagger.android builds to inject a PremierDetailsFragment; its
 * Factory creates one subcomponent for each fragment instance.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PremierDetailsModule_Injectors_PremierDetailsFragment.PremierDetailsFragmentSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_PremierDetailsFragment {
  /**
   * No modules are listed, so every binding the fragment needs must come from an enclosing graph.
   */
  @Subcomponent
  public interface PremierDetailsFragmentSubcomponent extends AndroidInjector<PremierDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremierDetailsFragment> {}
  }
}
