/*
 * Declares a Dagger module that registers one subcomponent for injecting VerificatorActivity, so
 * dagger.android can find that subcomponent's Factory and build an injector for each activity
 * instance.
 */
package com.miralio.features.welnelia.verificator.impl.di;

import com.miralio.features.welnelia.verificator.impl.presentation.di.VerificatorActivityModule;
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        VerificatorModule_VerificatorActivity.VerificatorActivitySubcomponent.class
)
public abstract class VerificatorModule_VerificatorActivity {
  /**
   * The activity's injector graph is built from VerificatorActivityModule, so the activity's
   * bindings belong there.
   */
  @Subcomponent(modules = VerificatorActivityModule.class)
  public interface VerificatorActivitySubcomponent extends AndroidInjector<VerificatorActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificatorActivity> {}
  }
}
