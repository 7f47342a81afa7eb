/*
 * Declares the activity-scoped subcomponent that injects a PremierDetailsActivity.
 */
package com.miralio.premier.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.premier.impl.presentation.flow.PremierDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PremierProfileModule_BindPremierDetailsActivity.PremierDetailsActivitySubcomponent.class
)
public abstract class PremierProfileModule_BindPremierDetailsActivity {
  @ActivityScope
  @Subcomponent
  public interface PremierDetailsActivitySubcomponent extends AndroidInjector<PremierDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremierDetailsActivity> {}
  }
}
