/*
 * Declares, through its module annotation, the subcomponent used to inject ObvaNiaFragment. The
 * abstract class has no members of its own.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ObvaNiaFragment. It installs
 * ObvaNiaModule, which supplies the fragment's PremierProgress.
 */
@Module(
    subcomponents = PremierDetailsModule_Injectors_PremierAllBenefitsFragment.ObvaNiaFragmentSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_PremierAllBenefitsFragment {
  @Subcomponent(
      modules = ObvaNiaModule.class
  )
  public interface ObvaNiaFragmentSubcomponent extends AndroidInjector<ObvaNiaFragment> {
    /**
     * The factory's create method takes the fragment instance and binds it inside the
     * subcomponent. This binding is how ObvaNiaModule can receive the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObvaNiaFragment> {
    }
  }
}
