package com.miralio.premier.impl.di;

import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ObvaNiaFragment; ObvaNiaModule bindings
 * are visible only inside this fragment's graph.
 */
@dagger.Module(
    subcomponents = PremierDetailsModule_Injectors_PremierAllBenefitsFragment.ObvaNiaFragmentSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_PremierAllBenefitsFragment {
  @Subcomponent(modules = {ObvaNiaModule.class})
  public interface ObvaNiaFragmentSubcomponent extends AndroidInjector<ObvaNiaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObvaNiaFragment> {}
  }
}
