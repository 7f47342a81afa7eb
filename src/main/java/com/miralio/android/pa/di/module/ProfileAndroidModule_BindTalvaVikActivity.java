/*
 * Declares how TalvaVikActivity is injected: an ActivityScope child component built from
 * TalvaVikActivityModule, installed under any component that includes this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {ProfileAndroidModule_BindTalvaVikActivity.TalvaVikActivitySubcomponent.class})
public abstract class ProfileAndroidModule_BindTalvaVikActivity {
    // ActivityScope bindings are created once per subcomponent, which means once per injected
    // TalvaVikActivity instance.
    @ActivityScope
    @Subcomponent(modules = TalvaVikActivityModule.class)
    public interface TalvaVikActivitySubcomponent extends AndroidInjector<TalvaVikActivity> {
        /**
         * Calling create(activity) starts that per-activity lifetime: the activity is bound into
         * the new graph, and the returned injector populates its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TalvaVikActivity> {
        }
    }
}
