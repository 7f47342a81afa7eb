/*
 * Creates an ActivityScope child component for PremierDetailsActivity with no modules of its own.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.premier.impl.presentation.flow.PremierDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindPremierDetailsActivity.PremierDetailsActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindPremierDetailsActivity {
    /**
     * The scope matters even with no modules: types constructor-injected with ActivityScope
     * resolve to one instance per subcomponent inside this graph.
     */
    @ActivityScope
    @Subcomponent
    public interface PremierDetailsActivitySubcomponent extends AndroidInjector<PremierDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremierDetailsActivity> {
        }
    }
}
