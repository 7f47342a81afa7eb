/*
 * Registers a subcomponent for injecting PremierDetailsFragment. It installs no modules of its
 * own, so the fragment gets only the parent component's bindings and the fragment instance itself.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PremierDetailsModule_Injectors_PremierDetailsFragment.PremierDetailsFragmentSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_PremierDetailsFragment {
  @Subcomponent
  public interface PremierDetailsFragmentSubcomponent extends AndroidInjector<PremierDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremierDetailsFragment> {
    }
  }
}
