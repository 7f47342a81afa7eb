/*
 * Declares a FragmentScope subcomponent with no modules that injects an ExdDetailsFragment. Scoped
 * bindings it resolves are held once per subcomponent, so each injected fragment gets its own set.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ExdFlowModule_ProvideDetailsFragment.ExdDetailsFragmentSubcomponent.class
)
public abstract class ExdFlowModule_ProvideDetailsFragment {
  @FragmentScope
  @Subcomponent
  public interface ExdDetailsFragmentSubcomponent extends AndroidInjector<ExdDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdDetailsFragment> {}
  }
}
